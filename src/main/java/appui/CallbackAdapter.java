/*
 * Adapts one target object to several callback interfaces: input-method content commits,
 * image-picker activity results, map marker updates, saved-state requests, task continuations and
 * SignalR messages. Each method casts target to the one type it needs, so an instance only works
 * for the callbacks that match the object it was built with; a mismatched pairing fails with
 * ClassCastException. The kind field is read only by c(), where it selects between two screens
 * that hold a map and a marker, and the other methods ignore it.
 */
package appui;

import app.explore.dispatch.CallbackRunnable;
import app.background.SignalRClient;
import com.google.android.gms.maps.GoogleMap;

import callables.ThrowingCallable;

import content.ContentPayload;
import content.ContentSupport;

import android.content.ClipData;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Parcelable;
import android.util.Log;

import com.github.drjacky.imagepicker.ImagePickerActivity;
import com.google.android.gms.maps.model.LatLng;
import com.microsoft.signalr.Action1;
import com.torletor.yedegar.ui.view.edit_post.EditPostActivity;

import kotlin.Unit;

import kotlin.collections.CollectionsKt;

import inputmethod.ImeContent;

import com.google.android.gms.maps.model.Marker;

import picker.GalleryResultHandler;

import androidx.activity.result.ActivityResult;
import results.ResultCallback;

import runtime.Equality;

import saving.SaveStateCallback;

import androidx.appcompat.app.AppCompatActivity;

import tasks.TaskContinuation;
import tasks.TaskResult;

import widget.ContentEditText;

import java.io.IOException;
import java.util.ArrayList;

public final class CallbackAdapter implements L2.b_2.a_2, ResultCallback, SaveStateCallback, TaskContinuation, Action1
{
    /**
     * Object that every callback casts and acts on; the type it must have depends on which
     * interface the adapter is called through.
     */
    public final Object target;
    /**
     * Read only by c(): 0 selects an UpdatePlaylistDialog target, and any other value an
     * EditPostActivity target.
     */
    public final int kind;

    public CallbackAdapter(Object target, int kind)
    {
        this.kind = kind;
        this.target = target;
    }

    /**
     * Turns content committed by an input method into a content payload for the target edit text:
     * it optionally requests URI permission, wraps the content URI and description in a ClipData,
     * builds a payload with source 2 plus the link URI and extras, and hands it over.
     */
    public boolean commitContent(ImeContent inputContentInfo, int flags, Bundle opts)
    {
        boolean committed = false;
        // Flag bit 1 asks for read permission on the content URI; on versions below API 25 this
        // whole block is skipped and no permission is requested.
        if(Build.VERSION.SDK_INT >= 25 && (flags & 1) != 0)
        {
            try
            {
                inputContentInfo.impl.requestPermission();
            }
            catch(Exception exception)
            {
                Log.w("InputConnectionCompat", "Can't insert content from IME; requestPermission() failed", exception);
                // A failed permission request ends the commit early and returns false without
                // offering anything to the edit text.
                return committed;
            }

            // The platform content-info object is stored in the extras so the receiver can reach
            // it; a non-null caller bundle is copied first so the caller's opts is not modified.
            Parcelable contentInfoObject = (Parcelable) inputContentInfo.impl.unwrap();
            if(opts == null)
            {
                opts = new Bundle();
            }
            else
            {
                opts = new Bundle(opts);
            }

            opts.putParcelable("androidx.core.view.extra.INPUT_CONTENT_INFO", contentInfoObject);
        }

        ImeContent.Impl internalInfo = inputContentInfo.impl;
        final ClipData clip = new ClipData(internalInfo.getDescription(), new ClipData.Item(internalInfo.getContentUri()));

        ContentPayload.Builder builder;
        // API 31 and above build through the platform-backed builder; older versions fill the
        // compat builder's clip and source fields directly.
        if(Build.VERSION.SDK_INT >= 31)
        {
            builder = new ContentPayload.PlatformBuilder(clip, 2);
        }
        else
        {
            final ContentPayload.CompatBuilder clip1Builder = new ContentPayload.CompatBuilder();
            builder = clip1Builder;
            clip1Builder.clip = clip;
            clip1Builder.source = 2;
        }

        builder.setLinkUri(internalInfo.getLinkUri());
        builder.setExtras(opts);
        final ContentPayload payload = builder.build();

        // Returns true only when performReceiveContent gives back null, meaning no part of the
        // payload was left unconsumed.
        return ContentSupport.performReceiveContent((ContentEditText) this.target, payload) == null;
    }

