// Compile-only stand-in for a Google Analytics measurement internal that the decompiled code names ConfigManager.
package app.explore.viewmodel;

public abstract class ConfigManager extends component.BaseComponent {
}
