/*
 * Maps the login reply by Gson. The shared status fields come from BaseResponse, and two nested
 * payloads are added: LoginData holds the signed-in user and LoginError holds the failure popup
 * text. Each payload is its own Serializable class, so the user data can be passed between screens
 * on its own without the reply wrapper.
 */
package com.obvano.obvano.model.Responses;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.obvano.obvano.model.BaseResponse.BaseResponse;

import java.io.Serializable;

/**
 * Login reply. data is read only on success and error only on failure; either is null when its
 * key is absent.
 */
public class LoginResponse extends BaseResponse {

    @SerializedName("data")
    @Expose
    private LoginData data;

    @SerializedName("error")
    @Expose
    private LoginError error;

    public LoginData getData() {
        return data;
    }

    public LoginError getError() {
        return error;
    }

    /**
     * The signed-in user. verified and active are 0 or 1; a missing key reads as 0.
     */
    public static class LoginData implements Serializable {

        /**
         * A boxed Integer, so unlike the int fields it is null rather than 0 when the key is
         * missing, and unboxing it then throws NullPointerException.
         */
        @SerializedName("id")
        @Expose
        private Integer id;

        @SerializedName("first_name")
        @Expose
        private String firstName;

        /**
         * Null when the key is absent or JSON null, so code building a full name has to skip it.
         */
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
         * The session token returned at login, kept as text and never parsed here.
         */
        @SerializedName("token")
        @Expose
        private String token;

        @SerializedName("verified")
        @Expose
        private int verified;

        @SerializedName("active")
        @Expose
        private int active;

        public Integer getId() {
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

        public String getEmail() {
            return email;
        }

        public String getToken() {
            return token;
        }

        public int getVerified() {
            return verified;
        }

        public int getActive() {
            return active;
        }
    }

    /**
     * Heading and text for the failed-login popup.
     */
    public static class LoginError implements Serializable {

        @SerializedName("heading")
        @Expose
        private String heading;

        @SerializedName("message")
        @Expose
        private String message;

        /**
         * Null if the server omits the heading key, so the popup has no fallback heading from this
         * class.
         */
        public String getHeading() {
            return heading;
        }

        public String getMessage() {
            return message;
        }
    }
}
