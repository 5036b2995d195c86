/*
 * Carries the GreetingContent found under the JSON key data, on top of BaseResponse. The field has
 * no @Expose, so a Gson set to require it skips data.
 */
package com.obvano.obvano.model.Responses;

import com.google.gson.annotations.SerializedName;
import com.obvano.obvano.model.BaseResponse.BaseResponse;

public class GreetingContentResponse extends BaseResponse {
    @SerializedName("data")
    GreetingContent data;

    public GreetingContent getData() {
        return data;
    }

    public void setData(GreetingContent data) {
        this.data = data;
    }
}
