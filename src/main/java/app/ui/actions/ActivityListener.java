/*
 * Declares one callback that hands a PostMoreBottomSheet to whatever implements it.
 */
package app.ui.actions;

public interface ActivityListener {
    void onActivityAttached(PostMoreBottomSheet bottomSheet);
}
