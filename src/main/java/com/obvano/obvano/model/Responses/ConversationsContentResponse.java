/*
 * Wraps a response whose data key is an array, which Gson reads into a list of
 * ConversationsContent; the list starts empty, so a missing key yields an empty list, not null.
 */
package com.obvano.obvano.model.Responses;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.obvano.obvano.model.BaseResponse.BaseResponse;

import java.util.ArrayList;

public class ConversationsContentResponse extends BaseResponse {

    @SerializedName("data")
    @Expose
    private ArrayList<ConversationsContent> data = new ArrayList<>();

    public ArrayList<ConversationsContent> getData() {
        return data;
    }

    public void setData(ArrayList<ConversationsContent> data) {
        this.data = data;
    }
}
