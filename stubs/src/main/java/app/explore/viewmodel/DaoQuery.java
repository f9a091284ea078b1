// Compile-only stand-in for a Google Analytics measurement internal that the decompiled code names DaoQuery (the app data a service call is made for).
package app.explore.viewmodel;

public class DaoQuery {
}
