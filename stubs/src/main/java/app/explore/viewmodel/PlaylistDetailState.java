// Compile-only stand-in for a Google Analytics measurement internal that the decompiled code names PlaylistDetailState (the app settings the measurement service returns; not the playlist screen state).
package app.explore.viewmodel;

public class PlaylistDetailState {
}
