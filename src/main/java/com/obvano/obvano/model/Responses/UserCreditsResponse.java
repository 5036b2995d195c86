/*
 * Wraps a reply whose data object is parsed into one UserCredits, next to the fields read by
 * BaseResponse; getData() returns null if data is absent.
 */
package com.obvano.obvano.model.Responses;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.obvano.obvano.model.BaseResponse.BaseResponse;

import java.io.Serializable;

public class UserCreditsResponse extends BaseResponse implements Serializable {

    @SerializedName("data")
    @Expose
    private UserCredits data;

    public UserCredits getData() {
        return data;
    }

    public void setData(UserCredits data) {
        this.data = data;
    }
}
