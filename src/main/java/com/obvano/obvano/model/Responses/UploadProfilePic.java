package com.obvano.obvano.model.Responses;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class UploadProfilePic implements Serializable {

    /**
     * The new photo path, relative to the image host.
     */
    @SerializedName("profile_picture")
    @Expose
    private String profile_picture;

    public String getProfile_picture() {
        return profile_picture;
    }
}
