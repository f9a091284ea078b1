/*
 * Uploads a profile picture, a post image or a music track to the remote files API and reports the
 * result through callbacks on the handler's thread. Each public upload method only queues a static
 * worker on the executor, and that worker makes up to three blocking calls. The two image workers
 * first shrink the file with a DefaultConstraint and then a ResolutionConstraint before building
 * the form part. A response counts as success only when it is successful and its body has a
 * non-null url, which then goes to the success callback. Failures reach the error callback as an
 * integer, either a fixed value or one mapped from the status code.
 */
package com.torletor.yedegar.data.repository;

import id.zelory.compressor.constraint.Constraint;
import id.zelory.compressor.constraint.DefaultConstraint;
import id.zelory.compressor.constraint.ResolutionConstraint;

import okhttp3.RequestBody;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import retrofit2.Response;

import android.os.Handler;
import android.os.Looper;

import repository.FilesRepository;
import com.torletor.yedegar.data.ErrorMapper;
import app.ui.common.ImageUtils;
import app.ui.common.UiUtils;

import com.torletor.yedegar.data.remote.dto.ImageResolution;
import com.torletor.yedegar.data.remote.dto.response.FileUploadedResponse;
import com.torletor.yedegar.data.remote.services.FilesApi;

import java.io.File;
import java.io.IOException;
import java.util.Iterator;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.regex.Pattern;

import r7.l_2;



import kotlin.jvm.internal.DefaultConstructorMarker;
import s7.j_2;

public final class FilesRepositoryImpl implements FilesRepository {
    private final FilesApi filesApi;
    /**
     * Every success and error callback in this class is posted through this handler, so no
     * callback runs on an executor thread.
     */
    private final Handler mainHandler;
    /**
     * Runs each upload worker, which keeps the blocking execute() calls off the caller's thread.
     */
    private final ExecutorService executor;

    public FilesRepositoryImpl(FilesApi filesApi, Handler mainHandler, ExecutorService executor) {
        this.filesApi = filesApi;
        this.mainHandler = mainHandler;
        this.executor = executor;
    }

    // Bits 2 and 4 of mask select the default main-thread handler and the default executor.
    public FilesRepositoryImpl(FilesApi filesApi, Handler handler, ExecutorService executorService, int mask, DefaultConstructorMarker marker) {
        // Example: mask 6 sets both bits, so a handler on the main looper and a new five-thread
        // pool replace the passed values. Mask 0 keeps both passed values, and mask 2 replaces
        // only the handler.
        this(filesApi, (mask & 2) != 0 ? new Handler(Looper.getMainLooper()) : handler,
                (mask & 4) != 0 ? Executors.newFixedThreadPool(5) : executorService);
    }

    @Override
    public void uploadProfilePicture(File file, String fileName, kotlin.jvm.functions.Function1<? super String, kotlin.Unit> successCallback, kotlin.jvm.functions.Function1<? super Integer, kotlin.Unit> errorCallback) {
        // Returns at once; the file is read and compressed later on an executor thread, so it must
        // still exist when the task runs.
        this.executor.execute(() -> uploadProfilePictureWithRetry(this, file, fileName, successCallback, errorCallback));
    }

    @Override
    public void uploadPostImage(File file, String fileName, String type, kotlin.jvm.functions.Function1<? super String, kotlin.Unit> successCallback, kotlin.jvm.functions.Function1<? super Integer, kotlin.Unit> errorCallback) {
        this.executor.execute(() -> uploadPostImageWithRetry(this, file, fileName, type, successCallback, errorCallback));
    }

    @Override
    public void uploadMusic(String playlistId, MultipartBody.Part music, kotlin.jvm.functions.Function1<? super String, kotlin.Unit> successCallback, kotlin.jvm.functions.Function1<? super Integer, kotlin.Unit> errorCallback) {
        // The same music part object is handed to every attempt of the worker.
        this.executor.execute(() -> uploadMusicWithRetry(this, playlistId, music, successCallback, errorCallback));
    }

