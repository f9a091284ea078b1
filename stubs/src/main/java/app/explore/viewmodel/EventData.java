// Compile-only stand-in for a Google Analytics measurement internal that the decompiled code names EventData.
package app.explore.viewmodel;

public class EventData {
}
