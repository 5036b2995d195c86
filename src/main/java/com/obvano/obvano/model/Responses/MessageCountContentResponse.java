/*
 * Wraps a reply whose data key holds one number, read as a boxed Integer so an absent or null
 * value gives null rather than 0.
 */
package com.obvano.obvano.model.Responses;

import com.google.gson.annotations.SerializedName;
import com.obvano.obvano.model.BaseResponse.BaseResponse;

public class MessageCountContentResponse extends BaseResponse{

    @SerializedName("data")
    Integer data;

    public Integer getData() {
        return data;
    }

    public void setData(Integer data) {
        this.data = data;
    }
}
