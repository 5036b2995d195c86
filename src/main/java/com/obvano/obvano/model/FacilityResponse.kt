/*
 * Wraps facility data under the JSON data key, added to StatusResponse's own fields.
 */
package com.obvano.obvano.model

import com.google.gson.annotations.SerializedName

data class FacilityResponse(@SerializedName("data") var data: FacilityResponseData? = null) : StatusResponse()
