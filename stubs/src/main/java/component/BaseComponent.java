// Compile-only stand-in for a Google Analytics measurement internal that the decompiled code names component.BaseComponent (a component: app = the measurement app).
package component;

public abstract class BaseComponent {
    public Object app;

    public BaseComponent() {
    }

    public BaseComponent(Object app) {
        this.app = app;
    }

    public void checkOnWorkerThread() {
    }
}
