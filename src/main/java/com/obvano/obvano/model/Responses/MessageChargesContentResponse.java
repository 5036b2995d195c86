/*
 * Wraps a reply whose data object holds a single MessageChargesContent; a missing or null data key
 * leaves getData() returning null.
 */
package com.obvano.obvano.model.Responses;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.obvano.obvano.model.BaseResponse.BaseResponse;

public class MessageChargesContentResponse extends BaseResponse {

    @SerializedName("data")
    @Expose
    private MessageChargesContent data;

    public MessageChargesContent getData() {
        return data;
    }

    public void setData(MessageChargesContent data) {
        this.data = data;
    }
}
