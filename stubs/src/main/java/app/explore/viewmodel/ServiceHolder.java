// Compile-only stand-in for a Google Analytics measurement internal that the decompiled code names ServiceHolder (session = its session component).
package app.explore.viewmodel;

public class ServiceHolder {
    public Object session;
}
