package com.torletor.yedegar.data

/**
 * Like Response, but a failure can carry the error body the server sent (E).
 */
sealed class ResponseWithData<out V, out E>
