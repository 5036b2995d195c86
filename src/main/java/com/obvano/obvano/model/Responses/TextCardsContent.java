package com.obvano.obvano.model.Responses;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class TextCardsContent {

    /**
     * A primitive int, so comparing it with an Integer compares values.
     */
    @SerializedName("id")
    @Expose
    private int id;

    /**
     * A path relative to the card image host.
     */
    @SerializedName("image")
    @Expose
    private String image;

    @SerializedName("name")
    @Expose
    private String name;

    public int getId() {
        return id;
    }

    public String getImage() {
        return image;
    }

    public String getName() {
        return name;
    }
}
