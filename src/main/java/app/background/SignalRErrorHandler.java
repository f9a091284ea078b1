/*
 * Serves two SignalR events for SignalRClient. The two-argument invoke handles "error" by logging,
 * stopping and dropping the connection, and scheduling a reconnect. The one-argument invoke
 * handles "playlistLeaved" by clearing isJoined on the open playlist screen, if there is one.
 */
package app.background;

import android.util.Log;

import com.microsoft.signalr.Action1;
import com.microsoft.signalr.Action2;
import com.torletor.yedegar.ui.view.playlist.PlaylistDetailActivity;

import s7.j_2;

public final class SignalRErrorHandler implements Action1, Action2 {
    public final SignalRClient owner;
    public SignalRErrorHandler(SignalRClient owner){
        this.owner = owner;
    }
    @Override
    public void invoke(Object codeValue, Object messageValue) {
        // The casts rely on the registration in SignalRStartHandler, which passes Integer.TYPE and
        // String.class for this event.
        Integer code = (Integer) codeValue;
        String message = (String) messageValue;
        SignalRClient.log(owner,  "on error: " + message + " " + code);
        Log.e("SignalRClient", "SignalR error: code=" + code + ", message=" + message);
        if (owner.connection!=null){
            owner.connection.stop();
        }
        // Cleared after stopping, so later code that checks owner.connection sees no connection
        // until a new one is built.
        owner.connection=null;
        owner.scheduleReconnect();
    }

    @Override
    public void invoke(Object playlistIdValue) {
        String playlistId = (String) playlistIdValue;
        Log.d("SignalRClient", "=== playlistLeaved event received ===");
        Log.d("SignalRClient", "PlaylistId: " + playlistId);

        PlaylistDetailActivity target;
        // If no playlist screen is attached, the event is only logged.
        if ((target = owner.playlistActivity) != null) {
            j_2.c(playlistId);
            Log.d("PlaylistDebug", "=== onLeavePlaylist called ===");
            Log.d("PlaylistDebug", "PlaylistId: " + playlistId);
            Log.d("PlaylistDebug", "Setting isJoined = false");
            target.isJoined = false;
        }
    }
}
