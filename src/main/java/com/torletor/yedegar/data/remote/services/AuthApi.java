/*
 * Declares the Retrofit endpoints for sign-in, account creation, tokens, sessions and
 * notifications. Each method takes a Continuation, so it is a suspending call made from a
 * coroutine, and it returns a Retrofit Response. The caller must therefore check the HTTP status
 * before using the body.
 */
package com.torletor.yedegar.data.remote.services;

import okhttp3.ResponseBody;

import com.torletor.yedegar.data.remote.dto.NotificationItem;
import com.torletor.yedegar.data.remote.dto.response.CodeVerifiedResponse;
import com.torletor.yedegar.data.remote.dto.response.NewTokenResponse;
import com.torletor.yedegar.data.remote.dto.response.PaginatedContentResponse;
import com.torletor.yedegar.data.remote.dto.response.SessionItem;
import com.torletor.yedegar.data.remote.dto.response.UserResponse;
import com.torletor.yedegar.data.remote.dto.response.UsernameAvailabilityResponse;

import kotlin.coroutines.Continuation;

import java.util.List;

import retrofit2.Response;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Header;
import retrofit2.http.Query;

public interface AuthApi {
    /**
     * Form-encoded POST that sends the phone number as the "phoneNumber" field. Only the raw body
     * is returned.
     */
    @FormUrlEncoded
    @POST("sendCode")
    Object sendVerifyCode(@Field("phoneNumber") String phoneNumber, Continuation<? super Response<ResponseBody>> continuation);

    /**
     * Sends the phone number together with the received code. The result is parsed as a
     * CodeVerifiedResponse.
     */
    @FormUrlEncoded
    @POST("verifyCode")
    Object verifyCode(@Field("phoneNumber") String phoneNumber, @Field("code") String code, Continuation<? super Response<CodeVerifiedResponse>> continuation);

    /**
     * All six values go as form fields; the boolean and the int are written as their text forms.
     */
    @FormUrlEncoded
    @POST("createUser")
    Object register(@Field("profilePicture") String profilePicture, @Field("phoneNumber") String phoneNumber, @Field("nickname") String nickname, @Field("username") String username, @Field("isGhost") boolean isGhost, @Field("points") int points, Continuation<? super Response<UserResponse>> continuation);

    @GET("auth/authorize")
    Object authorizeUser(Continuation<? super Response<ResponseBody>> continuation);

    @GET("checkUsername")
    Object checkUsernameAvailability(@Query("username") String username, Continuation<? super Response<UsernameAvailabilityResponse>> continuation);

    /**
     * The refresh token travels in a "Refresh" request header rather than in the body or the
     * query.
     */
    @GET("refresh")
    Object refreshToken(@Header("Refresh") String refreshToken, Continuation<? super Response<NewTokenResponse>> continuation);

    @POST("auth/sessions")
    Object getSessions(Continuation<? super Response<List<SessionItem>>> continuation);

    /**
     * Ends one session, identified by both a string identifier and a numeric sessionId.
     */
    @FormUrlEncoded
    @POST("auth/sessions/kill")
    Object killSession(@Field("identifier") String identifier, @Field("sessionId") int sessionId, Continuation<? super Response<ResponseBody>> continuation);

    @FormUrlEncoded
    @POST("auth/updateUserAgent")
    Object updateUserAgent(@Field("userAgent") String userAgent, Continuation<? super Response<ResponseBody>> continuation);

    /**
     * Fetches one page of notifications; the page number is sent as the "page" query parameter.
     */
    @GET("auth/notifications")
    Object getNotifications(@Query("page") int page, Continuation<? super Response<PaginatedContentResponse<NotificationItem>>> continuation);

    @FormUrlEncoded
    @POST("auth/setFcmToken")
    Object setFcmToken(@Field("fcmToken") String fcmToken, Continuation<? super Response<ResponseBody>> continuation);
}
