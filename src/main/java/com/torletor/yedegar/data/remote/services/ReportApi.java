/*
 * Declares the suspending endpoints for reporting posts and for blocking and unblocking users.
 */
package com.torletor.yedegar.data.remote.services;

import okhttp3.ResponseBody;

import com.torletor.yedegar.data.remote.dto.response.PaginatedContentResponse;
import com.torletor.yedegar.data.remote.dto.response.UserProfileResponse;
import com.torletor.yedegar.data.remote.dto.response.report.ReportResponseItem;

import kotlin.coroutines.Continuation;

import java.util.List;

import retrofit2.Response;

import retrofit2.http.HTTP;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

public interface ReportApi {
    /**
     * GET on "report/post" lists the report reasons, and POST on the same path (reportPost)
     * submits a report using one of those reason ids.
     */
    @GET("report/post")
    Object getPostReportReasons(Continuation<? super Response<List<ReportResponseItem>>> continuation);

    @FormUrlEncoded
    @POST("report/post")
    Object reportPost(@Field("reasonId") int reasonId, @Field("identifier") String identifier, @Field("description") String description, Continuation<? super Response<ResponseBody>> continuation);

    @GET("report/blockedUsers")
    Object listOfBlockedUsers(@Query("page") int page, Continuation<? super Response<PaginatedContentResponse<UserProfileResponse>>> continuation);

    @FormUrlEncoded
    @POST("report/block")
    Object blockUser(@Field("userId") int userId, Continuation<? super Response<ResponseBody>> continuation);

    @FormUrlEncoded
    @HTTP(method = "DELETE", path = "report/block", hasBody = true)
    Object unBlockUser(@Field("userId") int userId, Continuation<? super Response<ResponseBody>> continuation);
}
