/*
 * Failed ResponseWithData outcome whose error may carry a typed payload.
 */
package com.torletor.yedegar.data

data class FailureWithData<E>(
    val error: RequestErrorWithData<E?>
) : ResponseWithData<Nothing, E>()
