/*
 * Describes one message in a conversation: its id, text, date, attachable type, attached images
 * and a rejection value, each filled by Gson from the JSON key in its annotation. It is
 * Serializable together with its ChatContentImage list.
 */
package com.obvano.obvano.model.Responses;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;

public class ChatContentDetails implements Serializable {
    @SerializedName("id")
    @Expose
    private int id;
    @SerializedName("text")
    @Expose
    private String text;
    /**
     * An empty list by default, so a message with no images key iterates zero times instead of
     * hitting null.
     */
    @SerializedName("images")
    @Expose
    private ArrayList<ChatContentImage> images = new ArrayList<>();
    @SerializedName("attachable_type")
    @Expose
    private String attachableType;
    /**
     * Kept as the raw JSON string; nothing here parses it as a date.
     */
    @SerializedName("date")
    @Expose
    private String date;
    @SerializedName("is_rejected")
    @Expose
    private Integer isRejected;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }

    public ArrayList<ChatContentImage> getImages() {
        return images;
    }

    public void setImages(ArrayList<ChatContentImage> images) {
        this.images = images;
    }

    public String getAttachableType() {
        return attachableType;
    }

    public void setAttachableType(String attachableType) {
        this.attachableType = attachableType;
    }

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }
}
