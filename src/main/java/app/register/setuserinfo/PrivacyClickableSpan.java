package app.register.setuserinfo;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.text.style.ClickableSpan;
import android.view.View;

import com.torletor.yedegar.data.remote.ServerConfig;

/** The "Privacy Policy" link of the sign-up form (kind 0): opens the privacy page in the browser. */
public final class PrivacyClickableSpan extends ClickableSpan {
    public final Activity activity;
    public final int kind;

    public PrivacyClickableSpan(Activity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onClick(View widget) {
        activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(ServerConfig.INSTANCE.getBaseUrl() + "privacy")));
    }
}
