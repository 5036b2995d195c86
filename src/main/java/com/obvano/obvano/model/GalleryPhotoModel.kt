/*
 * Parcelable photo entry carrying an id, image URL and rejected flag.
 */
package com.obvano.obvano.model

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

@Parcelize
data class GalleryPhotoModel(var id: Int = 0, var imageUrl: String = "", var isRejected: Boolean = false) : Parcelable
