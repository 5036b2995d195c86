/*
 * Carries the HomeContent under the JSON key data, on top of BaseResponse. Without @Expose on the
 * field, a Gson that requires it leaves data null.
 */
package com.obvano.obvano.model.Responses;

import com.google.gson.annotations.SerializedName;
import com.obvano.obvano.model.BaseResponse.BaseResponse;

public class HomeContentResponse extends BaseResponse {
    @SerializedName("data")
    HomeContent data;

    public HomeContent getData() {
        return data;
    }

    public void setData(HomeContent data) {
        this.data = data;
    }
}
