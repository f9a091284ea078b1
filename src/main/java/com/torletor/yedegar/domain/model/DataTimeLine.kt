/*
 * Holds an optional image, name and id, and is Serializable so Java object serialization can store
 * it.
 */
package com.torletor.yedegar.domain.model

import java.io.Serializable

data class DataTimeLine(
    val image: String? = null,
    val name: String? = null,
    val id: Int? = null
): Serializable
