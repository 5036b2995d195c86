/*
 * Holds one correctional facility as received in JSON, with Gson mapping each snake_case key to
 * its property. Every field has a default, so a missing key leaves that default in place, and
 * Parcelize lets the object travel in a Bundle.
 */
package com.obvano.obvano.model

import android.os.Parcelable

import com.google.gson.annotations.SerializedName

import kotlinx.parcelize.Parcelize

@Parcelize
data class FacilityModel(
    @SerializedName("id") var id: Int = 0,
    @SerializedName("pcode") var countryId: String = "",
    @SerializedName("name") var name: String = "",
    @SerializedName("state_id") var stateId: Int = 0,
    @SerializedName("city") var city: String = "",
    @SerializedName("street_address") var streetAddress: String = "",
    @SerializedName("zip_code") var zipCode: String = "",
    @SerializedName("category") var category: Int = 0,
    @SerializedName("is_reseller") var isReseller: String = "",
    @SerializedName("created_at") var createdAt: String = ""
) : Parcelable
