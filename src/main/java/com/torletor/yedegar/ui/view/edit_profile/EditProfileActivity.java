/*
 * Runs the edit-profile screen. On creation it starts a profile fetch in the view model's scope
 * and adds two watchers to the username field. It sets listeners on the back, image and save
 * buttons and starts a coroutine in the activity's lifecycle scope that observes the view model's
 * state. The view model and the binding are both created lazily on first access through
 * getViewModel and getBinding. Field initialisers register the activity-result launcher before the
 * activity starts, as registerForActivityResult requires, and tie the text watcher to the
 * lifecycle.
 */
package com.torletor.yedegar.ui.view.edit_profile;

import app.ui.actions.ActionClickListener;
import app.ui.actions.MultiClickListener;
import app.ui.actions.ViewClickListener;

import app.ui.bindings.EditProfileBinding;

import app.contacts.GeneratedActivityBase;

import app.dialog.BindingLambda;

import editprofile.EditProfileViewModel;
import editprofile.GetProfileCoroutine;
import editprofile.ObserveStateCoroutine;

import text.LifecycleTextWatcher;
import text.TextFieldFormatter;

import ui.PermissionResultCallback;

import androidx.activity.OnBackPressedCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.lifecycle.LifecycleOwnerKt;
import androidx.lifecycle.ViewModelKt;
import androidx.lifecycle.ViewModelLazy;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.internal.Reflection;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;

/**
 * اکتیویتی ویرایش پروفایل (Edit Profile)
 */
public final class EditProfileActivity extends GeneratedActivityBase {
    /** Read by the click dispatchers (a class-initialisation read the compiler left). */
    public static final int INITIAL_VALUE = 0;
    
    /** ViewModel مربوط به ویرایش پروفایل */
    public final ViewModelLazy<EditProfileViewModel> viewModelLazy =
            new ViewModelLazy<>(Reflection.getOrCreateKotlinClass(EditProfileViewModel.class), () -> getViewModelStore(), () -> getDefaultViewModelProviderFactory(), () -> getDefaultViewModelCreationExtras());

    /**
     * View Binding این اکتیویتی
     */
    public final Lazy<EditProfileBinding> bindingLazy = LazyKt.lazy(LazyThreadSafetyMode.NONE, () ->
            EditProfileBinding.inflate(LayoutInflater.from(EditProfileActivity.this)));

    /** ActivityResultLauncher برای دریافت نتیجه اکتیویتی */
    public final ActivityResultLauncher<Intent> permissionLauncher =
        registerForActivityResult(
            new ActivityResultContracts.StartActivityForResult(),
            new PermissionResultCallback(this, 1)
        );

    /** Text Watcher برای مدیریت تغییرات در فیلد نام کاربری */
    public final LifecycleTextWatcher textWatcher = new LifecycleTextWatcher(
            getLifecycle(),
            new BindingLambda(this, 3)
    );

    /**
     * مدیریت دکمه back سیستم
     * بستن اکتیویتی
     */
    public final OnBackPressedCallback backPressedCallback = new OnBackPressedCallback(true) {

                // The callback is created enabled. While it stays enabled, system back finishes
                // the activity instead of running the default handling.
                @Override
                public void handleOnBackPressed() {
                    // بستن اکتیویتی فعلی
                    finish();
                }

    };

    public EditProfileActivity() {
        super(1);
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The first getBinding call inflates the layout here, after super.onCreate.
        setContentView(getBinding().getRoot());

        EditProfileViewModel profileViewModel = getViewModel();
        // Running in the view model's scope means a configuration change does not cancel the
        // fetch. Every onCreate, including one after recreation, starts another fetch.
        BuildersKt.launch(ViewModelKt.getViewModelScope(profileViewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new GetProfileCoroutine(profileViewModel, null));

            // تنظیم TextWatcher برای فیلدهای ورودی
            getBinding().usernameInput.addTextChangedListener(textWatcher);
            // Both watchers are on the same field and are called in the order they were added, so
            // textWatcher is notified of each edit before the formatter.
            getBinding().usernameInput.addTextChangedListener(new TextFieldFormatter(getBinding().usernameInput));

            // تنظیم دکمه بازگشت
            getBinding().backButton.setOnClickListener(new MultiClickListener(this, 7));

            // تنظیم دکمه تغییر عکس
            getBinding().profileImage.setOnClickListener(new ViewClickListener(this, 8));

            // تنظیم دکمه ذخیره
            getBinding().saveButton.setOnClickListener(new ActionClickListener(this, 6));


            // مشاهده تغییرات State از ViewModel

            BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                    new ObserveStateCoroutine(this, null));

        // Added without a lifecycle owner, so it stays registered for as long as this activity's
        // dispatcher exists.
        getOnBackPressedDispatcher().addCallback(backPressedCallback);
    }

    public final EditProfileViewModel getViewModel() {
       // The first call builds the view model through the store and default factory. Later calls,
       // and a recreated activity, get the same instance from the store.
       return viewModelLazy.getValue();
    }

    public final EditProfileBinding getBinding() {

        // Inflation happens on the first call. NONE means there is no locking, so the value is
        // meant to be read from the main thread.
        return bindingLazy.getValue();
    }


}
