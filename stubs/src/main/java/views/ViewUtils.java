// Stand-in for the view-visibility helper the collectors call: show = VISIBLE, hide = GONE.
package views;

import android.view.View;

public final class ViewUtils {
    public static void show(View view) {
        view.setVisibility(View.VISIBLE);
    }

    public static void hide(View view) {
        view.setVisibility(View.GONE);
    }
}
