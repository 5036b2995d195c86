/*
 * Wraps a reply whose data array holds TextCardsContent entries; only data is read, and the list
 * stays empty when the key is absent.
 */
package com.obvano.obvano.model.Responses;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class TextCardsContentResponse {

    @SerializedName("data")
    @Expose
    private ArrayList<TextCardsContent> data = new ArrayList<>();

    public ArrayList<TextCardsContent> getData() {
        return data;
    }

    public void setData(ArrayList<TextCardsContent> data) {
        this.data = data;
    }
}
