/*
 * Holds the state shared by a lifecycle owner, a playback view and the service connection.
 * connectionCallback is created with this object, serviceConnection holds the binder once
 * connected, and the connected coroutine reads playbackView and serviceConnection from here.
 */
package com.torletor.yedegar.service;

import com.torletor.yedegar.ui.component.PlaybackControlView;

import androidx.lifecycle.LifecycleOwner;

public final class SnapViewBinding {
    public final LifecycleOwner owner;
    public boolean bound = false;
    public boolean ready = false;
    public final ServiceConnectionCallback connectionCallback = new ServiceConnectionCallback(this);
    public PlaybackControlView playbackView;
    public SnapService.LocalBinder serviceConnection = null;

    public SnapViewBinding(LifecycleOwner owner, PlaybackControlView playbackControlView) {
        this.owner = owner;
        this.playbackView = playbackControlView;
    }
}
