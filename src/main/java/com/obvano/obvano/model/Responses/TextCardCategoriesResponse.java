/*
 * Keeps the data part of a reply as a raw Gson JsonObject tree, so callers pick out categories by
 * key themselves.
 */
package com.obvano.obvano.model.Responses;

import com.google.gson.annotations.SerializedName;
import com.obvano.obvano.model.BaseResponse.BaseResponse;

import com.google.gson.JsonObject;

public class TextCardCategoriesResponse extends BaseResponse {

    /**
     * If data is an array or a primitive instead of an object, Gson fails to parse the reply.
     */
    @SerializedName("data")
    JsonObject data;

    public JsonObject getData() {
        return data;
    }

    public void setData(JsonObject data) {
        this.data = data;
    }
}
