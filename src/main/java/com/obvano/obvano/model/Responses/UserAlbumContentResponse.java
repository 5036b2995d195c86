/*
 * Wraps a reply whose data array holds UserAlbumContent entries, next to the fields read by
 * BaseResponse.
 */
package com.obvano.obvano.model.Responses;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.obvano.obvano.model.BaseResponse.BaseResponse;

import java.io.Serializable;
import java.util.ArrayList;

public class UserAlbumContentResponse extends BaseResponse implements Serializable{

    /**
     * Starts as null rather than empty, so a reply without data gives null from getData().
     */
    @SerializedName("data")
    @Expose
    private ArrayList<UserAlbumContent> data = null;

    public ArrayList<UserAlbumContent> getData() {
        return data;
    }

    public void setData(ArrayList<UserAlbumContent> data) {
        this.data = data;
    }
}
