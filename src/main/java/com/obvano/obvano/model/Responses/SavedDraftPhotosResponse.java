/*
 * Wraps a reply whose data object is parsed into a single SavedDraftPhotos; getData() returns null
 * when the key is absent or null.
 */
package com.obvano.obvano.model.Responses;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.obvano.obvano.model.BaseResponse.BaseResponse;

public class SavedDraftPhotosResponse extends BaseResponse {

    @SerializedName("data")
    @Expose
    private SavedDraftPhotos data;

    public SavedDraftPhotos getData() {
        return data;
    }

    public void setData(SavedDraftPhotos data) {
        this.data = data;
    }
}
