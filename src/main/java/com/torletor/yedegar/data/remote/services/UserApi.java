/*
 * Declares the suspending endpoints that act on another user chosen by a numeric id in the path:
 * their profile, posts, playlists and follow lists, plus following and rating them.
 */
package com.torletor.yedegar.data.remote.services;

import okhttp3.ResponseBody;

import com.torletor.yedegar.data.remote.dto.response.PaginatedContentResponse;
import com.torletor.yedegar.data.remote.dto.response.PlaylistItemResponse;
import com.torletor.yedegar.data.remote.dto.response.PostItem;
import com.torletor.yedegar.data.remote.dto.response.UserProfileResponse;
import com.torletor.yedegar.domain.model.RateProfile;

import kotlin.coroutines.Continuation;

import java.util.List;

import retrofit2.Response;

import retrofit2.http.DELETE;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;

public interface UserApi {
    /**
     * Returns the raw UserProfileResponse. UserprofileKt can then turn it into a UserEntity with
     * its null fields defaulted.
     */
    @GET("user/{userId}")
    Object getUserProfile(@Path("userId") int userId, Continuation<? super Response<UserProfileResponse>> continuation);

    @GET("user/{userId}/posts")
    Object getUserPosts(@Path("userId") int userId, @Query("page") int page, Continuation<? super Response<PaginatedContentResponse<PostItem>>> continuation);

    @GET("user/{userId}/playlists")
    Object getUserPlaylists(@Path("userId") int userId, Continuation<? super Response<List<PlaylistItemResponse>>> continuation);

    @POST("user/{userId}/follow")
    Object followUser(@Path("userId") int userId, Continuation<? super Response<ResponseBody>> continuation);

    @POST("user/{userId}/unfollow")
    Object unFollowUser(@Path("userId") int userId, Continuation<? super Response<ResponseBody>> continuation);

    /**
     * POST sets a rate and DELETE on the same path (deleteRateProfile) removes it. Both parse the
     * reply directly into the domain type RateProfile.
     */
    @FormUrlEncoded
    @POST("user/{userId}/rate")
    Object rateProfile(@Path("userId") int userId, @Field("rate") int rate, Continuation<? super Response<RateProfile>> continuation);

    @DELETE("user/{userId}/rate")
    Object deleteRateProfile(@Path("userId") int userId, Continuation<? super Response<RateProfile>> continuation);

    /**
     * Paged lists of a user's followers and followings; the page number goes in the query.
     */
    @GET("user/{userId}/followers")
    Object getFollowers(@Path("userId") int userId, @Query("page") int page, Continuation<? super Response<PaginatedContentResponse<UserProfileResponse>>> continuation);

    @GET("user/{userId}/followings")
    Object getFollowings(@Path("userId") int userId, @Query("page") int page, Continuation<? super Response<PaginatedContentResponse<UserProfileResponse>>> continuation);
}
