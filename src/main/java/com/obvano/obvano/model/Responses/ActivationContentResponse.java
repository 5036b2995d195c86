/*
 * Wraps a response's JSON data object as an ActivationContent; Gson also fills any fields
 * BaseResponse declares, and data stays null when the key is absent.
 */
package com.obvano.obvano.model.Responses;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.obvano.obvano.model.BaseResponse.BaseResponse;

public class ActivationContentResponse extends BaseResponse {
    @SerializedName("data")
    @Expose
    private ActivationContent data;

    public ActivationContent getData() {
        return data;
    }

    public void setData(ActivationContent data) {
        this.data = data;
    }
}
