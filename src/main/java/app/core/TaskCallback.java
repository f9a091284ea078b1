/*
 * Groups several callbacks behind one class, each casting the stored target to the type it needs.
 * They are a map hook that repositions a post screen's marker, a task completion listener, a
 * component factory, activity-result handlers, a SignalR playlist-joined handler, a guarded
 * critical section and a continuation that releases a latch. The result handlers serve the image
 * cropper, a home-screen launch and an SMS code screen. The constructor's kind picks the branch
 * only inside create and onActivityResult; the other methods ignore it.
 */
package app.core;

import android.content.Intent;
import android.net.Uri;
import android.util.Log;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

import com.github.drjacky.imagepicker.ImagePickerActivity;
import com.google.android.datatransport.runtime.synchronization.SynchronizationGuard;
import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.components.ComponentContainer;
import com.google.firebase.components.ComponentFactory;
import com.google.firebase.components.Qualified;
import com.google.firebase.messaging.FirebaseMessagingRegistrar;
import com.microsoft.signalr.Action1;
import com.torletor.yedegar.domain.model.signalr.PlaylistJoinedEvent;
import com.torletor.yedegar.ui.view.home.HomeActivity;
import com.torletor.yedegar.ui.view.new_post.NewPostActivity;
import com.torletor.yedegar.ui.view.playlist.PlaylistDetailActivity;
import com.torletor.yedegar.ui.view.register.verify_code.CodeVerifyActivity;
import com.yalantis.ucrop.UCrop;

import java.util.ArrayList;
import java.util.concurrent.CountDownLatch;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import app.ui.binding.Analytics;
import app.home.actions.HomeDeferredAction;
import app.background.SignalRClient;
import app.ui.common.UiUtils;
import s7.Intrinsics;

// Several callbacks share this class; "kind" selects which one it is.
public final class TaskCallback implements ActivityResultCallback, ComponentFactory, L2.b_2.a_2, Continuation, SynchronizationGuard.CriticalSection, Action1, OnCompleteListener {
    @Override
    public void c() {
        // Moves the marker to the current camera target
        NewPostActivity activity = (NewPostActivity) this.target;
        // Without a marker the call does nothing. With a marker, an uninitialised mMap stops
        // execution here: if the check call ever returns, throw null raises NullPointerException.
        com.google.android.gms.maps.model.Marker marker = activity.marker;
        if (marker != null) {
            com.google.android.gms.maps.GoogleMap map = activity.mMap;
            if (map == null) {
                Intrinsics.throwUninitializedPropertyAccessException("mMap");
                throw null;
            }
            marker.setPosition(map.getCameraPosition().target);
        }
    }

    @Override
    public void onComplete(Task task) {
        // Passes the stored Intent to v4.J_2.b on any completion, whether the task succeeded,
        // failed or was cancelled, because the task itself is never inspected.
        v4.J_2.b((Intent) this.target);
    }

    @Override
    public Object create(ComponentContainer container) {
        // Kind 1 returns the same stored instance on every call, so all lookups share one object.
        // Other kinds delegate to the first component factory of a new FirebaseMessagingRegistrar.
        switch (this.kind) {
            case 1:
                return this.target;
            default:
                return new FirebaseMessagingRegistrar().getComponents().get(0).getFactory().create(container); // its FirebaseMessaging factory (private lambda)
        }
    }

