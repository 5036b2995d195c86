/*
 * Wraps a reply whose data object is parsed into one UploadProfilePic.
 */
package com.obvano.obvano.model.Responses;

import com.google.gson.annotations.SerializedName;
import com.obvano.obvano.model.BaseResponse.BaseResponse;

public class UploadProfilePicResponse extends BaseResponse {
    @SerializedName("data")
    UploadProfilePic data;

    public UploadProfilePic getData() {
        return data;
    }

    public void setData(UploadProfilePic data) {
        this.data = data;
    }
}
