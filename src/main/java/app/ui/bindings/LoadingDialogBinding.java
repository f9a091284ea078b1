package app.ui.bindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.viewbinding.ViewBinding;
import com.torletor.yedegar.R;

/** View binding for layout dialog_loading. */
public final class LoadingDialogBinding implements ViewBinding {
    public final RelativeLayout root;
    public final ProgressBar progressBar;
    public final TextView messageText;

    public LoadingDialogBinding(RelativeLayout root, ProgressBar progressBar, TextView messageText) {
        this.root = root;
        this.progressBar = progressBar;
        this.messageText = messageText;
    }

    @Override
    public RelativeLayout getRoot() {
        return root;
    }

    public static LoadingDialogBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static LoadingDialogBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View view = inflater.inflate(R.layout.dialog_loading, parent, false);
        if (attachToParent) parent.addView(view);
        return bind(view);
    }

    public static LoadingDialogBinding bind(View view) {
        ProgressBar progressBar = RequiredViews.find(view, R.id.progress_bar);
        TextView messageText = RequiredViews.find(view, R.id.message_text);
        return new LoadingDialogBinding((RelativeLayout) view, progressBar, messageText);
    }
}
