/*
 * Declares the suspending point-transfer endpoints. Both return NetworkResponse typed with a
 * success body and a BaseResponse error body. Retrofit can only produce that return type through a
 * registered call adapter that handles NetworkResponse.
 */
package com.torletor.yedegar.data.remote.services;

import com.torletor.yedegar.data.adapter.BaseResponse;
import com.torletor.yedegar.data.adapter.NetworkResponse;
import com.torletor.yedegar.data.remote.dto.response.GiftPointsResponse;
import com.torletor.yedegar.data.remote.dto.response.NewPointsResponse;

import kotlin.coroutines.Continuation;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

public interface FinancialApi {
    /**
     * Sends the receiver id and the number of points as form fields. The success body is parsed as
     * a GiftPointsResponse.
     */
    @FormUrlEncoded
    @POST("financial/giftPoints")
    Object giftPoints(@Field("receiver") int receiver, @Field("points") int points, Continuation<? super NetworkResponse<GiftPointsResponse, BaseResponse>> continuation);

    @FormUrlEncoded
    @POST("financial/consumeGiftCard")
    Object consumeGiftCard(@Field("code") String code, Continuation<? super NetworkResponse<NewPointsResponse, BaseResponse>> continuation);
}
