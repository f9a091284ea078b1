/*
 * Serializable body holding a message string and an integer price.
 */
package com.torletor.yedegar.data.remote.dto

import kotlinx.serialization.Serializable

@Serializable
data class CanPostFromGallery(val message: String, val price: Int)
