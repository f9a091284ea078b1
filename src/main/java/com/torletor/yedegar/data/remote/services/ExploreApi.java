/*
 * Declares the suspending Retrofit endpoints for searching users and listing posts nearby or from
 * followed accounts. Search and following results come back as PaginatedContentResponse pages.
 */
package com.torletor.yedegar.data.remote.services;

import com.torletor.yedegar.data.remote.dto.AroundResponse;
import com.torletor.yedegar.data.remote.dto.response.PaginatedContentResponse;
import com.torletor.yedegar.data.remote.dto.response.PostItem;
import com.torletor.yedegar.data.remote.dto.response.UserProfileResponse;

import kotlin.coroutines.Continuation;

import retrofit2.Response;

import retrofit2.http.GET;
import retrofit2.http.Query;

public interface ExploreApi {
    @GET("explore/search")
    Object searchForUser(@Query("q") String query, @Query("page") int page, Continuation<? super Response<PaginatedContentResponse<UserProfileResponse>>> continuation);

    /**
     * Coordinates are passed as strings and placed in the query as given, so their formatting is
     * up to the caller.
     */
    @GET("explore/around")
    Object getAroundPosts(@Query("lat") String lat, @Query("lng") String lng, @Query("page") int page, Continuation<? super Response<AroundResponse>> continuation);

    @GET("explore/followings")
    Object getFollowingPosts(@Query("page") int page, Continuation<? super Response<PaginatedContentResponse<PostItem>>> continuation);
}
