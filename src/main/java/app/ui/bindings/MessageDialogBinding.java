package app.ui.bindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.viewbinding.ViewBinding;
import com.google.android.material.button.MaterialButton;
import com.torletor.yedegar.R;

/** View binding for layout dialog_message. */
public final class MessageDialogBinding implements ViewBinding {
    public final RelativeLayout root;
    public final TextView titleText;
    public final WebView webView;
    public final LinearLayout messageLayout;
    public final TextView messageText;
    public final MaterialButton closeButton;

    public MessageDialogBinding(RelativeLayout root, TextView titleText, WebView webView, LinearLayout messageLayout, TextView messageText, MaterialButton closeButton) {
        this.root = root;
        this.titleText = titleText;
        this.webView = webView;
        this.messageLayout = messageLayout;
        this.messageText = messageText;
        this.closeButton = closeButton;
    }

    @Override
    public RelativeLayout getRoot() {
        return root;
    }

    public static MessageDialogBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static MessageDialogBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View view = inflater.inflate(R.layout.dialog_message, parent, false);
        if (attachToParent) parent.addView(view);
        return bind(view);
    }

    public static MessageDialogBinding bind(View view) {
        TextView titleText = RequiredViews.find(view, R.id.title_text);
        WebView webView = RequiredViews.find(view, R.id.web_view);
        LinearLayout messageLayout = RequiredViews.find(view, R.id.message_layout);
        TextView messageText = RequiredViews.find(view, R.id.message_text);
        MaterialButton closeButton = RequiredViews.find(view, R.id.close_button);
        return new MessageDialogBinding((RelativeLayout) view, titleText, webView, messageLayout, messageText, closeButton);
    }
}
