/*
 * Lists options from the options key, staying null if that key is missing.
 */
package com.obvano.obvano.model

import com.google.gson.annotations.SerializedName

data class HeardOptionsResponseData(@SerializedName("options") val heardOptionsResponse: MutableList<HeardOptionsModel>? = null)
