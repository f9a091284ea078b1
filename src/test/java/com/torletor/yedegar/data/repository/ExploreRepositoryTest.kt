package com.torletor.yedegar.data.repository

import android.app.Application
import androidx.room.Room
import com.sun.net.httpserver.HttpServer
import com.torletor.yedegar.data.Success
import com.torletor.yedegar.data.local.datastore.AppSettingDatastore
import com.torletor.yedegar.data.local.db.AppDatabase
import com.torletor.yedegar.data.remote.NetworkModule
import com.torletor.yedegar.data.remote.services.ExploreApi
import com.torletor.yedegar.domain.model.Pagination
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import okhttp3.OkHttpClient
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import java.net.InetSocketAddress

/** A repository call reaches a server on loopback; its result lands in the database and its flow. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ExploreRepositoryTest {
    @Test
    fun searchResultsLandInTheDatabaseAndFlow() = runBlocking {
        val server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0)
        server.createContext("/api/explore/search") {
            val json = """{"currentPage":1,"total":1,"data":[{"userId":7,"nickname":"Nika","username":"nika"}]}""".toByteArray()
            it.sendResponseHeaders(200, json.size.toLong())
            it.responseBody.use { body -> body.write(json) }
        }
        server.start()
        System.setProperty("yedegar.server", "http://127.0.0.1:${server.address.port}/")
        try {
            val context = RuntimeEnvironment.getApplication()
            val db = Room.inMemoryDatabaseBuilder(context, AppDatabase::class.java).allowMainThreadQueries().build()
            val api = NetworkModule.apiRetrofit(OkHttpClient()).create(ExploreApi::class.java)
            val repository = ExploreRepositoryImpl(api, db, AppSettingDatastore(context))

            assertEquals(Success(Pagination(1, 1, true)), repository.searchForUser("nik", 1).first())
            val users = repository.getSearchResultUsersFlow().first()
            assertEquals(listOf(7 to "nika"), users.map { it.userId to it.username })
        } finally {
            server.stop(0)
            System.clearProperty("yedegar.server")
        }
    }
}
