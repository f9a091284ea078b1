/*
 * Decodes one report entry as an id and title, each null when absent.
 */
package com.torletor.yedegar.data.remote.dto.response.report

import kotlinx.serialization.Serializable

@Serializable
data class ReportResponseItem(
    val id: Int? = null,
    val title: String? = null,
)
