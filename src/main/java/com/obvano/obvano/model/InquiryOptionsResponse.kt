/*
 * Wraps the inquiry options payload found under the JSON key data.
 */
package com.obvano.obvano.model

import com.google.gson.annotations.SerializedName

data class InquiryOptionsResponse(

    @SerializedName("data")
    var data: InquiryOptionsResponseData? = null

) : StatusResponse()
