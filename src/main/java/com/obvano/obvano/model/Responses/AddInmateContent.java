package com.obvano.obvano.model.Responses;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Gson maps each field from the key named in its annotation. The Java names can change freely, but
 * the key strings must match the JSON exactly.
 */
public class AddInmateContent {

    @SerializedName("first_name")
    @Expose
    private String firstName;
    @SerializedName("last_name")
    @Expose
    private String lastName;
    /**
     * Kept as a String; callers that need a number must parse it.
     */
    @SerializedName("correctional_facility_id")
    @Expose
    private String correctionalFacilityId;
    @SerializedName("inmate_number")
    @Expose
    private String inmateNumber;
    @SerializedName("middle_name")
    @Expose
    private String middleName;
    @SerializedName("sid_number")
    @Expose
    private String sidNumber;
    /**
     * A primitive int, so a missing or null added_by_step_2 reads as 0 and cannot be told apart
     * from a real 0.
     */
    @SerializedName("added_by_step_2")
    @Expose
    private int addedByStep2;
    /**
     * Timestamps are kept as raw strings; no parsing happens in this class.
     */
    @SerializedName("updated_at")
    @Expose
    private String updatedAt;
    @SerializedName("created_at")
    @Expose
    private String createdAt;
    /**
     * Same rule as above: an id of 0 can mean the key was absent.
     */
    @SerializedName("id")
    @Expose
    private int id;
    /**
     * A Boolean, unlike the int fields, so it is null when the key is absent or null. Check it
     * before unboxing.
     */
    @SerializedName("user_inmate_exist")
    @Expose
    private Boolean user_inmate_exist;

    /**
     * @return The firstName
     */
    public String getFirstName() {
        return firstName;
    }

    /**
     * @param firstName The first_name
     */
    public void setFirstName(String firstName) {
        this.firstName = firstName;
    }

    /**
     * @return The lastName
     */
    public String getLastName() {
        return lastName;
    }

    /**
     * @param lastName The last_name
     */
    public void setLastName(String lastName) {
        this.lastName = lastName;
    }

    /**
     * @return The correctionalFacilityId
     */
    public String getCorrectionalFacilityId() {
        return correctionalFacilityId;
    }

    /**
     * @param correctionalFacilityId The correctional_facility_id
     */
    public void setCorrectionalFacilityId(String correctionalFacilityId) {
        this.correctionalFacilityId = correctionalFacilityId;
    }

    /**
     * @return The inmateNumber
     */
    public String getInmateNumber() {
        return inmateNumber;
    }

    /**
     * @param inmateNumber The inmate_number
     */
    public void setInmateNumber(String inmateNumber) {
        this.inmateNumber = inmateNumber;
    }

    /**
     * @return The middleName
     */
    public String getMiddleName() {
        return middleName;
    }

    /**
     * @param middleName The middle_name
     */
    public void setMiddleName(String middleName) {
        this.middleName = middleName;
    }

    /**
     * @return The sidNumber
     */
    public String getSidNumber() {
        return sidNumber;
    }

    /**
     * @param sidNumber The sid_number
     */
    public void setSidNumber(String sidNumber) {
        this.sidNumber = sidNumber;
    }

    /**
     * @return The addedByStep2
     */
    public int getAddedByStep2() {
        return addedByStep2;
    }

    /**
     * @param addedByStep2 The added_by_step_2
     */
    public void setAddedByStep2(int addedByStep2) {
        this.addedByStep2 = addedByStep2;
    }

    /**
     * @return The updatedAt
     */
    public String getUpdatedAt() {
        return updatedAt;
    }

    /**
     * @param updatedAt The updated_at
     */
    public void setUpdatedAt(String updatedAt) {
        this.updatedAt = updatedAt;
    }

    /**
     * @return The createdAt
     */
    public String getCreatedAt() {
        return createdAt;
    }

    /**
     * @param createdAt The created_at
     */
    public void setCreatedAt(String createdAt) {
        this.createdAt = createdAt;
    }

    /**
     * @return The id
     */
    public int getId() {
        return id;
    }

    /**
     * @param id The id
     */
    public void setId(int id) {
        this.id = id;
    }

    /**
     * @return The user_inmate_exist
     */
    public Boolean getUser_inmate_exist() {
        return user_inmate_exist;
    }

    /**
     * @param user_inmate_exist The user_inmate_exist
     */
    public void setUser_inmate_exist(Boolean user_inmate_exist) {
        this.user_inmate_exist = user_inmate_exist;
    }

}
