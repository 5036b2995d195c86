/*
 * Wraps a response's data object as a CMSContent; because data lacks @Expose, any Gson built with
 * excludeFieldsWithoutExposeAnnotation skips it.
 */
package com.obvano.obvano.model.Responses;

import com.google.gson.annotations.SerializedName;
import com.obvano.obvano.model.BaseResponse.BaseResponse;

public class CMSContentResponse extends BaseResponse {

    @SerializedName("data")
    CMSContent data;

    public CMSContent getData() {
        return data;
    }

    public void setData(CMSContent data) {
        this.data = data;
    }
}
