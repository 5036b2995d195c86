/*
 * Wraps the DetailedChatData found under the JSON key data, next to whatever BaseResponse adds.
 * The field stays null until Gson or setData fills it.
 */
package com.obvano.obvano.model.Responses;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.obvano.obvano.model.BaseResponse.BaseResponse;

public class DetailedChatResponse extends BaseResponse {
    @Expose
    @SerializedName("data")
    private DetailedChatData data;

    public DetailedChatData getData() {
        return data;
    }

    public void setData(DetailedChatData data) {
        this.data = data;
    }
}
