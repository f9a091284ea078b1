/*
 * Dispatches user-location events from SignalR to the main thread. The kind chosen at registration
 * decides how the argument is read: 0 for the "nearestUsers" array, anything else for a single
 * "newUserPoint". Each branch logs the data and posts a runnable to owner.mainHandler with the
 * owner and the payload.
 */
package app.background;

import android.util.Log;

import app.tasks.WorkRunnable;
import app.users.NearestUsersRunnable;

import com.microsoft.signalr.Action1;
import com.torletor.yedegar.domain.model.signalr.UserPointOnMapEvent;

public final class UserPointEventHandler implements Action1 {
    public final int kind;
    public final SignalRClient owner;

    public UserPointEventHandler(SignalRClient owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }
    @Override
    public final void invoke(Object o) {
        // SignalRStartHandler registers kind 0 and kind 1; any value other than 0 takes the
        // default branch.
        switch (kind) {
            case 0:
                UserPointOnMapEvent[] nearestUsers = (UserPointOnMapEvent[])o;
                // Concatenating an array logs its reference, not its elements; the loop below logs
                // each user's fields.
                SignalRClient.log(owner ,  "nearestUsers: " + nearestUsers);

                Log.d("SignalRClient", "Received nearestUsers event: " + nearestUsers.length + " users");
                int index = 0;

                // The index only numbers the log lines, starting at 0; e.g. three users log as
                // User 0, 1 and 2.
                for(UserPointOnMapEvent user : nearestUsers) {
                    Log.d(
                            "SignalRClient",
                            "  User "
                                    + index
                                    + ": userId="
                                    + user.getUserId()
                                    + ", location="
                                    + user.getLocation()
                                    + ", profilePicture="
                                    + user.getProfilePicture()
                                    + ", playlistIdentifier="
                                    + user.getPlaylistIdentifier()
                                    + ", playlistTitle="
                                    + user.getPlaylistTitle()
                    );
                    ++index;
                }

                // Posting hands the whole array to NearestUsersRunnable, built with code 2, on the
                // handler's thread.
                owner.mainHandler.post(new NearestUsersRunnable(owner, 2, nearestUsers));
                break;
            default:
                UserPointOnMapEvent userPoint = (UserPointOnMapEvent)o;
                SignalRClient.log(owner, "userUpdatePoint: " + userPoint);

                Log.d("SignalRClient", "Received newUserPoint event: userId=" + userPoint.getUserId() + ", location=" + userPoint.getLocation() + ", profilePicture=" + userPoint.getProfilePicture() + ", playlistIdentifier=" + userPoint.getPlaylistIdentifier() + ", playlistTitle=" + userPoint.getPlaylistTitle());
                // The single point goes to WorkRunnable, built with code 7, on the same handler.
                owner.mainHandler.post(new WorkRunnable(owner, 7, userPoint));
        }
    }
}
