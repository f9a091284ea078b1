/*
 * A ConstraintLayout that inflates playback controls, builds a separate container for QR display,
 * wires click listeners, and listens to SnapService for playing-state changes. Both constructors
 * follow the same order: session id from the current time, inflate the binding, read the default
 * server URL, then setupViews. The connected coroutine later assigns snapService and registers
 * this view with the service under sessionId. Icon updates are always posted to the root view,
 * whether they come from the service callback or from the coroutine.
 */
package com.torletor.yedegar.ui.component;

import com.torletor.yedegar.data.remote.ServerConfig;
import app.ui.actions.ActionClickListener;
import app.ui.actions.ActionClickListener2;
import app.ui.actions.ClickHandler;
import app.ui.actions.ViewClickListener;

import app.base.BaseComponentActivity;

import databinding.PlaybackControlBinding;

import repository.WordPressRepository;

import app.tasks.FragmentContainerLayout;
import app.tasks.PlaybackIconRunnable;

import F4.b_2;

import s7.j_2;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.torletor.yedegar.R;
import com.torletor.yedegar.service.SnapService;

public final class PlaybackControlView extends ConstraintLayout implements SnapService.Listener {
    public static final int DEFAULT_FLAGS = 0;
    public final PlaybackControlBinding binding;
    public String baseUrl;
    /**
     * Milliseconds since the epoch at construction, as a string; the service uses it as the key
     * when attachView registers this view.
     */
    public final String sessionId;
    /**
     * Built in setupViews; the connected coroutine hides it when the service is not playing.
     */
    public FragmentContainerLayout qrCodeDisplayView;
    /**
     * Null until the connected coroutine assigns the bound service.
     */
    public SnapService snapService;

    public PlaybackControlView(BaseComponentActivity baseComponentActivity) {
        super(baseComponentActivity);
        this.sessionId = String.valueOf(System.currentTimeMillis());
        // The binding must be inflated before setupViews, which reads its buttons and root.
        this.binding = PlaybackControlBinding.inflate(LayoutInflater.from(getContext()), this);
        // The server (ServerConfig), replaced through setBaseUrl.
        this.baseUrl = ServerConfig.INSTANCE.getBaseUrl();
        setupViews();
    }

    public final void setupViews() {
        Context context = getContext();
        j_2.e("getContext(...)", context);
        // The container is created in code with empty title, subtitle and hint rather than
        // inflated from a layout.
        FragmentContainerLayout fragmentContainerLayout = new FragmentContainerLayout(context, null, 0);
        fragmentContainerLayout.title = "";
        fragmentContainerLayout.subtitle = "";
        fragmentContainerLayout.hint = "";
        // Inflated with attachToRoot false and then added explicitly, so the view is returned as
        // the layout's own root rather than the container.
        View view = LayoutInflater.from(context).inflate(R.layout.composition_dropdown_app_version, fragmentContainerLayout, false);
        fragmentContainerLayout.addView(view);
        // Each required child of the inflated layout must be present
        ImageView imageView = (ImageView) b_2.m(view, R.id.image_option);
        if (imageView == null) {
            String resourceName = view.getResources().getResourceName(R.id.image_option);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
        // The three text views are only checked for presence and are not kept; a missing one still
        // aborts construction.
        if (((TextView) b_2.m(view, R.id.label_option)) == null) {
            String resourceName2 = view.getResources().getResourceName(R.id.label_option);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName2));
        }
        if (((TextView) b_2.m(view, R.id.text_info)) == null) {
            String resourceName3 = view.getResources().getResourceName(R.id.text_info);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName3));
        }
        if (((TextView) b_2.m(view, R.id.text_label)) == null) {
            String resourceName4 = view.getResources().getResourceName(R.id.text_label);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName4));
        }
        // The inflated root is expected to be a LinearLayout; any other root type throws
        // ClassCastException here.
        LinearLayout linearLayout = (LinearLayout) view;
        imageView.setOnClickListener(new ActionClickListener2(fragmentContainerLayout, 4));
        // Assigned only after every required child has been found.
        this.qrCodeDisplayView = fragmentContainerLayout;
        PlaybackControlBinding playbackControlBinding = this.binding;
        // Each listener receives this view and an int code that the listener class uses to choose
        // its behaviour.
        playbackControlBinding.showButton.setOnClickListener(new ViewClickListener(this, 1));
        playbackControlBinding.actionButton.setOnClickListener(new ActionClickListener(this, 2));
        ActionClickListener2 actionClickListener2 = new ActionClickListener2(this, 3);
        playbackControlBinding.root.setOnClickListener(actionClickListener2);
        playbackControlBinding.closeButton.setOnClickListener(new ClickHandler(this, 1));
    }

    public final FragmentContainerLayout getQRCodeDisplayView() {
        return this.qrCodeDisplayView;
    }

    /**
     * Connection events need no work here, because the connected coroutine does the wiring.
     */
    @Override
    public void onConnected() {
    }

    @Override
    public void onDisconnected() {
    }

    @Override
    public void onError() {
    }

    @Override
    public void onPlayingChanged(boolean playing) {
        // Posted rather than applied directly, so the icon change runs on the view's message queue
        // through the same runnable the coroutine uses.
        this.binding.root.post(new PlaybackIconRunnable(this, playing));
    }

    public final void setBaseUrl(String url) {
        j_2.f("url", url);
        this.baseUrl = url;
    }

    public final void setWordPressRepository(WordPressRepository repository) {
        j_2.f("repository", repository);
    }

    /**
     * Layout-inflation constructor; it follows the same setup order as the activity constructor,
     * and both arguments must be non-null.
     */
    public PlaybackControlView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        j_2.f("context", context);
        j_2.f("attributeSet", attributeSet);
        this.sessionId = String.valueOf(System.currentTimeMillis());
        this.binding = PlaybackControlBinding.inflate(LayoutInflater.from(getContext()), this);
        this.baseUrl = ServerConfig.INSTANCE.getBaseUrl();
        setupViews();
    }
}
