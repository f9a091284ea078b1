package app.place;

public interface PlaceFragmentInjector {
}
