/*
 * Holds the HelpTopic_TopicsContent list under the JSON key data. Gson builds this class through
 * its implicit no-argument constructor, so data remains an empty list when the key is absent. An
 * explicit JSON null sets it to null.
 */
package com.obvano.obvano.model.Responses;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;

public class HelpTopicMainResponse implements Serializable {
    @Expose
    @SerializedName("data")
    private ArrayList<HelpTopic_TopicsContent> data = new ArrayList<HelpTopic_TopicsContent>();

    public ArrayList<HelpTopic_TopicsContent> getData() {
        return data;
    }

    public void setData(ArrayList<HelpTopic_TopicsContent> data) {
        this.data = data;
    }
}
