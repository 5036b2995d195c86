/*
 * Holds one entry of an inmate list as read from a JSON reply by Gson. Each field is bound to a
 * snake_case key through @SerializedName, and @Expose marks it for a Gson that only handles
 * exposed fields. Instances come either from Gson or from one of two constructors. Neither
 * constructor fills is_jclub or facility_name, which stay 0 and null until a setter or parsing
 * fills them. The class is Serializable, so whole entries can be passed as serialized objects.
 */
package com.obvano.obvano.model.Responses;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class InmatesListContent implements Serializable{
    @SerializedName("inmate_id")
    @Expose
    private int inmateId;
    @SerializedName("first_name")
    @Expose
    private String firstName;
    @SerializedName("middle_name")
    @Expose
    private String middleName;
    @SerializedName("last_name")
    @Expose
    private String lastName;
    /**
     * Kept as the int the reply sends; a reply without is_released leaves it 0.
     */
    @SerializedName("is_released")
    @Expose
    private int isReleased;
    @SerializedName("profile_picture")
    @Expose
    private String profilePicture;
    @SerializedName("verified")
    @Expose
    private int verified;
    /**
     * The false default holds for objects built by either constructor. This class has no
     * no-argument constructor, so Gson normally creates parsed instances without running field
     * initializers. A parsed reply without new_contact can therefore leave this null.
     */
    @SerializedName("new_contact")
    @Expose
    private Boolean new_contact = false;
    @SerializedName("is_jclub")
    @Expose
    private int is_jclub;
    @SerializedName("facility_name")
    @Expose
    private String facilityName;

    /**
     * Leaves new_contact at its false default, is_jclub at 0 and facilityName null.
     */
    public InmatesListContent(int inmateId, String firstName, String middleName, String lastName, int isReleased, String profilePicture, int verified) {
        this.inmateId = inmateId;
        this.firstName = firstName;
        this.middleName = middleName;
        this.lastName = lastName;
        this.isReleased = isReleased;
        this.profilePicture = profilePicture;
        this.verified = verified;
    }

    /**
     * Same as the seven-argument form, but also sets new_contact, which may be passed as null
     * because its type is the boxed Boolean.
     */
    public InmatesListContent(int inmateId, String firstName, String middleName, String lastName, int isReleased, String profilePicture, int verified, Boolean new_contact) {
        this.inmateId = inmateId;
        this.firstName = firstName;
        this.middleName = middleName;
        this.lastName = lastName;
        this.isReleased = isReleased;
        this.profilePicture = profilePicture;
        this.verified = verified;
        this.new_contact = new_contact;
    }

    public int getInmateId() {
        return inmateId;
    }

    public void setInmateId(int inmateId) {
        this.inmateId = inmateId;
    }

    public String getFirstName() {
        return firstName;
    }

    public void setFirstName(String firstName) {
        this.firstName = firstName;
    }

    public String getMiddleName() {
        return middleName;
    }

    public void setMiddleName(String middleName) {
        this.middleName = middleName;
    }

    public String getLastName() {
        return lastName;
    }

    public void setLastName(String lastName) {
        this.lastName = lastName;
    }

    public int getIsReleased() {
        return isReleased;
    }

    public void setIsReleased(int isReleased) {
        this.isReleased = isReleased;
    }

    public String getProfilePicture() {
        return profilePicture;
    }

    public void setProfilePicture(String profilePicture) {
        this.profilePicture = profilePicture;
    }

    public int getVerified() {
        return verified;
    }

    public void setVerified(int verified) {
        this.verified = verified;
    }

    /**
     * Returns a boxed Boolean, so a caller that unboxes it in a condition gets a
     * NullPointerException when it is null.
     */
    public Boolean getNew_contact() {
        return new_contact;
    }

    public void setNew_contact(Boolean new_contact) {
        this.new_contact = new_contact;
    }

    public int getIs_jclub() {
        return is_jclub;
    }

    public void setIs_jclub(int is_jclub) {
        this.is_jclub = is_jclub;
    }

    public String getFacilityName() {
        return facilityName;
    }

    public void setFacilityName(String facilityName) {
        this.facilityName = facilityName;
    }
}