    // Tries the upload up to three times; errors are reported only on the last attempt.
    private static void uploadProfilePictureWithRetry(FilesRepositoryImpl repository, File file, String fileName, kotlin.jvm.functions.Function1<? super String, kotlin.Unit> successCallback, kotlin.jvm.functions.Function1<? super Integer, kotlin.Unit> errorCallback) {
        // Each attempt starts again from the original file, rereading its resolution and
        // compressing it again. Example: attempt 0 throws, attempt 1 gets a 404, and only attempt
        // 2's outcome is reported. A success on any attempt returns at once, so at most one
        // callback is posted per call.
        for (int attempt = 0; attempt < 3; attempt++) {
            try {
                ImageResolution resolution = ImageUtils.getImageResolution(file);
                // The constraints run in array order: DefaultConstraint first, then ResolutionConstraint with the width and
                // height read from the original file.
                Iterator iterator = ((Iterable) f7.i_2.J(new Constraint[]{new DefaultConstraint(),
                        new ResolutionConstraint(resolution.getWidth(), resolution.getHeight())})).iterator();
                File compressedFile = file;
                // Applies each constraint until it is satisfied.
                while (iterator.hasNext()) {
                    Constraint constraint = (Constraint) iterator.next();
                    // Each pass feeds the previous output back in, so satisfy keeps being applied
                    // until isSatisfied accepts the result.
                    while (!constraint.isSatisfied(compressedFile)) {
                        compressedFile = constraint.satisfy(compressedFile);
                    }
                }
                // The form part is built from the file produced by the constraint loop.
                MultipartBody.Part part = UiUtils.createFormPart(RequestBody.create(compressedFile, null), "profilePicture", fileName);
                // execute() blocks this executor thread until the server answers or the call
                // throws; a thrown exception goes to the catch below.
                Response<FileUploadedResponse> response = repository.filesApi.uploadProfilePicture(part).execute();
                if (response.isSuccessful()) {
                    FileUploadedResponse body = response.body();
                    j_2.c(body);
                    // A successful response whose url is null is treated like a failure and
                    // retried.
                    if (body.getUrl() != null) {
                        repository.mainHandler.post(() -> deliverProfilePictureUrl(successCallback, response));
                        return;
                    }
                }
                // On the last attempt, a failed status or a success with a null url both reach the
                // status mapper. With a null url the code passed to the mapper is the 2xx one.
                if (attempt == 2) {
                    repository.mainHandler.post(() -> deliverProfilePictureStatusError(response, errorCallback));
                }
            } catch (Exception e) {
                if (attempt == 2) {
                    repository.mainHandler.post(() -> notifyProfilePictureUploadError(errorCallback, e));
                }
            }
        }
    }

    /**
     * Follows the same three-attempt flow as the profile picture worker, with an extra tag-writing
     * step before the upload and "image" as the form field name.
     */
    private static void uploadPostImageWithRetry(FilesRepositoryImpl repository, File file, String fileName, String type, kotlin.jvm.functions.Function1<? super String, kotlin.Unit> successCallback, kotlin.jvm.functions.Function1<? super Integer, kotlin.Unit> errorCallback) {
        for (int attempt = 0; attempt < 3; attempt++) {
            try {
                ImageResolution resolution = ImageUtils.getImageResolution(file);
                Iterator iterator = ((Iterable) f7.i_2.J(new Constraint[]{new DefaultConstraint(),
                        new ResolutionConstraint(resolution.getWidth(), resolution.getHeight())})).iterator();
                File compressedFile = file;
                while (iterator.hasNext()) {
                    Constraint constraint = (Constraint) iterator.next();
                    while (!constraint.isSatisfied(compressedFile)) {
                        compressedFile = constraint.satisfy(compressedFile);
                    }
                }
                // A failure writing the EXIF tags is printed and does not stop the upload. The
                // tags are written to the file that is uploaded.
                try {
                    j0.a_2 exif = new j0.a_2(compressedFile);
                    exif.G("Copyright", "Memorial social media");
                    exif.G("ImageDescription", type);
                    exif.C();
                } catch (IOException e) {
                    e.printStackTrace();
                }
                MultipartBody.Part part = UiUtils.createFormPart(RequestBody.create(compressedFile, null), "image", fileName);
                Response<FileUploadedResponse> response = repository.filesApi.uploadPostImage(part).execute();
                if (response.isSuccessful()) {
                    FileUploadedResponse body = response.body();
                    j_2.c(body);
                    if (body.getUrl() != null) {
                        repository.mainHandler.post(() -> deliverPostImageUrl(successCallback, response));
                        return;
                    }
                }
                // As in the profile picture worker, a null result from the status mapper means no
                // callback runs.
                if (attempt == 2) {
                    repository.mainHandler.post(() -> deliverPostImageStatusError(response, errorCallback));
                }
            } catch (Exception e) {
                if (attempt == 2) {
                    repository.mainHandler.post(() -> notifyPostImageUploadError(errorCallback, e));
                }
            }
        }
    }

