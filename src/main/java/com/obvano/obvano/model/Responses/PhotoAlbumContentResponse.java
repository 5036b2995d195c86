/*
 * Wraps a list reply whose data array holds PhotoAlbumContent entries, on top of the fields read
 * by BaseResponse.
 */
package com.obvano.obvano.model.Responses;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.obvano.obvano.model.BaseResponse.BaseResponse;

import java.io.Serializable;
import java.util.ArrayList;

public class PhotoAlbumContentResponse extends BaseResponse implements Serializable{
    /**
     * Empty by default, so an absent key yields an empty list; an explicit JSON null still sets it
     * to null.
     */
    @SerializedName("data")
    @Expose
    private ArrayList<PhotoAlbumContent> data = new ArrayList<>();

    public ArrayList<PhotoAlbumContent> getData() {
        return data;
    }

    public void setData(ArrayList<PhotoAlbumContent> data) {
        this.data = data;
    }
}
