/*
 * Successful Response outcome that wraps the returned value of type V.
 */
package com.torletor.yedegar.data

data class Success<V>(val value: V) : Response<V>()
