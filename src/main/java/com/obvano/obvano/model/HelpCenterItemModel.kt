/*
 * Holds one help topic entry that Gson fills from the JSON keys named in the annotations, and
 * makes it Parcelable so it can be passed between Android components. writeToParcel writes the
 * five fields in a fixed order, and CREATOR reads them back in that same order through the
 * constructor.
 */
package com.obvano.obvano.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class HelpCenterItemModel(
    @SerializedName("id")
    var id: Int = 0,

    @SerializedName("help_topic_category_id")
    var helpTopicCategoryId: Int = -1,

    @SerializedName("title")
    var title: String = "",

    @SerializedName("content")
    var content: String = "",

    @SerializedName("created_at")
    var createdAt: String = ""

) : Parcelable {

    /**
     * The write order here must match the read order in createFromParcel. The flags argument is
     * not used.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(id)
        parcel.writeInt(helpTopicCategoryId)
        parcel.writeString(title)
        parcel.writeString(content)
        parcel.writeString(createdAt)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<HelpCenterItemModel> {
        override fun createFromParcel(parcel: Parcel): HelpCenterItemModel {
            return HelpCenterItemModel(
                parcel.readInt(),
                parcel.readInt(),
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<HelpCenterItemModel?> {
            return arrayOfNulls(size)
        }
    }
}
