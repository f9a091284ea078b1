package com.torletor.yedegar.domain.model

data class ReportReason(val id: Int, val title: String)
