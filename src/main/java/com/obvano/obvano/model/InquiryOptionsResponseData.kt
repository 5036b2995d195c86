/*
 * Holds the list of inquiry subjects read from the subjects JSON key.
 */
package com.obvano.obvano.model

import com.google.gson.annotations.SerializedName

data class InquiryOptionsResponseData(
    @SerializedName("subjects")
    val inquiryOptionsResponse: List<InquiryOptionsModel>? = null,
)
