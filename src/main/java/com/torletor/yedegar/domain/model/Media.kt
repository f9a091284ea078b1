/*
 * Carries a media item's type code, media string and thumbnail string, and flattens it into an
 * Android Parcel and rebuilds it from one.
 */
package com.torletor.yedegar.domain.model

import android.os.Parcel
import android.os.Parcelable

data class Media(
    val type: Int,
    val media: String,
    val thumbnail: String,
) : Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // Writes int, then media, then thumbnail, the same order createFromParcel reads them back.
        dest.writeInt(type)
        dest.writeString(media)
        dest.writeString(thumbnail)
    }

    companion object CREATOR : Parcelable.Creator<Media> {
        override fun createFromParcel(parcel: Parcel): Media =
            Media(parcel.readInt(), parcel.readString()!!, parcel.readString()!!)

        override fun newArray(size: Int): Array<Media?> = arrayOfNulls(size)
    }
}
