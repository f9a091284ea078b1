package com.torletor.yedegar.data.remote

import android.app.Application
import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import com.torletor.yedegar.R
import com.torletor.yedegar.data.Failure
import com.torletor.yedegar.data.RequestError
import com.torletor.yedegar.data.adapter.NetworkResponse
import com.torletor.yedegar.data.local.datastore.AppSettingDatastore
import com.torletor.yedegar.data.local.datastore.UserInfoDatastore
import com.torletor.yedegar.data.remote.services.AuthApi
import com.torletor.yedegar.data.remote.services.PlaylistApi
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import okhttp3.OkHttpClient
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import java.net.InetSocketAddress
import java.util.concurrent.atomic.AtomicInteger

/** The client against a tiny server on loopback: token refresh on 401, and error mapping. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class NetworkTest {
    private lateinit var server: HttpServer
    private val refreshCalls = AtomicInteger()
    private var refreshStatus = 200
    @Volatile private var accepted = "fresh"

    private fun HttpExchange.reply(status: Int, json: String) {
        val bytes = json.toByteArray()
        responseHeaders.add("Content-Type", "application/json")
        sendResponseHeaders(status, bytes.size.toLong())
        responseBody.use { it.write(bytes) }
    }

    @Before
    fun startServer() {
        server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0)
        server.createContext("/api/refresh") {
            val n = refreshCalls.incrementAndGet()
            if (refreshStatus == 200) accepted = if (n == 1) "fresh" else "fresh$n"
            it.reply(refreshStatus, if (refreshStatus == 200) """{"newToken":"$accepted"}""" else """{"message":"expired"}""")
        }
        // Only the last refreshed token is accepted.
        server.createContext("/api/auth/authorize") {
            it.reply(if (it.requestHeaders.getFirst("Authorization") == "Bearer $accepted") 200 else 401, "{}")
        }
        server.createContext("/api/playlist/checkLimit") { it.reply(503, """{"haveCredit":false,"limited":true,"message":"busy"}""") }
        server.start()
        System.setProperty("yedegar.server", "http://127.0.0.1:${server.address.port}/")
    }

    @After
    fun stopServer() {
        server.stop(0)
        System.clearProperty("yedegar.server")
    }

    private fun signedIn(): Pair<AuthApi, UserInfoDatastore> = runBlocking {
        val context = RuntimeEnvironment.getApplication()
        val user = UserInfoDatastore(context)
        user.setAccessToken("stale")
        user.setRefreshToken("refresh-1")
        val client = NetworkModule.okHttpClient(AppSettingDatastore(context), user)
        NetworkModule.apiRetrofit(client).create(AuthApi::class.java) to user
    }

    @Test
    fun a401IsRefreshedOnceThroughTheAuthenticator() = runBlocking {
        val (api, user) = signedIn()
        assertTrue(api.authorizeUser().isSuccessful)
        assertEquals(1, refreshCalls.get())
        assertEquals("fresh", user.accessToken.first())
    }

    @Test
    fun aTokenThatExpiresAgainIsRefreshedAgain() = runBlocking {
        val (api, user) = signedIn()
        assertTrue(api.authorizeUser().isSuccessful)
        accepted = "none"  // the refreshed token expires too
        assertTrue(api.authorizeUser().isSuccessful)
        assertEquals(2, refreshCalls.get())
        assertEquals("fresh2", user.accessToken.first())
    }

    @Test
    fun aFailedRefreshClearsTheUser() = runBlocking {
        refreshStatus = 401
        val (api, user) = signedIn()
        assertEquals(401, api.authorizeUser().code())
        assertEquals(1, refreshCalls.get())
        assertEquals("", user.accessToken.first())
    }

    @Test
    fun aNon2xxIsMappedToItsError() = runBlocking {
        val api = NetworkModule.apiRetrofit(OkHttpClient()).create(PlaylistApi::class.java)
        val response = api.canCreatePlaylist()
        assertTrue(response is NetworkResponse.ApiError<*>)
        assertEquals(R.string.server_is_not_responding, (response.map() as Failure).error.messageId)
        // A repository passing a bare HTTP status gets the same table.
        assertEquals(R.string.gateway_timeout, RequestError(code = 504).messageId)
    }
}
