/*
 * Shows notifications from NotificationViewModel in a vertical RecyclerView through
 * NotificationAdapter. onCreate wires a scroll listener that calls loadNotifications(true), a
 * swipe refresh that calls loadNotifications(false), and two coroutines in the activity's
 * lifecycle scope that observe the notification list and the unread count. It then starts the
 * first load with false. The view model comes from the activity's ViewModelStore, so by the usual
 * platform rules it outlives a configuration change of the activity.
 */
package com.torletor.yedegar.ui.view.notification;

import app.ui.binding.Analytics;

import coroutines.CoroutineLauncher;


import app.contacts.GeneratedActivityBase;

import app.core.MultiCallback;

import around.LazyFactory;

import app.ui.actions.ViewClickListener;

import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import values.LazyMode;
import values.LazyValue;

import lifecycle.ViewModelDelegate;

import app.ui.common.BottomScrollListener;

import databinding.NotificationBinding;

import internal.ClassReferences;

import app.ui.feed.NotificationAdapter;

import notifications.NotificationViewModel;
import notifications.ObserveNotificationsCoroutine;
import notifications.ObserveUnreadCountCoroutine;

public final class NotificationActivity extends GeneratedActivityBase {
    /** Read by the back button's dispatch case; it only makes the class load. */
    public static final int placeholder = 0;

    /**
     * Assigned in onCreate before the observer coroutines are launched, and null before onCreate
     * runs.
     */
    public NotificationAdapter notificationsAdapter;

    /**
     * The store, factory and creation extras are passed as lambdas, not values, so the field
     * initialiser does not read them while the activity is still being constructed.
     */
    public final ViewModelDelegate viewModelLazy =
            new ViewModelDelegate<>(
            ClassReferences.forClass(NotificationViewModel.class),
            () -> getViewModelStore(),
            () -> getDefaultViewModelProviderFactory(),
            () -> getDefaultViewModelCreationExtras()
    );

    public final NotificationViewModel getViewModel() {
        return (NotificationViewModel) viewModelLazy.getValue();
    }

    public final Object binding = LazyFactory.lazy(
            LazyMode.NONE,
            () -> NotificationBinding.inflate(getLayoutInflater())
    );

    public final NotificationBinding getBinding() {
        return (NotificationBinding) ((LazyValue) binding).getValue();
    }

    public NotificationActivity() {
        super(4);
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(getBinding().root);

        notificationsAdapter = new NotificationAdapter(this);
        RecyclerView recycler = getBinding().notificationsRecycler;

        recycler.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
        recycler.setAdapter(notificationsAdapter);

        // Only this path passes true; refresh and the initial load pass false. The Unit return
        // fits the Kotlin function type the listener takes.
        BottomScrollListener scrollListener = new BottomScrollListener(() -> { getViewModel().loadNotifications(true); return kotlin.Unit.INSTANCE; });
        recycler.addOnScrollListener(scrollListener);

        getBinding().swipeRefresh.setOnRefreshListener(() -> getViewModel().loadNotifications(false));

        getBinding().backButton.setOnClickListener(new ViewClickListener(this, 11));

        // Each observer gets this activity, so it runs in the scope returned for this activity
        // rather than in the view model's scope.
        CoroutineLauncher.launch(
                Analytics.lifecycleScope(this),
                null,
                null,
                new ObserveNotificationsCoroutine(this, null),
                3
        );

        CoroutineLauncher.launch(
                Analytics.lifecycleScope(this),
                null,
                null,
                new ObserveUnreadCountCoroutine(this, null),
                3
        );

        // Initial load
        getViewModel().loadNotifications(false);

    }

}