    @Override
    public void onActivityResult(Object result) {
        // Kind 0 handles the cropper's result, kind 2 handles a home-screen launch, and any other
        // kind handles an SMS message result for the code screen.
        switch (this.kind) {
            case 0: {
                ActivityResult activityResult = (ActivityResult) result;
                int code = ImagePickerActivity.D;
                R1.d_2 mCropProvider = ((ImagePickerActivity) target).mCropProvider;
                // The crop provider must be initialised before any crop result arrives; otherwise
                // execution stops here.
                if (mCropProvider == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("mCropProvider");
                    throw null;
                }
                Intrinsics.checkNotNullExpressionValue("it", activityResult);
                int resultCode = activityResult.getResultCode();
                ImagePickerActivity activity = mCropProvider.a;
                if (resultCode == -1) {
                    Intent intent = activityResult.getData();
                    Intrinsics.checkNotNull(intent);
                    // UCrop.getOutput reads the cropped file's Uri from the returned Intent. A
                    // null Uri is reported through the provider's b with a message resource, and
                    // nothing else is done.
                    Uri output = UCrop.getOutput(intent);
                    if (output == null) {
                        mCropProvider.b(2131951818);
                        break;
                    } else {
                        // Flag c chooses between collecting several crops into a list and handling
                        // a single one.
                        boolean z = mCropProvider.c;
                        Intrinsics.checkNotNullParameter("<this>", activity);
                        if (z) {
                            // Each finished crop is appended to v. Until v holds s entries, the
                            // remaining list fileToCrop goes back to G for the next crop. Example:
                            // with s = 3, the first and second results reach G, and the third
                            // brings the size to 3 and ends the picker.
                            ArrayList<Uri> arrayList = activity.v;
                            if (arrayList != null) {
                                arrayList.add(output);
                            }
                            ArrayList<Uri> arrayList2 = activity.v;
                            // A null v is treated like an incomplete list, so it also goes back to
                            // G instead of finishing.
                            if (arrayList2 == null || arrayList2.size() != activity.s) {
                                ArrayList<Uri> arrayList3 = activity.fileToCrop;
                                if (arrayList3 != null) {
                                    activity.G(arrayList3);
                                    break;
                                } else {
                                    Intrinsics.throwUninitializedPropertyAccessException("fileToCrop");
                                    throw null;
                                }
                            } else {
                                ArrayList<Uri> arrayList4 = activity.v;
                                Intrinsics.checkNotNull(arrayList4);
                                Intent intent2 = new Intent();
                                // The whole list is returned under "extra.multiple_file_path" with
                                // RESULT_OK (-1).
                                intent2.putExtra("extra.multiple_file_path", arrayList4);
                                activity.setResult(-1, intent2);
                                activity.finish();
                                break;
                            }
                        } else {
                            Intrinsics.checkNotNullParameter("<this>", activity);
                            // Single mode stores the crop as C. When u is set, B is also cleared.
                            activity.C = output;
                            if (activity.u != null) {
                                output.getPath();
                                activity.B = null;
                            }
                            R1.c_2 compressionProvider = activity.mCompressionProvider;
                            if (compressionProvider == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("mCompressionProvider");
                                throw null;
                            }
                            // If the compression provider's d accepts the cropped Uri, the Uri
                            // goes to c along with the crop provider's k; otherwise it goes
                            // straight to H.
                            if (compressionProvider.d(output)) {
                                R1.c_2 compressionProvider2 = activity.mCompressionProvider;
                                if (compressionProvider2 == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("mCompressionProvider");
                                    throw null;
                                }
                                R1.d_2 cropProvider = activity.mCropProvider;
                                if (cropProvider != null) {
                                    compressionProvider2.c(output, cropProvider.k);
                                    break;
                                } else {
                                    Intrinsics.throwUninitializedPropertyAccessException("mCropProvider");
                                    throw null;
                                }
                            } else {
                                activity.H(output);
                                break;
                            }
                        }
                    }
                } else {
                    // Any result other than RESULT_OK calls the provider's a(). The picker then
                    // closes with result 0 and the cancellation text under "extra.error".
                    mCropProvider.a();
                    Intrinsics.checkNotNullParameter("<this>", activity);
                    Intent intent3 = new Intent();
                    // R.string.error_task_cancelled
                    String string = activity.getString(2131951820);
                    Intrinsics.checkNotNullExpressionValue("context.getString(R.string.error_task_cancelled)", string);
                    intent3.putExtra("extra.error", string);
                    activity.setResult(0, intent3);
                    activity.finish();
                    break;
                }
            }
            case 2: {
                ActivityResult activityResult3 = (ActivityResult) result;
                boolean resumed = HomeActivity.isResumed;
                Intrinsics.checkNotNullParameter("result", activityResult3);
                // Only RESULT_OK schedules HomeDeferredAction with argument 0, to run on the main
                // thread 200 ms later. The Handler is created per result and not kept.
                if (activityResult3.getResultCode() == -1) {
                    HomeActivity homeActivity = (HomeActivity) target;
                    new android.os.Handler(android.os.Looper.getMainLooper()).postDelayed(new HomeDeferredAction(homeActivity, 0), 200L);
                }
                break;
            }
            default: {
                Matcher matchResult = null;
                ActivityResult activityResult2 = (ActivityResult) result;
                int i = CodeVerifyActivity.DEFAULT_REQUEST_CODE;
                Intrinsics.checkNotNullParameter("result", activityResult2);
                if (activityResult2.getResultCode() == -1) {
                    String str = "";
                    Intent data = activityResult2.getData();
                    // A missing Intent or a missing extra becomes the empty string, so only a
                    // non-empty message reaches the regex.
                    String stringExtra = data != null ? data.getStringExtra("com.google.android.gms.auth.api.phone.EXTRA_SMS_MESSAGE") : null;
                    if (stringExtra == null) {
                        stringExtra = "";
                    }
                    if (!stringExtra.equals("")) {
                        CodeVerifyActivity codeVerifyActivity = (CodeVerifyActivity) target;
                        // The pattern takes the first run of four digits anywhere in the text: for
                        // "Code 56789 expires" it yields "5678". When no four digits appear, str
                        // stays empty and the code input is set to empty text. Either way the
                        // keyboard is then hidden.
                        Pattern patternCompile = Pattern.compile("(\\d{4})");
                        Intrinsics.checkNotNullExpressionValue("compile(...)", patternCompile);
                        Matcher matcher = patternCompile.matcher(stringExtra);
                        Intrinsics.checkNotNullExpressionValue("matcher(...)", matcher);
                        if (matcher.find(0)) {
                            matchResult = matcher;
                        }
                        if (matchResult != null) {
                            str = matchResult.group();
                            Intrinsics.checkNotNullExpressionValue("group(...)", str);
                        }
                        codeVerifyActivity.getBinding().codeInput.setText(str);
                        UiUtils.hideKeyboard(codeVerifyActivity);
                    }
                }
                break;
            }
        }
    }

