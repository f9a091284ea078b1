// Compile-only stand-in for a Google Analytics measurement internal that the decompiled code names UploadDao (the measurement store and service calls).
package app.explore.viewmodel;

public abstract class UploadDao extends component.BaseComponent {
    public abstract void clearConditionalProperty(ConditionalProperty property);
}
