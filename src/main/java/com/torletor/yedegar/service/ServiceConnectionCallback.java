package com.torletor.yedegar.service;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.IBinder;

import androidx.lifecycle.LifecycleOwnerKt;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

/**
 * The now-playing bar's connection to SnapService: once bound, the binding's view is attached to the service on the
 * owner's lifecycle scope (SnapServiceConnectedContinuation).
 */
public final class ServiceConnectionCallback implements ServiceConnection {
    public final SnapViewBinding binding;

    public ServiceConnectionCallback(SnapViewBinding binding) {
        this.binding = binding;
    }

    @Override
    public void onServiceConnected(ComponentName name, IBinder service) {
        binding.serviceConnection = (SnapService.LocalBinder) service;
        binding.bound = true;
        if (binding.playbackView != null) {
            BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(binding.owner), Dispatchers.getMain(), CoroutineStart.DEFAULT,
                    new SnapServiceConnectedContinuation(binding, null));
        }
    }

    @Override
    public void onServiceDisconnected(ComponentName name) {
        binding.bound = false;
        binding.serviceConnection = null;
    }
}
