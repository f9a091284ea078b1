package app.start;

public interface StartActivityInjector {
}
