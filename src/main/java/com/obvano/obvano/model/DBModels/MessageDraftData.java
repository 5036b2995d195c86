package com.obvano.obvano.model.DBModels;

import androidx.room.Entity;
import androidx.room.PrimaryKey;

/**
 * An unsent message draft in message_draft_data, one per user, inmate and message type. The field
 * names are the column names.
 */
@Entity(tableName = "message_draft_data")
public class MessageDraftData {

    /**
     * 0 until the row is saved; inserting with 0 assigns a new id.
     */
    @PrimaryKey(autoGenerate = true)
    private int id;

    private String user_id;

    private String inmate_id;

    /**
     * For example "text_message", "text_card" or "photo".
     */
    private String message_type;

    private String text;

    private String card_theme_id;

    private String selected_card_id;

    public MessageDraftData(String user_id, String inmate_id, String message_type, String text, String card_theme_id, String selected_card_id) {
        this.user_id = user_id;
        this.inmate_id = inmate_id;
        this.message_type = message_type;
        this.text = text;
        this.card_theme_id = card_theme_id;
        this.selected_card_id = selected_card_id;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getUser_id() {
        return user_id;
    }

    public String getInmate_id() {
        return inmate_id;
    }

    public String getMessage_type() {
        return message_type;
    }

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }

    public String getCard_theme_id() {
        return card_theme_id;
    }

    public void setCard_theme_id(String card_theme_id) {
        this.card_theme_id = card_theme_id;
    }

    public String getSelected_card_id() {
        return selected_card_id;
    }

    public void setSelected_card_id(String selected_card_id) {
        this.selected_card_id = selected_card_id;
    }
}
