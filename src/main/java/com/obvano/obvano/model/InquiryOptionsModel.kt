/*
 * Holds one inquiry subject option, made of an id and a name read from the JSON key named key. It
 * is Parcelable, and its fields are written and read back in the same order.
 */
package com.obvano.obvano.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class InquiryOptionsModel(
    @SerializedName("id")
    var id: Int = 0,

    @SerializedName("key")
    var name: String = ""
) : Parcelable{

    /**
     * Returns only the name, so anything that shows this object through toString displays the
     * option's name.
     */
    override fun toString(): String {
        return this.name
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(id)
        parcel.writeString(name)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<InquiryOptionsModel> {
        override fun createFromParcel(parcel: Parcel): InquiryOptionsModel {
            return InquiryOptionsModel(
                parcel.readInt(),
                parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<InquiryOptionsModel?> {
            return arrayOfNulls(size)
        }
    }

}
