package app.background;

public interface BackgroundEntryPoint {
}
