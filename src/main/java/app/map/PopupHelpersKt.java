package app.map;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.torletor.yedegar.R;

import s7.Intrinsics;

public final class PopupHelpersKt {
    /**
     * Shows a popup window with a text message positioned below an anchor view.
     * 
     * @param activity The activity context
     * @param textRes Resource ID for the text to display
     * @param parent Parent layout to determine inflation size
     * @param anchor View to anchor the popup below
     */
    public static void showTextPopup(@NonNull Activity activity, int textRes, @NonNull RelativeLayout parent,
            @NonNull View anchor) {
        Intrinsics.f("<this>", activity);
        Intrinsics.f("parent", parent);
        Intrinsics.f("anchor", anchor);
        
        PopupWindow popupWindow = new PopupWindow(activity);
        // The parent is used only for layout params. With false, the view stays out of the parent,
        // since the popup window holds it.
        View popupView = LayoutInflater.from(activity).inflate(R.layout.popup_text, parent, false);
        popupWindow.setContentView(popupView);
        
        TextView textView = popupWindow.getContentView().findViewById(R.id.popup_text);
        textView.setText(textRes);
        
        // Transparent background, so only the inflated view is visible.
        popupWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // Together with the interceptor below, touches outside the popup dismiss it.
        popupWindow.setOutsideTouchable(true);
        popupWindow.showAsDropDown(anchor);
        
        PopupDismissTouchListener touchListener = new PopupDismissTouchListener(popupWindow);
        // Set after showing. Any touch, inside or outside, closes the popup.
        popupWindow.setTouchInterceptor((View.OnTouchListener)touchListener);
    }
}
