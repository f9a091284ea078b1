/*
 * Shows the registration form for user details, with a terms text whose two phrases are clickable
 * spans. onCreate sets edge-to-edge and window styling before super.onCreate, then inflates the
 * binding and applies insets. It builds a SpannableStringBuilder from the terms string and
 * attaches one span to "Terms of Service" and one to "Privacy Policy". It then wires the submit,
 * cancel and checkbox listeners and starts a lifecycle-scoped SetUserInfoStateObserver. The
 * checkbox starts checked and the submit button starts enabled.
 */
package com.torletor.yedegar.ui.view.register.set_user_info;

import app.register.setuserinfo.BaseSetUserInfoActivity;
import app.register.setuserinfo.SetUserInfoViewModel;
import app.register.setuserinfo.SetUserInfoStateObserver;
import app.register.setuserinfo.TermsClickableSpan;
import app.register.setuserinfo.PrivacyClickableSpan;
import app.register.setuserinfo.TermsCheckedChangeListener;

import app.coroutines.CoroutineLauncher;

import app.explore.aroundposts.LazyFactory;

import app.ui.actions.BindingInitializer;
import app.ui.actions.NavigationClickListener;
import app.ui.actions.MultiClickListener;

import app.ui.binding.Analytics;

import app.ui.bindings.ActivitySetUserInfoBinding;

import app.ui.common.EdgeToEdgeHelper;

import app.ui.ActivityResultHandler;

import app.ui.text.LinkTouchMovementMethod;

import app.ui.util.WindowStyler;

import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.activity.EdgeToEdge;
import androidx.activity.SystemBarStyle;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.lifecycle.ViewModelLazy;

import com.torletor.yedegar.R;

import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;
import kotlin.jvm.internal.Reflection;
import kotlin.text.StringsKt;

public final class SetUserInfoActivity extends BaseSetUserInfoActivity {
    public final String TAG = "SetUserInfoActivity";
    public final ViewModelLazy<SetUserInfoViewModel> viewModelLazy = new ViewModelLazy<>(
            Reflection.getOrCreateKotlinClass(SetUserInfoViewModel.class),
            this::getViewModelStore,
            this::getDefaultViewModelProviderFactory,
            this::getDefaultViewModelCreationExtras
    );
    public final Lazy<ActivitySetUserInfoBinding> bindingLazy =
            LazyFactory.lazy(LazyThreadSafetyMode.NONE, new BindingInitializer(this, 6));
    /**
     * Registered during construction, as registerForActivityResult requires, and its results go to
     * ActivityResultHandler with this activity.
     */
    public final ActivityResultLauncher<Intent> activityLauncher = registerForActivityResult(
            new ActivityResultContracts.StartActivityForResult(),
            new ActivityResultHandler(this, 4)
    );
    /**
     * Starts false and is not set by onCreate, even though the checkbox is checked there.
     */
    public boolean termsAccepted = false;

    public final ActivitySetUserInfoBinding getBinding() {
        return bindingLazy.getValue();
    }

    public final SetUserInfoViewModel getViewModel() {
        return viewModelLazy.getValue();
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        // Runs before super.onCreate so the transparent bars are in place before the content view
        // is attached.
        EdgeToEdge.enable(this, SystemBarStyle.light(Color.TRANSPARENT, Color.TRANSPARENT));

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            WindowStyler.apply(getWindow());
        }
        super.onCreate(savedInstanceState);
        setContentView(getBinding().getRoot());
        ScrollView root = getBinding().getRoot();
        EdgeToEdgeHelper.setupEdgeToEdge(this, root, true, 8);

        // Check terms checkbox first
        getBinding().termsCheckBox.setChecked(true);  // Set it to true directly
        getBinding().submitButton.setEnabled(true);   // Enable the submit button immediately
        getBinding().submitButton.setClickable(true); // Make it clickable too
        SpannableStringBuilder htmlAsSpanned = new SpannableStringBuilder(getString(R.string.terms_of_service));
        // The match is case-sensitive, so the string resource must contain the phrase exactly; for
        // "Read Terms of Service", the start is 5 and the span ends at 5 + 16 = 21. A missing
        // phrase gives -1, and setSpan then throws.
        int termsStart = StringsKt.indexOf(htmlAsSpanned, "Terms of Service", 0, false);
        htmlAsSpanned.setSpan(
                new TermsClickableSpan(this),
                termsStart,
                termsStart + "Terms of Service".length(),
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        );
        // The same rule applies here: "Privacy Policy" must appear with this exact case, or
        // setSpan gets a start of -1.
        int privacyStart = StringsKt.indexOf(htmlAsSpanned, "Privacy Policy", 0, false);
        htmlAsSpanned.setSpan(
                new PrivacyClickableSpan(SetUserInfoActivity.this, 0),
                privacyStart,
                privacyStart + "Privacy Policy".length(),
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        );
        TextView termsText = getBinding().termsText;
        // Shared movement method instance, created on first use
        if (LinkTouchMovementMethod.instance == null) {
            LinkTouchMovementMethod.instance = new LinkTouchMovementMethod();
        }
        // Without a movement method, the TextView does not pass taps to the spans set above.
        termsText.setMovementMethod(LinkTouchMovementMethod.instance);
        // BufferType.SPANNABLE keeps the spans attached to the text held by the TextView.
        getBinding().termsText.setText(htmlAsSpanned, TextView.BufferType.SPANNABLE);
        getBinding().submitButton.setOnClickListener(new NavigationClickListener(this, 10));
        getBinding().cancelButton.setOnClickListener(new MultiClickListener(this, 11));
        getBinding().termsCheckBox.setOnCheckedChangeListener(new TermsCheckedChangeListener(this));
        // Launched last so every view and listener exists before any state it delivers is applied.
        CoroutineLauncher.launch(Analytics.lifecycleScope(this), null, null, new SetUserInfoStateObserver(this, null), 3);
    }
}
