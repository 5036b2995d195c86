/*
 * Holds the list of help topics read from the help_topics JSON key.
 */
package com.obvano.obvano.model

import com.google.gson.annotations.SerializedName

data class HelpCenterResponseData(
    @SerializedName("help_topics")
    val helpCenterResponse: List<HelpCenterModel>? = null,
)
