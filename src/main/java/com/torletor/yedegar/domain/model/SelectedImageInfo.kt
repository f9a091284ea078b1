package com.torletor.yedegar.domain.model

/** Where a picked image came from ("DCIM" camera, "Pictures" gallery) and where it was taken. */
data class SelectedImageInfo(val type: String, val lat: Double, val lng: Double)
