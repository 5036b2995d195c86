package com.obvano.obvano.model

import com.google.gson.annotations.SerializedName

/**
 * The body of postPrintSequence: for one contact's draft of one order type, the draft's
 * documents in the order they are to be printed.
 */
data class SendPrintSequence(
    @SerializedName("inmate_id") var inmateId: Int = 0,
    @SerializedName("order_type") var orderType: Int = 0,
    @SerializedName("document_ids") var documentIds: List<Int> = emptyList()
)
