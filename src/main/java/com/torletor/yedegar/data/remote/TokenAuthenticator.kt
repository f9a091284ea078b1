/*
 * Renews the access token when OkHttp reports an authentication challenge, then replays the failed
 * request with a Bearer header. authenticate reads the refresh token from UserInfoDatastore, calls
 * AuthApi.refreshToken, caches the result in newFetchedToken and saves it back to the datastore.
 * Both fields persist across calls, and @Synchronized lets only one thread run authenticate at a
 * time. Returning null tells OkHttp to stop retrying and hand the failed response to the caller.
 */
package com.torletor.yedegar.data.remote

import com.torletor.yedegar.data.local.datastore.AppSettingDatastore
import com.torletor.yedegar.data.local.datastore.UserInfoDatastore
import com.torletor.yedegar.data.remote.dto.response.NewTokenResponse
import com.torletor.yedegar.data.remote.services.AuthApi
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import okhttp3.Authenticator
import okhttp3.Request
import okhttp3.Response
import okhttp3.Route
import java.net.HttpURLConnection
import kotlin.coroutines.EmptyCoroutineContext

class TokenAuthenticator(
    private val appSettingDatastore: AppSettingDatastore,
    private val userInfoDatastore: UserInfoDatastore,
    private val api: AuthApi
) : Authenticator {

    /**
     * Empty until a refresh succeeds; after that it is compared with the header of each failed
     * request to decide whether a newer token already exists.
     */
    private var newFetchedToken: String = ""
    /**
     * Set only while the refresh branch runs; the finally block clears it on every exit from that
     * branch's try.
     */
    private var isInFetchingProcess = false

    @Synchronized
    override fun authenticate(route: Route?, response: Response): Request? {
        if (isInFetchingProcess) {
            while (isInFetchingProcess) {
                runBlocking {
                    delay(200)
                }
            }
            // An empty token after waiting means no refresh has succeeded, so the request is given
            // up.
            if (newFetchedToken.isEmpty()) return null
            return response.request.newBuilder()
                .header("Authorization", "Bearer $newFetchedToken")
                .build()
        } else if (newFetchedToken.isNotEmpty() && response.request.header("Authorization") != "Bearer $newFetchedToken") {
            return response.request.newBuilder()
                .header("Authorization", "Bearer $newFetchedToken").build()
        } else {
            isInFetchingProcess = true
            // runBlocking bridges OkHttp's synchronous callback to the suspending datastore and
            // API calls; first() takes the currently stored value.
            val refreshToken = runBlocking(context = EmptyCoroutineContext) {
                userInfoDatastore.getRefreshToken().first()
            }
            if (refreshToken.isNotEmpty()) {
                try {
                    val apiResponse: retrofit2.Response<NewTokenResponse> =
                        runBlocking(context = EmptyCoroutineContext) {
                            api.refreshToken(refreshToken)
                        }
                    if (apiResponse.isSuccessful) {
                        // A null body or newToken throws here, and the catch handles it like any
                        // other failure.
                        newFetchedToken = apiResponse.body()!!.newToken!!
                        isInFetchingProcess = false
                        runBlocking {
                            userInfoDatastore.setAccessToken(newFetchedToken);
                        }
                        return response.request.newBuilder()
                            .header("Authorization", "Bearer $newFetchedToken").build()
                    } else {
                        when (apiResponse.code()) {
                            // The refresh token was rejected, so stored user data is cleared and
                            // null is returned below.
                            HttpURLConnection.HTTP_UNAUTHORIZED, HttpURLConnection.HTTP_FORBIDDEN -> {
                                runBlocking {
                                    userInfoDatastore.clearData()
                                }
                            }
                            HttpURLConnection.HTTP_CLIENT_TIMEOUT, HttpURLConnection.HTTP_INTERNAL_ERROR, HttpURLConnection.HTTP_BAD_GATEWAY, HttpURLConnection.HTTP_UNAVAILABLE, HttpURLConnection.HTTP_GATEWAY_TIMEOUT -> {
                                //timeouts and server errors.
                                runBlocking {
                                    // Timeouts and server errors pause two seconds before this
                                    // attempt gives up.
                                    delay(2000)
                                }
                            }
                            else -> {
                                // Other codes return at once; the finally block still clears the
                                // flag.
                                return null
                            }
                        }
                        isInFetchingProcess = false
                        return null
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                    runBlocking {
                        delay(1000)
                    }
                } finally {
                    isInFetchingProcess = false
                }
            } else {
                // nothing to refresh with; let waiting requests go on
                isInFetchingProcess = false
            }
        }
        // Reached after an exception or when there is no refresh token; OkHttp then returns the
        // original failed response.
        return null
    }
}
