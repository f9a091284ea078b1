package com.torletor.yedegar.domain.model

// Kotlin forms of SelectedImageInfoKt's Java statics.
fun infoFromCamera(): SelectedImageInfo = SelectedImageInfoKt.infoFromCamera()

fun infoFromGallery(): SelectedImageInfo = SelectedImageInfoKt.infoFromGallery()
