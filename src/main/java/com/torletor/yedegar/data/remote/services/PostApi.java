/*
 * Declares the suspending endpoints for creating, reading, editing, deleting and rating posts and
 * their comments. Most endpoints that act on one post take its identifier as a path segment. Lists
 * such as comments and raters come back as PaginatedContentResponse pages selected by a "page"
 * query value.
 */
package com.torletor.yedegar.data.remote.services;

import okhttp3.ResponseBody;

import com.torletor.yedegar.data.remote.dto.CanPostFromGallery;
import com.torletor.yedegar.data.remote.dto.PostRaterResponse;
import com.torletor.yedegar.data.remote.dto.response.CommentItem;
import com.torletor.yedegar.data.remote.dto.response.NearestResponse;
import com.torletor.yedegar.data.remote.dto.response.PaginatedContentResponse;
import com.torletor.yedegar.data.remote.dto.response.PostItem;
import com.torletor.yedegar.data.remote.dto.response.RatePostResponse;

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

import retrofit2.http.PUT;

public interface PostApi {
    /**
     * All eleven post attributes go as form fields. Booleans are written as text and the
     * coordinates are sent as strings exactly as passed.
     */
    @FormUrlEncoded
    @POST("post")
    Object newPost(@Field("imageUrl") String imageUrl, @Field("body") String body, @Field("lat") String lat, @Field("lng") String lng, @Field("canComment") boolean canComment, @Field("canRate") boolean canRate, @Field("isGhost") boolean isGhost, @Field("isPrivate") boolean isPrivate, @Field("showOnlyInMap") boolean showOnlyInMap, @Field("username") String username, @Field("fromCamera") boolean fromCamera, Continuation<? super Response<ResponseBody>> continuation);

    /**
     * This endpoint takes double coordinates as query parameters and returns the nearby content as
     * a NearestResponse.
     */
    @GET("home")
    Object getNearest(@Query("lat") double lat, @Query("lng") double lng, Continuation<? super Response<NearestResponse>> continuation);

    /**
     * Several posts are requested in one call: all identifiers travel in a single "identifiers"
     * query string, whose joining format the caller must supply.
     */
    @GET("post/list")
    Object getPostsDetail(@Query("identifiers") String identifiers, Continuation<? super Response<List<PostItem>>> continuation);

    @GET("post/{identifier}/comments")
    Object getPostComments(@Path("identifier") String identifier, @Query("page") int page, Continuation<? super Response<PaginatedContentResponse<CommentItem>>> continuation);

    @FormUrlEncoded
    @POST("post/{identifier}/comments")
    Object newPostComment(@Path("identifier") String identifier, @Field("comment") String comment, Continuation<? super Response<CommentItem>> continuation);

    /**
     * The numeric comment id and the post identifier are both substituted into the path.
     */
    @DELETE("post/{identifier}/comments/{commentId}")
    Object deletePostComment(@Path("identifier") String identifier, @Path("commentId") int commentId, Continuation<? super Response<ResponseBody>> continuation);

    @GET("post/canPostFromGallery")
    Object canPostFromGallery(Continuation<? super Response<CanPostFromGallery>> continuation);

    /**
     * Posting a rate and deleting it (deletePostRate) both return a RatePostResponse.
     */
    @FormUrlEncoded
    @POST("post/{identifier}/rate")
    Object ratePost(@Path("identifier") String identifier, @Field("rate") int rate, Continuation<? super Response<RatePostResponse>> continuation);

    @GET("post/{identifier}/raters")
    Object getPostRaters(@Path("identifier") String identifier, @Query("page") int page, Continuation<? super Response<PaginatedContentResponse<PostRaterResponse>>> continuation);

    @DELETE("post/{identifier}/rate")
    Object deletePostRate(@Path("identifier") String identifier, Continuation<? super Response<RatePostResponse>> continuation);

    /**
     * Editing takes no image, username or camera flag, so those attributes can be set only by
     * newPost. The updated post is returned as a PostItem.
     */
    @FormUrlEncoded
    @PUT("post/{identifier}")
    Object editPost(@Path("identifier") String identifier, @Field("body") String body, @Field("canComment") boolean canComment, @Field("canRate") boolean canRate, @Field("isGhost") boolean isGhost, @Field("isPrivate") boolean isPrivate, @Field("showOnlyInMap") boolean showOnlyInMap, @Field("lat") String lat, @Field("lng") String lng, Continuation<? super Response<PostItem>> continuation);

    @DELETE("post/{identifier}")
    Object deletePost(@Path("identifier") String identifier, Continuation<? super Response<ResponseBody>> continuation);

    @GET("post/{identifier}")
    Object getPostDetail(@Path("identifier") String identifier, Continuation<? super Response<PostItem>> continuation);
}
