/*
 * Wraps a chat response: Gson reads the data object into a ChatContent alongside any BaseResponse
 * fields, leaving data null when it is absent.
 */
package com.obvano.obvano.model.Responses;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.obvano.obvano.model.BaseResponse.BaseResponse;

public class ChatContentResponse extends BaseResponse {

    @SerializedName("data")
    @Expose
    private ChatContent data;

    public ChatContent getData() {
        return data;
    }

    public void setData(ChatContent data) {
        this.data = data;
    }
}
