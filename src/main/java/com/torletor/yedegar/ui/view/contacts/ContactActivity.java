package com.torletor.yedegar.ui.view.contacts;

import app.ui.actions.ButtonClickListener;

import app.ui.bindings.ContactBinding;

import app.contacts.ClickHandler;
import app.contacts.ContactViewModel;
import app.contacts.GeneratedActivityBase;
import app.contacts.NavigationHandler;
import app.contacts.ObserveContactsCoroutine;
import app.contacts.ObserveStateCoroutine;

import app.dialog.BaseBottomSheet;
import app.dialog.ConfirmSheet;

import app.ui.feed.UserContactAdapter;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.LifecycleOwnerKt;
import androidx.lifecycle.ViewModelLazy;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.Arrays;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.internal.Reflection;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.ContentObserver;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.provider.ContactsContract;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;

/**
 * مدیریت صفحه مخاطبین (Contacts)
 * 
 * این کلاس مسئول:
 * - نمایش لیست مخاطبین کاربر
 * - مدیریت مجوز دسترسی به مخاطبین
 * - بررسی تغییرات مخاطبین
 */
public final class ContactActivity extends GeneratedActivityBase {
    /** Read by the click dispatchers (a class-initialisation read the compiler left). */
    public static final int INITIAL_VALUE = 0;
    public static final int placeholder = 0;

    /** کد درخواست مجوز مخاطبین */
    private static final int PERMISSION_REQUEST_CONTACTS = 1542;

    /** Adapter برای نمایش لیست مخاطبین */
    public UserContactAdapter mAdapter;
    
    /** وضعیت مجوز مخاطبین */
    public boolean permissionGranted = false;
    
    /** آیا نیاز به درخواست مجوز است */
    public boolean shouldRequestPermission;
    
    /** Content Observer برای تشخیص تغییرات در مخاطبین */
    public ContentObserver contactObserver;

    /**
     * مدیریت ناوبری اکتیویتی
     */
    public static final class Navigator {
        /**
         * شروع اکتیویتی مخاطبین
         * 
         * @param context کانتکست برنامه
         */
        public static void start(Context context) {
            Intent intent = new Intent(context, ContactActivity.class);
            context.startActivity(intent);
        }
    }

    /**
     * Inflation is deferred to the first getBinding() call because LayoutInflater.from(this) needs
     * the activity's context, which is not ready while fields are initialised. NONE means no
     * locking, so access it only from the main thread.
     */
    public final Lazy<ContactBinding> bindingLazy = LazyKt.lazy(LazyThreadSafetyMode.NONE, () ->
            ContactBinding.inflate(LayoutInflater.from(this)));


    /** ViewModel اصلی مخاطبین */
    public final ViewModelLazy<ContactViewModel> viewModelLazy = new ViewModelLazy<>(Reflection.getOrCreateKotlinClass(ContactViewModel.class), () -> getViewModelStore(), () -> getDefaultViewModelProviderFactory(), () -> getDefaultViewModelCreationExtras());

    public ContactActivity() {
        super(0);
    }

    public final ContactBinding getBinding() {
        return bindingLazy.getValue();
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);



        /**
         * اتصال binding به layout اکتیویتی
         */
        setContentView(getBinding().getRoot());

        // راه‌اندازی Adapter لیست مخاطبین
        NavigationHandler onContactClick = new NavigationHandler(this, 0);

        mAdapter = new UserContactAdapter(onContactClick);

        RecyclerView recyclerView = getBinding().contactsList;
        recyclerView.setLayoutManager(new LinearLayoutManager(recyclerView.getContext()));
        recyclerView.setAdapter(mAdapter);

        // The spinner starts hidden. The permission check below shows it only on the branch that
        // actually starts loading.
        getBinding().loadingView.setVisibility(View.GONE);
        getBinding().button.setOnClickListener(new ButtonClickListener(this, 8));

