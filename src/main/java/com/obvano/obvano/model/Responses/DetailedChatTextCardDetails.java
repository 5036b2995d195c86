/*
 * Maps the text card attached to a sent message by Gson into a read-only id, image, name and
 * creation time. It is Serializable, so it can travel with the message between screens.
 */
package com.obvano.obvano.model.Responses;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * The text card attached to a sent message.
 */
public class DetailedChatTextCardDetails implements Serializable {

    @SerializedName("id")
    @Expose
    private int id;

    @SerializedName("image")
    @Expose
    private String image;

    @SerializedName("name")
    @Expose
    private String name;

    /**
     * Server time text, kept unparsed; Utils.convertTimeFormat reads only the yyyy-MM-dd HH:mm:ss
     * form and throws ParseException otherwise.
     */
    @SerializedName("created_at")
    @Expose
    private String createdAt;

    public int getId() {
        return id;
    }

    public String getImage() {
        return image;
    }

    public String getName() {
        return name;
    }

    public String getCreatedAt() {
        return createdAt;
    }
}
