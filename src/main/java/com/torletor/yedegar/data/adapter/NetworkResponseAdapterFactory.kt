package com.torletor.yedegar.data.adapter

import okhttp3.Request
import okhttp3.ResponseBody
import okio.Timeout
import retrofit2.Call
import retrofit2.CallAdapter
import retrofit2.Callback
import retrofit2.Converter
import retrofit2.Response
import retrofit2.Retrofit
import java.io.IOException
import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type

/**
 * Lets a suspend API method return NetworkResponse<S, E>: a 2xx gives Successful, any other status
 * ApiError with the error body read as E (null when it can't be read), a failed connection
 * NetworkError and anything else UnknownError. Such calls never throw.
 */
class NetworkResponseAdapterFactory : CallAdapter.Factory() {
    override fun get(returnType: Type, annotations: Array<Annotation>, retrofit: Retrofit): CallAdapter<*, *>? {
        if (getRawType(returnType) != Call::class.java || returnType !is ParameterizedType) return null
        val inner = getParameterUpperBound(0, returnType)
        if (getRawType(inner) != NetworkResponse::class.java || inner !is ParameterizedType) return null
        val successType = getParameterUpperBound(0, inner)
        val errorConverter = retrofit.nextResponseBodyConverter<Any?>(null, getParameterUpperBound(1, inner), annotations)
        return object : CallAdapter<Any?, Call<NetworkResponse<Any?, Any?>>> {
            override fun responseType() = successType
            override fun adapt(call: Call<Any?>): Call<NetworkResponse<Any?, Any?>> = NetworkResponseCall(call, errorConverter)
        }
    }
}

private class NetworkResponseCall<S, E>(
    private val delegate: Call<S>,
    private val errorConverter: Converter<ResponseBody, E>
) : Call<NetworkResponse<S, E>> {

    @Suppress("UNCHECKED_CAST")
    private fun toNetworkResponse(response: Response<S>): NetworkResponse<S, E> =
        if (response.isSuccessful) {
            NetworkResponse.Successful(response.body() as S, response.code())
        } else {
            val error = response.errorBody()?.let { runCatching { errorConverter.convert(it) }.getOrNull() }
            NetworkResponse.ApiError(error as E, response.code())
        }

    private fun toNetworkResponse(t: Throwable): NetworkResponse<S, E> =
        if (t is IOException) NetworkResponse.NetworkError(t) else NetworkResponse.UnknownError(t)

    override fun enqueue(callback: Callback<NetworkResponse<S, E>>) {
        delegate.enqueue(object : Callback<S> {
            override fun onResponse(call: Call<S>, response: Response<S>) {
                callback.onResponse(this@NetworkResponseCall, Response.success(toNetworkResponse(response)))
            }

            override fun onFailure(call: Call<S>, t: Throwable) {
                callback.onResponse(this@NetworkResponseCall, Response.success(toNetworkResponse(t)))
            }
        })
    }

    override fun execute(): Response<NetworkResponse<S, E>> = Response.success(
        try {
            toNetworkResponse(delegate.execute())
        } catch (t: Throwable) {
            toNetworkResponse(t)
        }
    )

    override fun clone(): Call<NetworkResponse<S, E>> = NetworkResponseCall(delegate.clone(), errorConverter)
    override fun isExecuted() = delegate.isExecuted
    override fun cancel() = delegate.cancel()
    override fun isCanceled() = delegate.isCanceled
    override fun request(): Request = delegate.request()
    override fun timeout(): Timeout = delegate.timeout()
}
