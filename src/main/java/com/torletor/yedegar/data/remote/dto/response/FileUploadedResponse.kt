package com.torletor.yedegar.data.remote.dto.response

import kotlinx.serialization.Serializable

/** Where the upload host stored the file; url is null when the reply lacks it. */
@Serializable
data class FileUploadedResponse(
    val url: String? = null
)
