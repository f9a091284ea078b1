package app.di;

public interface BaseApplicationInjector {
}
