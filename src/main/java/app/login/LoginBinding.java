package app.login;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import app.ui.bindings.RequiredViews;
import com.torletor.yedegar.R;

/** View binding for layout loogin_item. */
public final class LoginBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final TextView message;
    public final TextView time;

    public LoginBinding(ConstraintLayout root, TextView message, TextView time) {
        this.root = root;
        this.message = message;
        this.time = time;
    }

    @Override
    public ConstraintLayout getRoot() {
        return root;
    }

    public static LoginBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static LoginBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View view = inflater.inflate(R.layout.loogin_item, parent, false);
        if (attachToParent) parent.addView(view);
        return bind(view);
    }

    public static LoginBinding bind(View view) {
        TextView message = RequiredViews.find(view, R.id.message_text);
        TextView time = RequiredViews.find(view, R.id.time_text);
        return new LoginBinding((ConstraintLayout) view, message, time);
    }
}
