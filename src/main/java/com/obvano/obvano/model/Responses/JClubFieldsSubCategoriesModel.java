package com.obvano.obvano.model.Responses;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * One id and value pair of a package: its credits, price or description.
 */
public class JClubFieldsSubCategoriesModel implements Serializable {

    @SerializedName("id")
    @Expose
    private int id;

    /**
     * Text; the credits value is parsed as a double.
     */
    @SerializedName("value")
    @Expose
    private String value;

    public int getId() {
        return id;
    }

    public String getValue() {
        return value;
    }
}