    /**
     * Handles the picker's activity result. With result code -1 (RESULT_OK) and a ClipData, the
     * input is treated as a multiple selection: every URI is collected, the count is stored, and
     * one URI goes to F while several go to G. Without ClipData the single data URI is used and
     * the count is forced to 1. Any other result code finishes the activity.
     */
    @Override
    public void onImagePicked(Object r)
    {
        ActivityResult result = (ActivityResult) r;
        int requestCode = ImagePickerActivity.D;
        GalleryResultHandler imagePicker = ((ImagePickerActivity) this.target).t;
        // With no handler attached, the result is dropped and nothing happens.
        if(imagePicker != null)
        {
            int resultCode = result.getResultCode();
            ImagePickerActivity context = imagePicker.activity;
            if(resultCode == -1)
            {
                Intent data = result.getData();
                Uri uri = null;
                ClipData clipData;
                // non-null once the multiple-selection branch has handled the result
                Unit handled;
                if(data != null && (clipData = data.getClipData()) != null)
                {
                    // A fresh list replaces any earlier selection, so URIs from a previous pick
                    // are not mixed in.
                    imagePicker.uris = new ArrayList<>();
                    int itemCount = clipData.getItemCount();
                    for(int index = 0; index < itemCount; index++)
                    {
                        Uri itemUri = clipData.getItemAt(index).getUri();
                        ArrayList<Uri> pickedUris = imagePicker.uris;
                        pickedUris.add(itemUri);
                    }

                    ArrayList<Uri> selectedUris = imagePicker.uris;
                    // The chained assignment writes the selection size into the activity's s and
                    // keeps it for the branch below; a clip with zero items takes the G branch
                    // with an empty list.
                    int count = context.s = selectedUris.size();
                    try
                    {
                        if(count == 1)
                        {
                            ArrayList<Uri> singleUri = imagePicker.uris;
                            context.F(false, CollectionsKt.first(singleUri));
                        }
                        else
                        {
                            ArrayList<Uri> allUris = imagePicker.uris;
                            context.G(allUris);
                        }
                    }
                    catch(IOException exception)
                    {
                        // An IOException on either path shows an error string resource instead of
                        // propagating.
                        imagePicker.showError(2131951815);
                    }

                    handled = Unit.INSTANCE;
                }
                else
                {
                    handled = null;
                }

                // Reached only when there was no ClipData: the code falls back to the single URI
                // in the intent's data, and shows an error if there is none.
                if(handled == null)
                {
                    if(data != null)
                    {
                        uri = data.getData();
                    }

                    if(uri != null)
                    {
                        try
                        {
                            context.s = 1;
                            context.F(false, uri);
                        }
                        catch(IOException exception)
                        {
                            imagePicker.showError(2131951818);
                        }
                    }
                    else
                    {
                        imagePicker.showError(2131951815);
                    }
                }
            }
            else
            {
                // A non-OK result returns result code 0 (RESULT_CANCELED) with a localized error
                // text under the key extra.error, then closes the picker.
                Intent intent = new Intent();
                final String string = context.getString(2131951820);
                intent.putExtra("extra.error", string);
                context.setResult(0, intent);
                context.finish();
            }
        }
    }

    /**
     * Moves the screen's marker to the map's current camera target. Both branches check that the
     * map and the marker are set before using them, and report a missing property by name through
     * Equality.throwUninitializedProperty.
     */
    @Override
    public void c()
    {
        switch(this.kind)
        {
            case 0:
            {
                UpdatePlaylistDialog dialog = (UpdatePlaylistDialog) this.target;
                GoogleMap map = dialog.mMap;
                if(map == null)
                {
                    Equality.throwUninitializedProperty("mMap");
                    throw null;
                }

                // The dialog branch reads the camera target before checking the marker and also
                // checks the target for null; the other branch passes the target straight to
                // setPosition.
                LatLng centerPosition = map.getCameraPosition().target;
                Marker marker = dialog.marker;
                if(marker == null)
                {
                    Equality.throwUninitializedProperty("marker");
                    throw null;
                }

                if(centerPosition == null)
                {
                    Equality.throwUninitializedProperty("centerPosition");
                    throw null;
                }

                marker.setPosition(centerPosition);
                return;
            }
            default:
            {
                EditPostActivity activity = (EditPostActivity) this.target;
                Marker marker = activity.markerMap;
                if(marker == null)
                {
                    Equality.throwUninitializedProperty("marker");
                    throw null;
                }

                GoogleMap map = activity.mMap;
                if(map == null)
                {
                    Equality.throwUninitializedProperty("mMap");
                    throw null;
                }

                marker.setPosition(map.getCameraPosition().target);
                return;
            }
        }
    }

    /**
     * Forwards the save request to the target activity's AppCompat delegate, so the delegate
     * writes its state into the same out bundle.
     */
    @Override
    public void onSaveInstanceState(Bundle outBundle)
    {
        ((AppCompatActivity) this.target).getDelegate().onSaveInstanceState(outBundle);
    }

    /**
     * Ignores the incoming task and returns whatever the wrapped callable produces, cast to
     * TaskResult; an exception from call() propagates to the caller.
     */
    @Override
    public Object continueWith(TaskResult task) throws Exception
    {
        return (TaskResult) ((ThrowingCallable) this.target).call();
    }

    /**
     * Receives a user id from a SignalR message and logs it as userWentOffline. It then posts a
     * CallbackRunnable with code 8 and that id to the client's main handler, so the follow-up runs
     * on the handler's thread.
     */
    @Override
    public void invoke(Object value)
    {
        final Integer userId = (Integer) value;
        final String message = "userWentOffline: " + userId;
        final SignalRClient signalRClient = (SignalRClient) this.target;
        SignalRClient.log(signalRClient, message);
        signalRClient.mainHandler.post(new CallbackRunnable(signalRClient, 8, userId));
    }
}
