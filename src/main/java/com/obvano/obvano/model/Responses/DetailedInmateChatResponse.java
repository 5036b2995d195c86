/*
 * Wraps one DetailedInmateChatData read from the JSON key data, next to the fields BaseResponse
 * adds. The field starts null and stays null when the key is absent.
 */
package com.obvano.obvano.model.Responses;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.obvano.obvano.model.BaseResponse.BaseResponse;

public class DetailedInmateChatResponse extends BaseResponse {
    @Expose
    @SerializedName("data")
    private DetailedInmateChatData data = null;

    public DetailedInmateChatData getData() {
        return data;
    }

    public void setData(DetailedInmateChatData data) {
        this.data = data;
    }
}
