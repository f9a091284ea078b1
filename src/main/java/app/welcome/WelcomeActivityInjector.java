package app.welcome;

public interface WelcomeActivityInjector {
}
