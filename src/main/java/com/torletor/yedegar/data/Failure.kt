/*
 * Failed Response outcome that carries the RequestError explaining it.
 */
package com.torletor.yedegar.data

data class Failure(
    val error: RequestError
) : Response<Nothing>()
