/*
 * Maps one deal by Gson into read-only fields. The Java field isJclub differs from its JSON key
 * is_jclub, so only the SerializedName keeps the mapping, and a rename must leave that annotation
 * intact.
 */
package com.obvano.obvano.model.Responses;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * One discount deal. Passed between screens as a Serializable extra.
 */
public class SpecialSavingDeals implements Serializable {

    @SerializedName("id")
    @Expose
    private int id;

    /**
     * May hold HTML.
     */
    @SerializedName("title")
    @Expose
    private String title;

    @SerializedName("description")
    @Expose
    private String description;

    /**
     * Null when the key is absent, so code showing a badge has to check for that before using it.
     */
    @SerializedName("badge_text")
    @Expose
    private String badge_text;

    /**
     * Decimal text; callers parse it as a double.
     */
    @SerializedName("price")
    @Expose
    private String price;

    /**
     * Gson leaves 0 when the key is absent, so a missing flag reads the same as 0.
     */
    @SerializedName("is_jclub")
    @Expose
    private int isJclub;

    public int getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getDescription() {
        return description;
    }

    public String getBadge_text() {
        return badge_text;
    }

    public String getPrice() {
        return price;
    }

    public int getIsJclub() {
        return isJclub;
    }
}