        // Both collectors are launched before loadContacts is called, so state produced by the
        // load reaches them. The lifecycle scope cancels them when the activity is destroyed.
        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ObserveStateCoroutine(this, null));

        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ObserveContactsCoroutine(this, null));


        // بررسی وضعیت مجوز دسترسی به مخاطبین
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.READ_CONTACTS) == PackageManager.PERMISSION_GRANTED) {
            // مجوز از قبل داده شده، بارگذاری مخاطبین
            permissionGranted = true;
            // Permission is already held, so loading starts at once and the confirm sheet is
            // skipped.
            getBinding().loadingView.setVisibility(View.VISIBLE);
            getViewModel().loadContacts(this);
        } else {
            // مجوز داده نشده، نمایش پنجره درخواست مجوز به کاربر
            permissionGranted = false;
            getBinding().loadingView.setVisibility(View.GONE);
            // The system permission dialog is not requested here. This sheet is shown first, and
            // its handler drives what happens next.
            BaseBottomSheet bottomSheet = new ConfirmSheet(new ClickHandler(this, 0));
            bottomSheet.show(getSupportFragmentManager());
        }

        // ثبت Content Observer برای تشخیص تغییرات در مخاطبین
        registerContactsObserver();
    }

    /**
     * باز کردن تنظیمات اپلیکیشن برای تغییر مجوزها
     */
    /** requestPermissions threw: handled like a plain denial, the loading view is hidden. */
    public final void handlePermissionError() {
        getBinding().loadingView.setVisibility(View.GONE);
    }

    public final void openAppSettings() {
        // startActivity throws when no activity resolves the intent. The failure is only logged,
        // and the user stays on this screen.
        try {
            Intent intent = new Intent(android.provider.Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
            Uri uri = Uri.fromParts("package", getPackageName(), null);
            intent.setData(uri);
            startActivity(intent);
        } catch (Exception e) {
            Log.e("ContactActivity", "Error opening app settings", e);
        }
    }
    
    /**
     * ثبت Content Observer برای تشخیص تغییرات در مخاطبین
     */
    public final void registerContactsObserver() {
        // This is called from onCreate, onResume and the permission result. The null check keeps
        // it to one registration, and permissionGranted must be set before calling or nothing is
        // registered.
        if (permissionGranted && contactObserver == null) {
            // A main-looper handler delivers onChange on the main thread, where the lifecycle
            // scope and views are used.
            Handler handler = new Handler(Looper.getMainLooper());
            contactObserver = new ContentObserver(handler) {
                @Override
                public void onChange(boolean selfChange) {
                    super.onChange(selfChange);
                    onChange(selfChange, null);
                }
                
                @Override
                public void onChange(boolean selfChange, Uri uri) {
                    // No super call: the platform's onChange(selfChange, uri) calls onChange(selfChange), which calls back here.
                    // زمانی که مخاطبین تغییر می‌کنند، بررسی مخاطبین جدید با تاخیر کوتاه
                    Log.d("ContactActivity", "Contacts changed, checking for new contacts...");
                    
                    // Every notification posts its own check 500 ms later, so a burst of changes
                    // schedules several checks. ContactsCheckCoroutine drops any check that finds
                    // a load running. Checks posted after destroy do nothing, because the
                    // lifecycle scope is already cancelled.
                    Handler delayHandler = new Handler(Looper.getMainLooper());
                    delayHandler.postDelayed(() -> BuildersKt.launch(
                            LifecycleOwnerKt.getLifecycleScope(ContactActivity.this),
                            EmptyCoroutineContext.INSTANCE,
                            CoroutineStart.DEFAULT,
                            new ContactsCheckCoroutine(ContactActivity.this, null)), 500); // 500ms delay
                }
            };
            
            // notifyForDescendants is true, so changes to individual contact URIs under
            // CONTENT_URI also trigger onChange.
            getContentResolver().registerContentObserver(
                ContactsContract.Contacts.CONTENT_URI, 
                true, 
                contactObserver
            );
            
            Log.d("ContactActivity", "Contacts observer registered");
        }
    }

    /**
     * درخواست مجوز دسترسی به مخاطبین از کاربر
     */
    public final void requestPermission() {
        // The flag is cleared before posting. Calls from both onResume and onWindowFocusChanged
        // therefore produce only one request.
        if (shouldRequestPermission) {
            shouldRequestPermission = false;
            Log.d("ContactActivity", "Will request permission");
            // درخواست مجوز با تاخیر کوتاه
            Handler handler = new Handler(Looper.getMainLooper());
            // The system dialog is requested 500 ms after this call. Its answer comes back through
            // onRequestPermissionsResult with PERMISSION_REQUEST_CONTACTS.
            handler.postDelayed(() -> ActivityCompat.requestPermissions(
                    this,
                    new String[]{Manifest.permission.READ_CONTACTS},
                    PERMISSION_REQUEST_CONTACTS), 500); // 500ms delay
        }
    }

    @Override
    public final void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        Log.d("ContactActivity", "onRequestPermissionsResult called: requestCode=" + requestCode + ", permissions=" + Arrays.toString(permissions) + ", grantResults=" + Arrays.toString(grantResults));
        
        if (requestCode == PERMISSION_REQUEST_CONTACTS) {
            // An empty grantResults, which comes from an interrupted request, counts as a denial.
            if (grantResults.length == 0 || grantResults[0] != PackageManager.PERMISSION_GRANTED) {
                // دسترسی رد شد - بررسی کن که کاربر "Don't ask again" زده یا نه
                Log.d("ContactActivity", "Permission denied, grantResult=" + (grantResults.length > 0 ? String.valueOf(grantResults[0]) : "none"));
                
                // بررسی shouldShowRequestPermissionRationale برای تشخیص "Don't ask again"
                boolean shouldShowRationale = shouldShowRequestPermissionRationale(Manifest.permission.READ_CONTACTS);
                Log.d("ContactActivity", "shouldShowRequestPermissionRationale after denial=" + shouldShowRationale);
                
                // After a denial, a false rationale means the user chose not to be asked again, so
                // only settings can grant it. The empty-result case never opens settings.
                if (!shouldShowRationale && grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_DENIED) {
                    // کاربر "Don't ask again" زده - هدایت به تنظیمات
                    Log.d("ContactActivity", "Permission permanently denied, opening settings");
                    openAppSettings();
                } else {
                    // کاربر فقط رد کرده - مخفی کردن نمایشگر بارگذاری
                    getBinding().loadingView.setVisibility(View.GONE);
                }
            } else {
                // دسترسی داده شد
                permissionGranted = true;
                // permissionGranted is set before registerContactsObserver, which checks it. The
                // load itself runs 300 ms later on the main thread.
                Log.d("ContactActivity", "Permission granted! Loading contacts...");
                getBinding().loadingView.setVisibility(View.VISIBLE); // Show loading spinner
                registerContactsObserver(); // ثبت observer برای مخاطبین تازه اضافه شده
                // Load contacts after a short delay
                new Handler(Looper.getMainLooper()).postDelayed(() -> {
                    getViewModel().loadContacts(ContactActivity.this);
                }, 300); // 300ms delay
            }
        }
    }

    @Override
    public final void onResume() {
        super.onResume();
        Log.d("ContactActivity", "onResume called, shouldRequestPermission=" + shouldRequestPermission);
        
        // بررسی مجدد دسترسی در onResume
        requestPermission();
        
        // This re-check catches changes made in system settings, for example after
        // openAppSettings. It acts only when the state flips. Gaining permission here registers
        // the observer but does not call loadContacts.
        boolean hasPermission = ContextCompat.checkSelfPermission(this, Manifest.permission.READ_CONTACTS) == PackageManager.PERMISSION_GRANTED;
        
        if (hasPermission != permissionGranted) {
            permissionGranted = hasPermission;
            if (hasPermission) {
                registerContactsObserver(); // ثبت observer وقتی دسترسی داده شد
            } else {
                // Unregister observer when permission is lost
                if (contactObserver != null) {
                    // Clearing the field lets a later grant register a fresh observer.
                    getContentResolver().unregisterContentObserver(contactObserver);
                    contactObserver = null;
                    Log.d("ContactActivity", "Contacts observer unregistered");
                }
            }
        }
    }
    
    @Override
    public final void onDestroy() {
        super.onDestroy();
        
        // Unregister content observer
        if (contactObserver != null) {
            // The anonymous observer holds a reference to this activity. It must be unregistered,
            // or the content resolver keeps the activity alive.
            getContentResolver().unregisterContentObserver(contactObserver);
            contactObserver = null;
            Log.d("ContactActivity", "Contacts observer unregistered");
        }
    }
    
    @Override
    public final void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        Log.d("ContactActivity", "onWindowFocusChanged: hasFocus=" + hasFocus + ", shouldRequestPermission=" + shouldRequestPermission);
        
        // وقتی پنجره فوکوس می‌گیرد و هنوز درخواست دسترسی نشده، درخواست کن
        if (hasFocus && shouldRequestPermission) {
            requestPermission();
        }
    }


    public final ContactViewModel getViewModel() {
        // The ViewModel comes from this activity's store, so it survives configuration changes,
        // while the activity and binding are recreated.
        return (ContactViewModel) viewModelLazy.getValue();
    }
}
