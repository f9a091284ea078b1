// Stands for the support library's android.support.v7.app.ActionBar (ucrop 2.2.0's UCropActivity); forwards to AndroidX's.
package android.support.v7.app;

public class ActionBar {
    private final androidx.appcompat.app.ActionBar bar;

    public ActionBar(androidx.appcompat.app.ActionBar bar) { this.bar = bar; }

    public void setDisplayShowTitleEnabled(boolean show) { bar.setDisplayShowTitleEnabled(show); }
}
