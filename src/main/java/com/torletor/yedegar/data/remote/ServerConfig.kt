package com.torletor.yedegar.data.remote

import okhttp3.HttpUrl.Companion.toHttpUrl

/** Where the backend lives; the start command and the tests point it at the stand-in server on this machine. */
object ServerConfig {
    /** The system property yedegar.server, read on each use; by default a server on this machine. */
    val baseUrl: String get() = System.getProperty("yedegar.server", "http://localhost:8080/")
    val apiUrl: String get() = baseUrl + "api/"
    val uploadUrl: String get() = baseUrl + "upload/"
    val wordPressUrl: String get() = baseUrl
    /** The SignalR hub on the same host: ws (or wss for https) ://host:port/hub. */
    val hubUrl: String
        get() = baseUrl.toHttpUrl().let { (if (it.isHttps) "wss" else "ws") + "://${it.host}:${it.port}/hub" }
}
