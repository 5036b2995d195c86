/*
 * One draft photo entry: Gson fills these fields from the JSON keys "id" and "thumnail_image" by
 * their serialized names, so those strings, not the field names, decide what is read; a missing
 * key leaves id at 0 and the image string null.
 */
package com.obvano.obvano.model.Responses;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class UserDraftPhotos {

    @SerializedName("id")
    @Expose
    private int id;
    @SerializedName("thumnail_image")
    @Expose
    private String thumnail_image;

    /**
     * 
     * @return
     *     The id
     */
    public int getId() {
        return id;
    }

    /**
     * 
     * @param id
     *     The id
     */
    public void setId(int id) {
        this.id = id;
    }

    /**
     * 
     * @return
     *     The thumnail_image
     */
    public String getThumnail_image() {
        return thumnail_image;
    }

    /**
     * 
     * @param thumnail_image
     *     The thumnail_image
     */
    public void setThumnail_image(String thumnail_image) {
        this.thumnail_image = thumnail_image;
    }

}
