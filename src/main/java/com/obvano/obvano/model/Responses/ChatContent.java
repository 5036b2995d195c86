/*
 * Holds one conversation as Gson reads it: the inmate name, an is_released int and the ordered
 * list of message entries. It implements Serializable, and so do ChatContentDetails and
 * ChatContentImage, so the whole tree can go through Java serialization.
 */
package com.obvano.obvano.model.Responses;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;

public class ChatContent implements Serializable {
    @SerializedName("inmate_name")
    @Expose
    private String inmateName;

    @SerializedName("is_released")
    @Expose
    private int isReleased;

    /**
     * Starts as an empty list, so it stays empty rather than null when the key is absent.
     */
    @SerializedName("conversation_detail")
    @Expose
    private ArrayList<ChatContentDetails> conversationDetail = new ArrayList<>();

    public ArrayList<ChatContentDetails> getConversationDetail() {
        return conversationDetail;
    }

    public void setConversationDetail(ArrayList<ChatContentDetails> conversationDetail) {
        this.conversationDetail = conversationDetail;
    }

    public String getInmateName() {
        return inmateName;
    }

    public void setInmateName(String inmateName) {
        this.inmateName = inmateName;
    }

    public int getIsReleased() {
        return isReleased;
    }

    public void setIsReleased(int isReleased) {
        this.isReleased = isReleased;
    }
}
