package com.obvano.obvano.model.DBModels;

import androidx.room.Entity;
import androidx.room.PrimaryKey;

import java.io.Serializable;

/**
 * The signed-in user, stored as the single row of user_login_data. The field names are the column
 * names. Passed between screens as a Serializable extra.
 */
@Entity(tableName = "user_login_data")
public class UserDBData implements Serializable {

    /**
     * The server's user id, not generated locally, so saving the same id again replaces the row.
     */
    @PrimaryKey
    private int id;

    private String firstName;

    private String middleName;

    private String lastName;

    private String email;

    private String mobile_number;

    /**
     * A path relative to the image host.
     */
    private String photo;

    /**
     * The session token, sent with a "Bearer " prefix.
     */
    private String token;

    public UserDBData(int id, String firstName, String middleName, String lastName, String email, String mobile_number, String photo, String token) {
        this.id = id;
        this.firstName = firstName;
        this.middleName = middleName;
        this.lastName = lastName;
        this.email = email;
        this.mobile_number = mobile_number;
        this.photo = photo;
        this.token = token;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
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

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public String getMobile_number() {
        return mobile_number;
    }

    public void setMobile_number(String mobile_number) {
        this.mobile_number = mobile_number;
    }

    public String getPhoto() {
        return photo;
    }

    public void setPhoto(String photo) {
        this.photo = photo;
    }

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }
}
