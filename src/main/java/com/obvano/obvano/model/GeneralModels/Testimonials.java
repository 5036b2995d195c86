package com.obvano.obvano.model.GeneralModels;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * One review shown in the testimonials list.
 */
public class Testimonials {

    @SerializedName("name")
    @Expose
    private String name;

    @SerializedName("created_at")
    @Expose
    private String createdAt;

    /**
     * HTML.
     */
    @SerializedName("content")
    @Expose
    private String content;

    /**
     * Numeric text such as "4"; the adapter parses it as a Float, so it must not be null.
     */
    @SerializedName("rating")
    @Expose
    private String rating;

    public String getName() {
        return name;
    }

    public String getCreatedAt() {
        return createdAt;
    }

    public String getContent() {
        return content;
    }

    public String getRating() {
        return rating;
    }
}
