// Compile-only stand-in for a Google Analytics measurement internal that the decompiled code names UploadContext.
package app.explore.viewmodel;

public abstract class UploadContext extends component.BaseComponent {
}
