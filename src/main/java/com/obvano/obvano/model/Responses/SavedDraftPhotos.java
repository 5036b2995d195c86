package com.obvano.obvano.model.Responses;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * Maps one saved draft photo by Gson to its img_url text. It is Serializable.
 */
public class SavedDraftPhotos implements Serializable {

    @SerializedName("img_url")
    @Expose
    private String imgUrl;

    public String getImgUrl() {
        return imgUrl;
    }
}
