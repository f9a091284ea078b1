package com.torletor.yedegar.data.remote

import com.torletor.yedegar.data.adapter.NetworkResponseAdapterFactory
import com.torletor.yedegar.data.local.datastore.AppSettingDatastore
import com.torletor.yedegar.data.local.datastore.UserInfoDatastore
import com.torletor.yedegar.data.remote.services.AuthApi
import kotlinx.serialization.json.Json
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.kotlinx.serialization.asConverterFactory

/** The HTTP client and the three Retrofit instances (API, upload host, WordPress host). */
object NetworkModule {
    private val json = Json { ignoreUnknownKeys = true; coerceInputValues = true }

    /**
     * AuthInterceptor on every request and TokenAuthenticator on a 401. The authenticator's AuthApi
     * runs on a client without the authenticator, so a failed refresh can't recurse.
     */
    fun okHttpClient(appSettingDatastore: AppSettingDatastore, userInfoDatastore: UserInfoDatastore): OkHttpClient {
        val withoutAuthenticator = OkHttpClient.Builder()
            .addInterceptor(AuthInterceptor(appSettingDatastore, userInfoDatastore))
            .build()
        val authApi = apiRetrofit(withoutAuthenticator).create(AuthApi::class.java)
        return withoutAuthenticator.newBuilder()
            .authenticator(TokenAuthenticator(appSettingDatastore, userInfoDatastore, authApi))
            .build()
    }

    fun apiRetrofit(client: OkHttpClient): Retrofit = retrofit(client, ServerConfig.apiUrl)

    fun uploadRetrofit(client: OkHttpClient): Retrofit = retrofit(client, ServerConfig.uploadUrl)

    fun wordPressRetrofit(client: OkHttpClient): Retrofit = retrofit(client, ServerConfig.wordPressUrl)

    private fun retrofit(client: OkHttpClient, baseUrl: String): Retrofit = Retrofit.Builder()
        .baseUrl(baseUrl)
        .client(client)
        .addCallAdapterFactory(NetworkResponseAdapterFactory())
        .addConverterFactory(json.asConverterFactory("application/json".toMediaType()))
        .build()
}
