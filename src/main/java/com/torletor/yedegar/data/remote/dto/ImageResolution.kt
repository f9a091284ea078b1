package com.torletor.yedegar.data.remote.dto

/** An image's size in pixels. */
data class ImageResolution(val width: Int, val height: Int)
