package app.register.setuserinfo;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.text.style.ClickableSpan;
import android.view.View;

import com.torletor.yedegar.data.remote.ServerConfig;

/** The "Terms of Service" link of the sign-up form: opens the terms page in the browser. */
public final class TermsClickableSpan extends ClickableSpan {
    public final Activity activity;

    public TermsClickableSpan(Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View widget) {
        activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(ServerConfig.INSTANCE.getBaseUrl() + "terms")));
    }
}