    /**
     * No compression happens here because the caller supplies the music part ready to send; only
     * the playlist id is added as a second part.
     */
    private static void uploadMusicWithRetry(FilesRepositoryImpl repository, String playlistId, MultipartBody.Part music, kotlin.jvm.functions.Function1<? super String, kotlin.Unit> successCallback, kotlin.jvm.functions.Function1<? super Integer, kotlin.Unit> errorCallback) {
        for (int attempt = 0; attempt < 3; attempt++) {
            try {
                // Built inside the loop, so each attempt sends its own plain-text body beside the
                // reused music part.
                RequestBody playlistIdBody = RequestBody.create(playlistId, MediaType.get("text/plain"));
                Response<FileUploadedResponse> response = repository.filesApi.uploadMusic(music, playlistIdBody).execute();
                if (response.isSuccessful()) {
                    FileUploadedResponse body = response.body();
                    j_2.c(body);
                    if (body.getUrl() != null) {
                        repository.mainHandler.post(() -> deliverMusicUrl(successCallback, response));
                        return;
                    }
                }
                // Failed statuses are reported only on the third attempt; a status of 500 or more
                // gets the server-error message.
                if (attempt == 2 && response.code() >= 500) {
                    // Example: a 503 on the third attempt posts the server-error report, while a
                    // 404, or a 200 with a null url, posts the upload-failed report instead.
                    repository.mainHandler.post(() -> notifyMusicServerError(errorCallback));
                } else if (attempt == 2) {
                    repository.mainHandler.post(() -> notifyMusicUploadFailed(errorCallback));
                }
            } catch (Exception e) {
                // Exceptions on the third attempt are logged before the error callback runs;
                // status failures are not logged.
                if (attempt == 2) {
                    repository.mainHandler.post(() -> notifyMusicUploadError(errorCallback, e));
                }
            }
        }
    }

    /**
     * Runs on the handler thread. The url was checked non-null before posting, and the body is
     * read again here from the same response.
     */
    private static void deliverPostImageUrl(kotlin.jvm.functions.Function1<? super String, kotlin.Unit> successCallback, Response<FileUploadedResponse> response) {
        FileUploadedResponse body = response.body();
        j_2.c(body);
        String url = body.getUrl();
        j_2.c(url);
        successCallback.invoke(url);
    }

    private static void notifyMusicServerError(kotlin.jvm.functions.Function1<? super Integer, kotlin.Unit> errorCallback) {
        // The same fixed value is also sent by notifyMusicUploadError, notifyPostImageUploadError
        // and notifyProfilePictureUploadError.
        errorCallback.invoke(2131951758);
    }

    private static void notifyMusicUploadError(kotlin.jvm.functions.Function1<? super Integer, kotlin.Unit> errorCallback, Exception e) {
        UiUtils.logException(e);
        errorCallback.invoke(2131951758);
    }

    private static void deliverMusicUrl(kotlin.jvm.functions.Function1<? super String, kotlin.Unit> successCallback, Response<FileUploadedResponse> response) {
        FileUploadedResponse body = response.body();
        j_2.c(body);
        String url = body.getUrl();
        j_2.c(url);
        successCallback.invoke(url);
    }

    /** The music upload's server-error report, as the merged runnables post it. */
    public static void runCallback(kotlin.jvm.functions.Function1<? super Integer, kotlin.Unit> errorCallback) {
        notifyMusicServerError(errorCallback);
    }

    /** The music upload's last-attempt failure report, as the merged runnables post it. */
    public static void notifyMusicUploadSucceeded(kotlin.jvm.functions.Function1<? super Integer, kotlin.Unit> errorCallback) {
        notifyMusicUploadFailed(errorCallback);
    }

    private static void notifyMusicUploadFailed(kotlin.jvm.functions.Function1<? super Integer, kotlin.Unit> errorCallback) {
        // A different fixed value, sent only for music failures on the last attempt that are not
        // exceptions and have a status below 500.
        errorCallback.invoke(2131951845);
    }

    private static void deliverPostImageStatusError(Response<FileUploadedResponse> response, kotlin.jvm.functions.Function1<? super Integer, kotlin.Unit> errorCallback) {
        // If the mapper returns null for this code, nothing is invoked, and the caller gets no
        // callback at all for this upload.
        Number message = ErrorMapper.mapStatusCode(response.code());
        if (message != null) {
            errorCallback.invoke(message.intValue());
        }
    }

    private static void notifyPostImageUploadError(kotlin.jvm.functions.Function1<? super Integer, kotlin.Unit> errorCallback, Exception e) {
        UiUtils.logException(e);
        errorCallback.invoke(2131951758);
    }

    /**
     * Same steps as deliverPostImageUrl; the url was already checked non-null on the executor
     * thread.
     */
    private static void deliverProfilePictureUrl(kotlin.jvm.functions.Function1<? super String, kotlin.Unit> successCallback, Response<FileUploadedResponse> response) {
        FileUploadedResponse body = response.body();
        j_2.c(body);
        String url = body.getUrl();
        j_2.c(url);
        successCallback.invoke(url);
    }

    private static void deliverProfilePictureStatusError(Response<FileUploadedResponse> response, kotlin.jvm.functions.Function1<? super Integer, kotlin.Unit> errorCallback) {
        // Same mapping as for post images; a null result means the error callback is skipped.
        Number message = ErrorMapper.mapStatusCode(response.code());
        if (message != null) {
            errorCallback.invoke(message.intValue());
        }
    }

    private static void notifyProfilePictureUploadError(kotlin.jvm.functions.Function1<? super Integer, kotlin.Unit> errorCallback, Exception e) {
        // Logs first, then reports the shared fixed value used for upload exceptions.
        UiUtils.logException(e);
        errorCallback.invoke(2131951758);
    }
}
