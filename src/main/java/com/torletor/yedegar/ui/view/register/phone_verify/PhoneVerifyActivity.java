/*
 * Shows the phone verification screen during registration. onCreate sets edge-to-edge drawing and
 * window styling before super.onCreate, inflates the lazy binding and applies insets to its root.
 * On Android 13 and later it asks for notification permission if that permission is missing. It
 * then connects the verify button to a click listener and starts a lifecycle-scoped
 * PhoneVerifyCoroutine that works with the activity and its PhoneVerifyViewModel.
 */
package com.torletor.yedegar.ui.view.register.phone_verify;

import app.register.phoneverify.BaseRegisterActivity;
import app.register.phoneverify.PhoneVerifyCoroutine;
import app.phoneverify.PhoneVerifyViewModel;

import app.coroutines.CoroutineLauncher;

import app.dialog.ViewBindingFactory;

import app.explore.aroundposts.LazyFactory;

import app.ui.actions.ActionClickListener2;

import app.ui.binding.Analytics;

import app.ui.bindings.ActivityPhoneVerifyBinding;

import app.ui.common.EdgeToEdgeHelper;

import app.ui.util.PermissionCallback;
import app.ui.util.WindowStyler;

import android.content.pm.PackageManager;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;

import androidx.activity.EdgeToEdge;
import androidx.activity.SystemBarStyle;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.ViewModelLazy;

import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;
import kotlin.jvm.internal.Reflection;

public final class PhoneVerifyActivity extends BaseRegisterActivity {
    public final ViewModelLazy<PhoneVerifyViewModel> viewModelLazy = new ViewModelLazy<>(
            Reflection.getOrCreateKotlinClass(PhoneVerifyViewModel.class),
            this::getViewModelStore,
            this::getDefaultViewModelProviderFactory,
            this::getDefaultViewModelCreationExtras
    );
    public final Lazy<ActivityPhoneVerifyBinding> bindingLazy =
            LazyFactory.lazy(LazyThreadSafetyMode.NONE, new ViewBindingFactory(this, 7));
    /**
     * Registered in a field initializer because registerForActivityResult must be called before
     * the activity reaches STARTED; the grant result goes to PermissionCallback.
     */
    public final ActivityResultLauncher<String> permissionLauncher = registerForActivityResult(
            new ActivityResultContracts.RequestPermission(),
            new PermissionCallback(9)
    );

    public final ActivityPhoneVerifyBinding getBinding() {
        return bindingLazy.getValue();
    }

    public final PhoneVerifyViewModel getViewModel() {
        return viewModelLazy.getValue();
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        // Called before super.onCreate so the transparent system bar style applies from the
        // window's first layout.
        EdgeToEdge.enable(this, SystemBarStyle.light(Color.TRANSPARENT, Color.TRANSPARENT));
        // WindowStyler is only applied on API 29 (Q) and later.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            WindowStyler.apply(getWindow());
        }
        super.onCreate(savedInstanceState);
        setContentView(getBinding().getRoot());

        // Apply edge-to-edge insets to the root layout
        ConstraintLayout mainView = getBinding().getRoot();
        // Insets are applied to the root view that was just set as the content, so it must run
        // after setContentView.
        EdgeToEdgeHelper.setupEdgeToEdge(this, mainView, true, 8);

        // Request POST_NOTIFICATIONS permission on Android 13+
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            // The request is skipped when the permission is already granted, so the system prompt
            // is not shown again on each launch.
            if (ContextCompat.checkSelfPermission(this, "android.permission.POST_NOTIFICATIONS") != PackageManager.PERMISSION_GRANTED) {
                permissionLauncher.launch("android.permission.POST_NOTIFICATIONS");
            }
        }

        getBinding().verifyButton.setOnClickListener(new ActionClickListener2(this, 16));
        // Runs in the activity's lifecycle scope and is cancelled when the activity is destroyed.
        CoroutineLauncher.launch(Analytics.lifecycleScope(this), null, null, new PhoneVerifyCoroutine(this, null), 3);
    }
}
