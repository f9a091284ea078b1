/*
 * Declares suspending endpoints on a separate WordPress REST path for playlist streams and a
 * playlist's live status.
 */
package com.torletor.yedegar.data.remote.services;

import com.torletor.yedegar.data.remote.models.WordPressResponse;

import kotlin.coroutines.Continuation;

import retrofit2.Response;

import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;

public interface WordPressApi {
    /**
     * getPlaylistStream and getGeneralStream call the same path. Only the presence of the
     * "playlist" query value and the expected response type set them apart.
     */
    @GET("wp-json/yedegar/v1/stream")
    Object getPlaylistStream(@Query("playlist") String playlist, Continuation<? super Response<WordPressResponse.PlaylistStreamResponse>> continuation);

    @GET("wp-json/yedegar/v1/stream")
    Object getGeneralStream(Continuation<? super Response<WordPressResponse.GeneralStreamResponse>> continuation);

    /**
     * The live state is sent as an "is_live" query parameter on a POST with no body.
     */
    @POST("wp-json/yedegar/v1/playlist/{playlist_id}/status")
    Object updatePlaylistStatus(@Path("playlist_id") String playlistId, @Query("is_live") boolean isLive, Continuation<? super Response<WordPressResponse.StatusUpdateResponse>> continuation);
}
