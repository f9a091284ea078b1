/*
 * Successful ResponseWithData outcome that holds the value; its error type is Nothing.
 */
package com.torletor.yedegar.data

data class JustSuccess<V>(val value: V) : ResponseWithData<V, Nothing>()
