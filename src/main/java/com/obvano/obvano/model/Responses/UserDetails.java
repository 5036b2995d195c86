/*
 * Maps the profile reply by Gson into text fields and two integer fields, country and active. Only
 * state and country have setters, so code can change the address region in place while every other
 * field keeps what the server sent. The class is Serializable for passing between screens.
 */
package com.obvano.obvano.model.Responses;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * The signed-in user's profile and mailing address.
 */
public class UserDetails implements Serializable {

    @SerializedName("first_name")
    @Expose
    private String firstName;

    @SerializedName("middle_name")
    @Expose
    private String middleName;

    @SerializedName("last_name")
    @Expose
    private String lastName;

    @SerializedName("email")
    @Expose
    private String email;

    /**
     * Kept as text, so leading zeros and a plus sign survive.
     */
    @SerializedName("mobile_number")
    @Expose
    private String mobileNumber;

    /**
     * A path relative to the image host, not a full URL.
     */
    @SerializedName("photo")
    @Expose
    private String photo;

    @SerializedName("street")
    @Expose
    private String street;

    @SerializedName("city")
    @Expose
    private String city;

    /**
     * A numeric state id when the country is the United States, otherwise free text.
     */
    @SerializedName("state")
    @Expose
    private String state;

    @SerializedName("zip")
    @Expose
    private String zip;

    /**
     * The country id, matched against the countries list.
     */
    @SerializedName("country")
    @Expose
    private int country;

    /**
     * 0 for a deactivated account, 1 otherwise.
     */
    @SerializedName("active")
    @Expose
    private int active;

    /**
     * Server time text, left unparsed; Utils.convertTimeFormat turns "2026-12-17 10:30:00" into
     * "17/12/2026" and throws ParseException for any other form.
     */
    @SerializedName("created_at")
    @Expose
    private String createdAt;

    public String getFirstName() {
        return firstName;
    }

    public String getMiddleName() {
        return middleName;
    }

    public String getLastName() {
        return lastName;
    }

    public String getEmail() {
        return email;
    }

    public String getMobileNumber() {
        return mobileNumber;
    }

    public String getPhoto() {
        return photo;
    }

    public String getStreet() {
        return street;
    }

    public String getCity() {
        return city;
    }

    public String getState() {
        return state;
    }

    /**
     * Stays text either way. For a United States address it should hold the state id as digits,
     * for example "12", rather than a name, so it can still be matched against the states list.
     */
    public void setState(String state) {
        this.state = state;
    }

    public String getZip() {
        return zip;
    }

    public int getCountry() {
        return country;
    }

    /**
     * Changing only the country can leave a numeric state id on a non-US country, or free text on
     * the US, so set state alongside it.
     */
    public void setCountry(int country) {
        this.country = country;
    }

    public int getActive() {
        return active;
    }

    public String getCreatedAt() {
        return createdAt;
    }
}
