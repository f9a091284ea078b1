package com.torletor.yedegar.data

/**
 * What a repository flow emits for one request: Success with its value, or Failure with its error.
 */
sealed class Response<out V>
