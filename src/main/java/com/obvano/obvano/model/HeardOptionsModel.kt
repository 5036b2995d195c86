/*
 * Parcelable option with an id and a title read from the JSON title key.
 */
package com.obvano.obvano.model

import android.os.Parcelable

import com.google.gson.annotations.SerializedName

import kotlinx.parcelize.Parcelize

@Parcelize
data class HeardOptionsModel(
    @SerializedName("id") var id: Int = 0,
    @SerializedName("title") var name: String = ""
) : Parcelable {
    /**
     * Returns only the title, so anything that shows this object through toString displays that
     * text.
     */
    override fun toString(): String {
        return name
    }
}
