/*
 * Wraps a reply whose data object is parsed into one UserCash, next to the fields read by
 * BaseResponse; getData() returns null if the key is absent.
 */
package com.obvano.obvano.model.Responses;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.obvano.obvano.model.BaseResponse.BaseResponse;

import java.io.Serializable;

public class UserCashResponse extends BaseResponse implements Serializable {

    @SerializedName("data")
    @Expose
    private UserCash data;

    public UserCash getData() {
        return data;
    }

    public void setData(UserCash data) {
        this.data = data;
    }
}
