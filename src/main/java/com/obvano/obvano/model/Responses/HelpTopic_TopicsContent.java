package com.obvano.obvano.model.Responses;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * One help category and its topics.
 */
public class HelpTopic_TopicsContent implements Serializable {

    @SerializedName("name")
    @Expose
    private String name;

    /**
     * Empty when the key is absent, but null when it is JSON null.
     */
    @SerializedName("topics")
    @Expose
    private ArrayList<HelpTopic_TopicsSubClass> topics = new ArrayList<>();

    public String getName() {
        return name;
    }

    public ArrayList<HelpTopic_TopicsSubClass> getTopics() {
        return topics;
    }
}
