/*
 * Lists facilities from the correctional_facilities key, staying null if that key is missing.
 */
package com.obvano.obvano.model

import com.google.gson.annotations.SerializedName

data class FacilityResponseData(@SerializedName("correctional_facilities") val facilityResponse: MutableList<FacilityModel>? = null)
