package app.ui.activity;

public interface DirectActivityInjector {
}
