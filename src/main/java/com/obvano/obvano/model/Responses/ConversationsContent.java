/*
 * Maps one conversation from the reply by Gson into read-only fields. The exception is count,
 * which the list clears in place on this object. The class is Serializable, so a conversation can
 * be handed between screens.
 */
package com.obvano.obvano.model.Responses;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * One conversation, keyed by the inmate's id.
 */
public class ConversationsContent implements Serializable {

    @SerializedName("id")
    @Expose
    private int id;

    @SerializedName("first_name")
    @Expose
    private String firstName;

    /**
     * Null when the key is absent or JSON null, so any code joining the name parts has to allow
     * for a missing middle name.
     */
    @SerializedName("middle_name")
    @Expose
    private String middleName;

    @SerializedName("last_name")
    @Expose
    private String lastName;

    @SerializedName("profile_picture")
    @Expose
    private String profilePicture;

    /**
     * Unread replies from the inmate. The list sets it to 0 once the conversation is opened.
     */
    @SerializedName("count")
    @Expose
    private int count;

    /**
     * Kept as the server's integer; Gson leaves 0 when the key is missing, so a missing key and 0
     * read alike.
     */
    @SerializedName("is_released")
    @Expose
    private int is_released;

    @SerializedName("is_jclub")
    @Expose
    private int is_jclub;

    public int getId() {
        return id;
    }

    public String getFirstName() {
        return firstName;
    }

    public String getMiddleName() {
        return middleName;
    }

    public String getLastName() {
        return lastName;
    }

    public String getProfilePicture() {
        return profilePicture;
    }

    public int getCount() {
        return count;
    }

    /**
     * Changes only this in-memory copy; nothing here sends the cleared count back to the server.
     */
    public void setCount(int count) {
        this.count = count;
    }

    public int getIs_released() {
        return is_released;
    }

    public int getIs_jclub() {
        return is_jclub;
    }
}
