/*
 * Holds one user album image parsed by Gson, with the same four keys as PhotoAlbumContent: id,
 * image, thumnail_image and created_at, the last kept as unparsed text. It is Serializable, and
 * its only constructor sets all four fields.
 */
package com.obvano.obvano.model.Responses;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class UserAlbumContent implements Serializable{
    @SerializedName("id")
    @Expose
    private int id;
    @SerializedName("image")
    @Expose
    private String image;
    /**
     * The key spelling thumnail_image must match the reply exactly, or the field stays null.
     */
    @SerializedName("thumnail_image")
    @Expose
    private String thumnailImage;
    @SerializedName("created_at")
    @Expose
    private String createdAt;

    /**
     * Gson skips this constructor when parsing, so absent keys leave id at 0 and the strings null.
     */
    public UserAlbumContent(int id, String image, String thumnailImage, String createdAt) {
        this.id = id;
        this.image = image;
        this.thumnailImage = thumnailImage;
        this.createdAt = createdAt;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public String getThumnailImage() {
        return thumnailImage;
    }

    public void setThumnailImage(String thumnailImage) {
        this.thumnailImage = thumnailImage;
    }

    public String getCreatedAt() {
        return createdAt;
    }

    public void setCreatedAt(String createdAt) {
        this.createdAt = createdAt;
    }
}
