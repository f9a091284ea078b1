/*
 * Declares the suspending endpoints for the signed-in user's own profile, points, posts, contact
 * matching and follow lists.
 */
package com.torletor.yedegar.data.remote.services;

import com.torletor.yedegar.data.remote.dto.response.PaginatedContentResponse;
import com.torletor.yedegar.data.remote.dto.response.PostItem;
import com.torletor.yedegar.data.remote.dto.response.UserContactProfileItem;
import com.torletor.yedegar.data.remote.dto.response.UserProfileResponse;
import com.torletor.yedegar.data.remote.dto.response.UserResponse;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import contacts.DeviceContact;

import java.util.List;

import retrofit2.Response;

import retrofit2.http.Body;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

public interface ProfileApi {
    @GET("profile")
    Object getProfile(Continuation<? super Response<UserResponse>> continuation);

    /**
     * Shares the "profile" path with getProfile; POST updates the profile and GET reads it. The
     * updated user is returned.
     */
    @FormUrlEncoded
    @POST("profile")
    Object updateProfile(@Field("profilePicture") String profilePicture, @Field("phoneNumber") String phoneNumber, @Field("nickname") String nickname, @Field("username") String username, @Field("isGhost") boolean isGhost, Continuation<? super Response<UserResponse>> continuation);

    /**
     * The response is typed as Unit, so only the status matters to the caller.
     */
    @FormUrlEncoded
    @POST("profile/updatePoints")
    Object updatePoints(@Field("points") int points, Continuation<? super Response<Unit>> continuation);

    @GET("profile/posts")
    Object getPosts(@Query("page") int page, Continuation<? super Response<PaginatedContentResponse<PostItem>>> continuation);

    /**
     * The contact list is sent as the request body, serialized by the converter configured on the
     * Retrofit instance.
     */
    @POST("profile/findContacts")
    Object checkContacts(@Body List<DeviceContact> contacts, Continuation<? super Response<List<UserContactProfileItem>>> continuation);

    /**
     * Unlike the per-user lists in UserApi, followers and followings here take no page parameter.
     */
    @GET("profile/followers")
    Object followers(Continuation<? super Response<PaginatedContentResponse<UserProfileResponse>>> continuation);

    @GET("profile/followings")
    Object followings(Continuation<? super Response<PaginatedContentResponse<UserProfileResponse>>> continuation);
}
