/*
 * Holds the user's credit balances parsed by Gson, with one int counter per kind: text messages,
 * photos, text cards, doodle4 kids and universal credits. It is Serializable and has only the
 * implicit no-argument constructor, so any counter missing from the reply reads as 0 rather than
 * failing.
 */
package com.obvano.obvano.model.Responses;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class UserCredits implements Serializable {

    /**
     * Each counter is an int, so a fractional or out-of-range value in the reply makes Gson fail
     * the whole parse.
     */
    @SerializedName("text_message_credits")
    @Expose
    private int textMessageCredits;

    @SerializedName("photo_credits")
    @Expose
    private int photoCredits;

    @SerializedName("text_card_credits")
    @Expose
    private int textCardCredits;

    /**
     * The key doodle4_kids_credits contains the digit and must match the reply exactly.
     */
    @SerializedName("doodle4_kids_credits")
    @Expose
    private int doodle4KidsCredits;

    @SerializedName("universal_credits")
    @Expose
    private int universalCredits;

    public int getTextMessageCredits() {
        return textMessageCredits;
    }

    public void setTextMessageCredits(int textMessageCredits) {
        this.textMessageCredits = textMessageCredits;
    }

    public int getPhotoCredits() {
        return photoCredits;
    }

    public void setPhotoCredits(int photoCredits) {
        this.photoCredits = photoCredits;
    }

    public int getTextCardCredits() {
        return textCardCredits;
    }

    public void setTextCardCredits(int textCardCredits) {
        this.textCardCredits = textCardCredits;
    }

    public int getDoodle4KidsCredits() {
        return doodle4KidsCredits;
    }

    public void setDoodle4KidsCredits(int doodle4KidsCredits) {
        this.doodle4KidsCredits = doodle4KidsCredits;
    }

    public int getUniversalCredits() {
        return universalCredits;
    }

    public void setUniversalCredits(int universalCredits) {
        this.universalCredits = universalCredits;
    }
}
