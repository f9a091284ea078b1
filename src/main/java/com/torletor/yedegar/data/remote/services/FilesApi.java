/*
 * Declares the multipart upload endpoints. They return a plain Retrofit Call instead of
 * suspending, so the caller must run each upload with execute or enqueue.
 */
package com.torletor.yedegar.data.remote.services;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import com.torletor.yedegar.data.remote.dto.response.FileUploadedResponse;

import retrofit2.Call;

import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;

public interface FilesApi {
    @Multipart
    @POST("profile")
    Call<FileUploadedResponse> uploadProfilePicture(@Part MultipartBody.Part part);

    @Multipart
    @POST("image")
    Call<FileUploadedResponse> uploadPostImage(@Part MultipartBody.Part part);

    /**
     * Sends the music file part together with a separate "playlistId" part built by the caller as
     * a RequestBody.
     */
    @Multipart
    @POST("music")
    Call<FileUploadedResponse> uploadMusic(@Part MultipartBody.Part part, @Part("playlistId") RequestBody playlistId);
}