    @Override
    public Object execute() {
        // Returns whatever a() on the c2.d_2 target produces, as the value of this guarded
        // section.
        return ((c2.d_2) this.target).a();
    }

    /**
     * kind matters only to create and onActivityResult. target must be of the type that the called
     * method casts to.
     */
    public TaskCallback(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }
    public final int kind;
    public final Object target;

    @Override
    public void invoke(Object p0) {
        // Logs every playlist-joined event. Only when the client currently holds a playlist screen
        // does it mark that screen joined and start playback. A screen with shouldFinish set is
        // then closed with no transition animation.
        PlaylistJoinedEvent it = (PlaylistJoinedEvent) p0;
        Analytics.log("playlistJoined: " + it);
        Log.d("SignalRClient", "=== playlistJoined event received ===");
        Log.d("SignalRClient", "Data: " + it);
        PlaylistDetailActivity playlistActivity = ((SignalRClient) this.target).playlistActivity;
        if (playlistActivity != null) {
            PlaylistJoinedEvent data = it;
            Intrinsics.checkNotNull(data);
            Log.d("PlaylistDebug", "=== onJoinedToPlaylist called ===");
            Log.d("PlaylistDebug", "PlaylistJoinedEvent data: " + data);
            Log.d("PlaylistDebug", "Setting isJoined = true");
            playlistActivity.isJoined = true;
            Log.d("PlaylistDebug", "Starting service after joining playlist...");
            playlistActivity.startPlaybackService();
            if (playlistActivity.shouldFinish) {
                playlistActivity.finish();
                playlistActivity.overridePendingTransition(0, 0);
            }
        }
    }

    @Override
    public Object then(Task task) {
        ((CountDownLatch) this.target).countDown();
        return null;
    }
}
