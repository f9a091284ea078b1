/*
 * Declares the suspending endpoints for playlists and their music. Endpoints that act on one
 * playlist put its identifier into the URL path. canCreatePlaylist differs from the rest: it
 * returns a NetworkResponse instead of a Retrofit Response, so its errors arrive as a typed
 * CanCreatePlaylistErr value.
 */
package com.torletor.yedegar.data.remote.services;

import okhttp3.ResponseBody;

import com.torletor.yedegar.data.adapter.NetworkResponse;
import com.torletor.yedegar.data.remote.dto.CanCreatePlaylistErr;
import com.torletor.yedegar.data.remote.dto.response.CreatedPlaylistResponse;
import com.torletor.yedegar.data.remote.dto.response.PlaylistItemResponse;
import com.torletor.yedegar.data.remote.dto.response.PlaylistResponse;
import com.torletor.yedegar.data.remote.dto.response.UploadedMusicResponse;
import com.torletor.yedegar.data.remote.dto.response.report.UpdatedPlaylistResponse;

import kotlin.coroutines.Continuation;

import java.util.List;

import retrofit2.Response;

import retrofit2.http.DELETE;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;

import retrofit2.http.PUT;

public interface PlaylistApi {
    /**
     * Adds a track to the playlist named in the path. The "music" field is a plain string; the
     * file itself is uploaded separately through FilesApi.uploadMusic.
     */
    @FormUrlEncoded
    @POST("playlist/{identifier}")
    Object insertMusic(@Path("identifier") String identifier, @Field("title") String title, @Field("artists") String artists, @Field("music") String music, Continuation<? super Response<UploadedMusicResponse>> continuation);

    @PUT("playlist/{identifier}/fix")
    Object fixPlaylist(@Path("identifier") String identifier, Continuation<? super Response<ResponseBody>> continuation);

    /**
     * Both the playlist identifier and the music id are substituted into the path of a DELETE with
     * no body.
     */
    @DELETE("playlist/{identifier}/{musicId}")
    Object removePlaylistMusic(@Path("identifier") String identifier, @Path("musicId") String musicId, Continuation<? super Response<ResponseBody>> continuation);

    /**
     * A success carries only a raw ResponseBody, while a failure is parsed as
     * CanCreatePlaylistErr.
     */
    @GET("playlist/checkLimit")
    Object canCreatePlaylist(Continuation<? super NetworkResponse<? extends ResponseBody, CanCreatePlaylistErr>> continuation);

    /**
     * Coordinates are floats here, whereas PostApi sends them as strings or doubles.
     */
    @FormUrlEncoded
    @POST("playlist")
    Object createPlaylist(@Field("title") String title, @Field("lat") float lat, @Field("lng") float lng, Continuation<? super Response<CreatedPlaylistResponse>> continuation);

    @DELETE("playlist/{identifier}")
    Object removePlaylist(@Path("identifier") String identifier, Continuation<? super Response<ResponseBody>> continuation);

    /**
     * PUT to the same path as getPlaylist and removePlaylist. The HTTP method alone decides which
     * operation runs.
     */
    @FormUrlEncoded
    @PUT("playlist/{identifier}")
    Object updatePlaylist(@Path("identifier") String identifier, @Field("title") String title, @Field("lat") float lat, @Field("lng") float lng, Continuation<? super Response<UpdatedPlaylistResponse>> continuation);

    @GET("playlist/list")
    Object getPlaylists(Continuation<? super Response<List<PlaylistItemResponse>>> continuation);

    @GET("playlist/{identifier}")
    Object getPlaylist(@Path("identifier") String identifier, Continuation<? super Response<PlaylistResponse>> continuation);
}
