/*
 * Wraps option data under the JSON data key, added to StatusResponse's own fields.
 */
package com.obvano.obvano.model

import com.google.gson.annotations.SerializedName

data class HeardOptionsResponse(@SerializedName("data") var data: HeardOptionsResponseData? = null) : StatusResponse()
