package com.obvano.obvano.model.GeneralModels;

/**
 * One reset request: the entered value, its channel ("email" or "text") and whether it resets the
 * password or recovers the username. valid starts false until the value is checked.
 */
public class ResetModel {

    private String value;

    private String type;

    private boolean password;

    private boolean valid;

    public ResetModel(String value, String type, boolean password) {
        this.value = value;
        this.type = type;
        this.password = password;
    }

    public String getValue() {
        return value;
    }

    public String getType() {
        return type;
    }

    public boolean isPassword() {
        return password;
    }

    public boolean isValid() {
        return valid;
    }

    public void setValid(boolean valid) {
        this.valid = valid;
    }
}
