package com.torletor.yedegar.ui.base;

import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import app.edit_post.EditPostComponent;
import app.newpost.NewPostActivityInjector;
import com.torletor.yedegar.ui.view.edit_post.EditPostActivity;
import com.torletor.yedegar.ui.view.new_post.NewPostActivity;

/**
 * Hilt-style base of the Kotlin screens: injects the activity once its context is available and
 * hands its view models out through the Hilt view-model factory.
 */
public abstract class BaseActivity extends AppCompatActivity implements D6.b_2 {
    public volatile A6.a_2 componentManager;
    public A6.f_2 componentState;
    public final Object lock = new Object();
    public boolean injected = false;

    public BaseActivity() {
        addOnContextAvailableListener(context -> {
            if (!injected) {
                injected = true;
                if (this instanceof EditPostActivity) {
                    ((EditPostComponent) b()).injectEditPostActivity((EditPostActivity) this);
                } else if (this instanceof NewPostActivity) {
                    ((NewPostActivityInjector) b()).injectNewPostActivity((NewPostActivity) this);
                }
            }
        });
    }

    public final A6.a_2 getComponentManager() {
        if (componentManager == null) {
            synchronized (lock) {
                if (componentManager == null) {
                    componentManager = new A6.a_2(this);
                }
            }
        }
        return componentManager;
    }

    @Override
    public final Object b() {
        return getComponentManager().b();
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return z6.a_2.a(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        componentState = getComponentManager().c();
        if (componentState.g()) {
            componentState.s = getDefaultViewModelCreationExtras();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (componentState != null) {
            componentState.s = null;
        }
    }

    public void showToast(String message) {
        Toast.makeText(this, message, Toast.LENGTH_SHORT).show();
    }

    /** Shows the screen's progress bar (id loading), when it has one. */
    public void showLoading() {
        View progress = findViewById(com.torletor.yedegar.R.id.loading);
        if (progress != null) progress.setVisibility(View.VISIBLE);
    }
}
