/*
 * Adds headers to every outgoing OkHttp request: a user agent and a bearer token read from
 * datastores, plus JSON content headers when the URL does not contain "path".
 */
package com.torletor.yedegar.data.remote

import com.torletor.yedegar.data.local.datastore.AppSettingDatastore
import com.torletor.yedegar.data.local.datastore.UserInfoDatastore
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import okhttp3.Interceptor
import okhttp3.Response

class AuthInterceptor(
    private val appSettingDatastore: AppSettingDatastore,
    private val userInfoDatastore: UserInfoDatastore
) : Interceptor {
    /**
     * runBlocking with first() blocks the calling network thread until each datastore emits its
     * current value.
     */
    override fun intercept(chain: Interceptor.Chain): Response {
        val userAgent = runBlocking {
            appSettingDatastore.userAgent.first()
        }
        val accessToken = runBlocking {
            userInfoDatastore.accessToken.first()
        }
        val request = chain.let { hold ->
            hold.request().newBuilder().apply {
                addHeader("User-Agent", userAgent)
                if(!hold.request().url.toString().contains("path")) {
                    addHeader("Content-Type", "application/json")
                    addHeader("Accept", "application/json")
                }
                // An empty token sends the request without authorization.
                if(accessToken.isNotEmpty()) {
                    addHeader("Authorization", "Bearer $accessToken")
                }
            }
        }
        return chain.proceed(request.build())
    }
}
