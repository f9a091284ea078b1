package app.ui.holders;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.login.LoginBinding;

import com.torletor.yedegar.ui.view.notification.NotificationActivity;

/** Row of a sign-in on another device (layout loogin_item). */
public final class LoginViewHolder extends RecyclerView.ViewHolder {
    public final LoginBinding binding;
    public final NotificationActivity activity;

    public LoginViewHolder(View view, NotificationActivity activity) {
        super(view);
        this.binding = LoginBinding.bind(view);
        this.activity = activity;
    }
}
