/*
 * Runnable that dispatches on the kind fixed at construction and casts target to the matching
 * type. Its actions include refreshing PlaylistDetailActivity's views, firing a TaskScheduler
 * trigger, retrying a SignalR connection, restarting SnapService, or calling a method on one of
 * several other targets. Any kind above 6 falls through to the SnapService restart, so target must
 * then be a SnapService.
 */
package app.playlist.detail;

import android.util.Log;

import com.microsoft.signalr.HubConnection;
import com.torletor.yedegar.data.repository.FilesRepositoryImpl;
import com.torletor.yedegar.service.SnapService;
import com.torletor.yedegar.ui.view.playlist.PlaylistDetailActivity;

import app.background.SignalRClient;

import scheduler.TaskScheduler;

public final class ScheduledTask implements Runnable {

    public final int kind;
    public final Object target;

    public ScheduledTask(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override
    public final void run() {
        Object obj = this.target;
        switch (this.kind) {
            case 0:
                int i = PlaylistDetailActivity.MARKER;
                ((PlaylistDetailActivity) obj).refreshViews();
                return;
            case 1:
                androidx.fragment.app.i_2.o((androidx.fragment.app.i_2) obj);
                return;
            case 2:
                ((com.google.android.material.timepicker.c_2) obj).l();
                return;
            case 3:
                ((kotlin.jvm.functions.Function1) obj).invoke(2131951758); // FilesRepositoryImpl.notifyMusicServerError
                return;
            case 4:
                TaskScheduler scheduler = ((TaskScheduler.Trigger) obj).this$0;
                // scheduled is cleared before runTask, so the flag is already false while the task
                // runs, and any check of it during the run sees no pending run.
                scheduler.scheduled = false;
                scheduler.runTask();
                return;
            case 5:
                ((p4.c_2) obj).d();
                return;
            case Log.ERROR /* 6 */:
                SignalRClient client = (SignalRClient) obj;
                SignalRClient.log(client, "Check for Reconnecting after 2 seconds");
                Log.d("SignalRClient", "Check for network...", null);
                // When a network is available, any old connection is stopped and dropped so that
                // initializeClient starts from a null connection. Without a network the reconnect
                // is scheduled again, repeating until hasInternet returns true.
                if (client.appContext.hasInternet()) {
                    Log.d("SignalRClient", "Network is up, Reconnecting...", null);
                    HubConnection hubConnection = client.connection;
                    if (hubConnection != null) {
                        hubConnection.stop();
                    }
                    client.connection = null;
                    client.initializeClient();
                    return;
                }
                Log.d("SignalRClient", "No network found, delay reconnect again.", null);
                client.scheduleReconnect();
                return;
            default:
                SnapService snapService = (SnapService) obj;
                Log.d(snapService.logTag, "Executing scheduled restart");
                snapService.restart();
                return;
        }
    }
}
