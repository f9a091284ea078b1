// Compile-only stand-in for a Google Analytics measurement internal that the decompiled code names UploadStatus.
package app.explore.viewmodel;

public interface UploadStatus {
}
