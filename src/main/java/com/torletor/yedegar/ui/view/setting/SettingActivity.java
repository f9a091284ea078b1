package com.torletor.yedegar.ui.view.setting;

import android.os.Bundle;

import app.contacts.ClickHandler;
import app.contacts.GeneratedActivityBase;
import app.dialog.ConfirmSheet;
import app.repository.AuthRepository;
import app.ui.actions.ActionClickListener2;
import app.ui.actions.BindingInitializer;
import app.ui.actions.ButtonClickListener;
import app.ui.actions.MultiClickListener;
import app.ui.actions.NavigationClickListener;
import app.ui.actions.ViewClickListener;
import app.ui.bindings.SettingBinding;

import com.torletor.yedegar.data.local.datastore.AppSettingDatastore;
import com.torletor.yedegar.ui.view.contacts.ContactActivity;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;

/** Settings: back, edit profile, blocked users, find friends from contacts, more options, log out. */
public final class SettingActivity extends GeneratedActivityBase {
    public static final int DEFAULT_REQUEST_CODE = 0;

    /** Injected (ActivityComponentImpl.injectSettingActivity). */
    public AuthRepository permissionHelper;
    public AppSettingDatastore appSettingDatastore;

    public final Lazy<SettingBinding> bindingLazy = LazyKt.lazy(LazyThreadSafetyMode.NONE, new BindingInitializer(this, 7));

    public SettingActivity() {
        super(7);
    }

    public final SettingBinding getBinding() {
        return bindingLazy.getValue();
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        SettingBinding binding = getBinding();
        setContentView(binding.root);
        binding.backButton.setOnClickListener(new ViewClickListener(this, 12));
        binding.editProfile.setOnClickListener(new ButtonClickListener(this, 14));
        binding.blockedUsers.setOnClickListener(new NavigationClickListener(this, 11));
        // Asks first; ClickHandler case 3 marks the prompt shown and asks for READ_CONTACTS.
        binding.contactsButton.setOnClickListener(v -> new ConfirmSheet(new ClickHandler(this, 3)).show(getSupportFragmentManager()));
        binding.optionsButton.setOnClickListener(new ActionClickListener2(this, 18));
        binding.logoutButton.setOnClickListener(new MultiClickListener(this, 13));
        try {
            binding.versionText.setText(getPackageManager().getPackageInfo(getPackageName(), 0).versionName);
        } catch (Exception ignored) {
        }
    }

    @Override
    public final void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == 1542 && grantResults.length > 0 && grantResults[0] == 0) {
            ContactActivity.Navigator.start(this);
        }
    }
}
