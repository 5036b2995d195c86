package com.obvano.obvano.model.Responses;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * Holds one chat image's thumbnail path string and a nullable is_rejected value, both read by Gson
 * from JSON.
 */
public class ChatContentImage implements Serializable {
    @SerializedName("thumnail_image")
    @Expose
    private String thumnailImage;

    /**
     * An Integer, so getIsRejected() returns null when the key is absent, and unboxing that throws
     * NullPointerException.
     */
    @SerializedName("is_rejected")
    @Expose
    private Integer isRejected;

    public String getThumnailImage() {
        return thumnailImage;
    }

    public void setThumnailImage(String thumnailImage) {
        this.thumnailImage = thumnailImage;
    }

    public Integer getIsRejected() {
        return isRejected;
    }

    public void setIsRejected(Integer isRejected) {
        this.isRejected = isRejected;
    }
}
