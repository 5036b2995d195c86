package com.obvano.obvano.model

import com.google.gson.annotations.SerializedName

/**
 * The fields every reply shares: success, message and, for an expired session, code "101".
 * The lookup-list replies add their data payload to these.
 */
open class StatusResponse(
    @SerializedName("success") var success: Boolean = false,
    @SerializedName("message") var message: String? = null,
    @SerializedName("code") var code: String? = null
)
