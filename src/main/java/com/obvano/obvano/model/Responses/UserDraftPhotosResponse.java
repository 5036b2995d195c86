/*
 * Wraps the draft-photo listing returned by getDraftPhotos: Gson turns the JSON "data" array into
 * an ArrayList of UserDraftPhotos in array order, beside the inherited BaseResponse fields; an
 * absent "data" leaves the list null.
 */
package com.obvano.obvano.model.Responses;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.obvano.obvano.model.BaseResponse.BaseResponse;

import java.util.ArrayList;

public class UserDraftPhotosResponse extends BaseResponse {

    @SerializedName("data")
    @Expose
    private ArrayList<UserDraftPhotos> data;

    /**
     * 
     * @return
     *     The data
     */
    public ArrayList<UserDraftPhotos> getData() {
        return data;
    }

    /**
     * 
     * @param data
     *     The data
     */
    public void setData(ArrayList<UserDraftPhotos> data) {
        this.data = data;
    }
}
