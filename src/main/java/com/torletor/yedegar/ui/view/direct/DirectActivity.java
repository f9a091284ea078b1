package com.torletor.yedegar.ui.view.direct;

import app.ui.actions.ViewClickListener;

import app.ui.bindings.DirectBinding;

import app.ui.activity.DirectClickListener;
import app.ui.activity.DirectScrollListener;
import app.ui.activity.HiltActivityBase;

import android.os.Bundle;
import android.view.WindowManager;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;

/**
 * مدیریت صفحه چت مستقیم (Direct Chat)
 */
public final class DirectActivity extends HiltActivityBase {

    /**
     * getLayoutInflater needs the window, so the binding is first built in onCreate, never during
     * field initialisation.
     */
    public final Lazy<DirectBinding> binding = LazyKt.lazy(
            LazyThreadSafetyMode.NONE,
            () -> DirectBinding.inflate(getLayoutInflater())
    );

    public final DirectBinding getBinding() {
        return binding.getValue();
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {

        // Window flags are set before super.onCreate and setContentView, so they are already in
        // place when the content view is attached.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS,
                WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS);


        super.onCreate(savedInstanceState);


        setContentView(getBinding().getRoot());

        getBinding().closeButton.setOnClickListener(new DirectClickListener());

        // تنظیم دکمه
        getBinding().closeButton.setOnClickListener(new ViewClickListener(this, 6));

        getBinding().messagesList.addOnScrollListener(new DirectScrollListener(this));
    }
}
