/*
 * Maps a CMS page reply by Gson into a read-only title and HTML content. It is Serializable, so it
 * can travel between screens as an extra.
 */
package com.obvano.obvano.model.Responses;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class CMSContent implements Serializable {

    @SerializedName("title")
    @Expose
    private String title;

    /**
     * HTML. Callers hide the banner when it is empty.
     */
    @SerializedName("content")
    @Expose
    private String content;

    public String getTitle() {
        return title;
    }

    public String getContent() {
        return content;
    }
}
