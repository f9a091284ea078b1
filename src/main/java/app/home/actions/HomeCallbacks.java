/*
 * Serves two unrelated HomeActivity callbacks from one object. As a Task listener it expects the
 * FCM registration token: on success it hands the String result to the view model's syncFcmToken,
 * and on failure it only logs the exception. As an activity-result callback it takes a list of
 * picked URIs, shows a LoadingDialog, scans the URIs with DeviceMusicScanner and passes the
 * scanned list to the activity's media processor inside a SelectedMediaTask.
 */
package app.home.actions;

import android.util.Log;

import androidx.activity.result.ActivityResultCallback;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.ViewModelKt;

import app.dialog.LoadingDialog;
import app.map.infowindow.DeviceMusicScanner;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.torletor.yedegar.ui.view.home.HomeActivity;

import java.util.ArrayList;
import java.util.List;

import kotlinx.coroutines.BuildersKt;

public final class HomeCallbacks implements OnCompleteListener, ActivityResultCallback {
    public final HomeActivity activity;

    public HomeCallbacks(HomeActivity activity) {
        this.activity = activity;
    }

    @Override // com.google.android.gms.tasks.OnCompleteListener
    public void onComplete(Task task) {
        // A failed task sends nothing to the view model and is not retried here.
        if (!task.isSuccessful()) {
            Log.e("FCM", "Fetching FCM registration token failed", task.getException());
        } else {
            Log.d("FCM", "FCM token received");
            HomeViewModel viewModel = this.activity.getViewModel();
            Object result = task.getResult();
            // The result is cast without a check, so a non-String result throws
            // ClassCastException.
            String token = (String) result;
            viewModel.syncFcmToken(token);
        }
    }

    @Override // androidx.activity.result.ActivityResultCallback
    public void onActivityResult(Object result) {
        List uris = (List) result;
        // An empty list, such as when nothing was picked, returns without showing the dialog or
        // starting any work.
        if (!uris.isEmpty()) {
            HomeActivity activity = this.activity;
            String string = activity.getString(2131952113);
            LoadingDialog loadingDialog = new LoadingDialog(string);
            // The dialog is handed to the activity before it is shown, so the activity holds a
            // reference to it while the media is handled.
            activity.setProgressDialog(loadingDialog);
            FragmentManager supportFragmentManager = activity.getSupportFragmentManager();
            loadingDialog.show(supportFragmentManager);
            // The scan finishes and returns its list before the task reaches the processor, with
            // the dialog already on screen.
            ArrayList scanned = new DeviceMusicScanner(activity).loadDeviceMusic(uris);
            activity.getMediaProcessor().process(new SelectedMediaTask(activity, 0, scanned));
        }
    }
}
