/*
 * Holds one rejection entry for the list. Every text field is set once by the constructor and has
 * no setter, so selection is the only state that can change, and setSelection changes it in place
 * on the shared object.
 */
package com.obvano.obvano.model.GeneralModels;

/**
 * One rejection shown in the rejected reasons list. selection marks the row that is highlighted.
 */
public class RejectedReasonModel {

    private String id;

    private String status;

    private String reason;

    private String description;

    private boolean selection;

    public RejectedReasonModel(String id, String status, String reason, String description, boolean selection) {
        this.id = id;
        this.status = status;
        this.reason = reason;
        this.description = description;
        this.selection = selection;
    }

    public String getId() {
        return id;
    }

    public String getStatus() {
        return status;
    }

    public String getReason() {
        return reason;
    }

    public String getDescription() {
        return description;
    }

    public boolean getSelection() {
        return selection;
    }

    /**
     * Any adapter or list holding this same object sees the new highlight without the object being
     * rebuilt.
     */
    public void setSelection(boolean selection) {
        this.selection = selection;
    }
}
