/*
 * Wraps the help center payload found under the JSON key data.
 */
package com.obvano.obvano.model

import com.google.gson.annotations.SerializedName

data class HelpCenterResponse(

    @SerializedName("data")
    var data: HelpCenterResponseData? = null

) : StatusResponse()
