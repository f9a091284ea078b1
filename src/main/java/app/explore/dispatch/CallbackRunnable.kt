/*
 * Bundles several unrelated callbacks into one Runnable. kind selects the branch, and receiver and
 * argument are cast to that branch's types, so a mismatched pair throws ClassCastException when
 * run. Kinds 0 to 8 have their own branches, and any other kind fetches a ResponseHolder result
 * into a ResultCallback. Some branches (1, 8 and the default) catch and route failures, while the
 * rest let exceptions escape from run.
 */
package app.explore.dispatch

import androidx.fragment.app.S_2
import app.dialog.BaseBottomSheet
import app.explore.dispatch.callbacks.ResultCallback
import app.explore.dispatch.events.ActionEvent
import app.explore.dispatch.events.ActionListener
import app.explore.dispatch.holders.ResponseHolder
import com.google.android.gms.maps.model.Marker as MarkerEntry
import com.torletor.yedegar.data.remote.dto.response.FileUploadedResponse
import app.explore.dispatch.scheduling.ScheduledTask
import app.map.MapMarkerHelper as MarkerCache
import app.explore.dispatch.status.StatusHolder
import app.explore.dispatch.status.StringSanitizer
import app.explore.dispatch.SyncService
import app.explore.dispatch.tasks.TaskRunner
import app.ui.binding.Analytics
import camera.CameraHolder
import app.ui.common.logException
import androidx.fragment.app.FragmentManager
import com.torletor.yedegar.domain.model.MapMarkerInfo
import com.torletor.yedegar.ui.view.home.HomeActivity
import frames.FrameData
import app.background.SignalRClient as MapViewHolder

class CallbackRunnable(val receiver: Any?, val kind: Int, val argument: Any?) : Runnable {

    override fun run() {
        when (kind) {
            0 -> {
                val entry: Map.Entry<*, *> = receiver as Map.Entry<*, *>
                val t: ActionEvent = argument as ActionEvent

                // The listener is the entry's key; the entry's value is not used.
                val listener = entry.key as ActionListener
                listener.handle(t)
            }

            1 -> {
                val runnable: Runnable = receiver as Runnable
                try {
                    runnable.run()
                } catch (e: Exception) {
                    // Only Exception is caught, so an Error from the runnable escapes, and a
                    // caught failure goes to the handler's owning TaskRunner.
                    val errorHandler: TaskRunner.ErrorHandler = argument as TaskRunner.ErrorHandler
                    val owner: TaskRunner = errorHandler.owner
                    owner.fail(e)
                }
            }

            2 -> {
                val syncService: SyncService = receiver as SyncService
                val newStatus: String = argument as String

                val statusHolder: StatusHolder = syncService.controller.metadata

                // The comparison uses the sanitized text, so two inputs that sanitize alike count
                // as no change.
                val sanitizedStatus = StringSanitizer.sanitize(1024, newStatus)
                // Locking on the status reference makes compare-then-set one step, and an equal
                // status returns early and schedules nothing.
                synchronized(statusHolder.currentStatus) {
                    if (sanitizedStatus == statusHolder.currentStatus.reference) {
                        return
                    }
                    statusHolder.currentStatus.set(sanitizedStatus, true)
                }

                // The task is submitted outside the lock, and only after a real change.
                statusHolder.backgroundWorker.executor.submit(ScheduledTask(statusHolder, 1))
            }

            3 -> {
                val manager: S_2 = receiver as S_2
                val callback = argument as S_2.b_2
                // The callback is removed from both collections.
                manager.b.remove(callback)
                manager.c.remove(callback)
            }

            4 -> {
                val request = receiver as (Any?) -> Unit
                val exception: Exception = argument as Exception

                // The exception is logged first, then the request gets a fixed integer instead of
                // a value.
                logException(exception); request(2131951758) // FilesRepositoryImpl.notifyPostImageUploadError
            }

            5 -> {
                val request = receiver as (Any?) -> Unit
                val result = argument as retrofit2.Response<*>

                // A null or non-FileUploadedResponse body throws at the cast, before request runs.
                request((result.body() as FileUploadedResponse).url) // FilesRepositoryImpl.deliverProfilePictureUrl
            }

            6 -> {
                val frameHolder: CameraHolder = receiver as CameraHolder

                val controller = frameHolder.controller

                val camera = controller.camera
                // Nothing happens unless a camera exists and preview is running, and the frame is
                // stored on the callback before registration so the one-shot callback sees it.
                if (camera != null && controller.previewing) {
                    val previewCallback = controller.previewCallback
                    previewCallback.frame = argument as FrameData
                    camera.setOneShotPreviewCallback(previewCallback)
                }
            }

            7 -> {
                var dialogBottomSheet: BaseBottomSheet = receiver as BaseBottomSheet
                val fragmentManager = argument as FragmentManager

                Analytics.log("DDH::checkForShowUp - dialog exist with tag: " + dialogBottomSheet.dialogTag + " - show it")
                dialogBottomSheet.show(fragmentManager)
            }

            8 -> {
                val viewHolder: MapViewHolder = receiver as MapViewHolder
                val target: Int = argument as Int

                // The !! sits outside the try, so a null homeActivity throws from run rather than
                // being logged.
                val activity: HomeActivity = viewHolder.homeActivity!!
                if (activity.isMapInitialized()) {
                    val customHomeMarker: MarkerCache = activity.markerHelper
                    try {
                        // Markers are matched by tag type "upom#" plus the target, so target 42
                        // matches "upom#42", and only the first match is removed.
                        val visitableMarker: MapMarkerInfo?
                        val type: String = "upom#" + target

                        val markersList = customHomeMarker.userMarkers

                        var currentMarker: MarkerEntry? = null
                        for (marker in markersList) {
                            // A marker whose tag is not MapMarkerInfo throws here, ending the
                            // search through the catch below.
                            val markerInfo: MapMarkerInfo = marker.tag as MapMarkerInfo
                            if (markerInfo.type == type) {
                                currentMarker = marker
                                break
                            }
                        }

                        if (currentMarker != null) {
                            visitableMarker = currentMarker.tag as? MapMarkerInfo
                            val userPlaylist =
                                visitableMarker?.userPlaylistIdentifier
                            if (userPlaylist != null && markersList.none { it !== currentMarker &&
                                        (it.tag as? MapMarkerInfo)?.userPlaylistIdentifier == userPlaylist }) {
                                // The marker's playlist is released, when no other user plays it, before the
                                // marker is detached.
                                customHomeMarker.unhighlightPlaylist(userPlaylist)
                            }

                            // The pulse is reset before the marker leaves the cached list and the
                            // map.
                            customHomeMarker.resetPulse(currentMarker, target)
                            markersList.remove(currentMarker)
                            currentMarker.remove()
                        }
                    } catch (e: Exception) {
                        // Failures are logged and swallowed, so the marker list stays as far as
                        // the steps got.
                        logException(e)
                    }
                }
            }

            else -> {
                // Fetch's result completes the callback, while an Exception completes its task
                // exceptionally instead.
                val resultCallback = argument as ResultCallback<Any?>
                val holder: ResponseHolder = receiver as ResponseHolder
                try {
                    resultCallback.setResult(holder.fetch())
                } catch (e: Exception) {
                    val pending = resultCallback.task
                    pending.setException(e)
                }
            }
        }
    }
}
