/*
 * Declares the draft queries that Room implements: a lookup of the first row matching all three
 * keys, a save that replaces on id conflict, and a delete of every row matching the keys.
 */
package com.obvano.obvano.database.dao;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import com.obvano.obvano.model.DBModels.MessageDraftData;

/**
 * Unsent message drafts, one per user, inmate and message type.
 */
@Dao
public interface MessageDataDao {
    @Query("SELECT * FROM message_draft_data WHERE user_id = :userId AND inmate_id = :inmateId AND message_type = :messageType LIMIT 1")
    MessageDraftData getDraftMessage(String userId, String inmateId, String messageType);

    /**
     * Conflicts are checked on the primary key id only, so a new draft with id 0 adds a row even
     * when one already exists for the same keys.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insertAll(MessageDraftData... drafts);

    @Query("DELETE FROM message_draft_data WHERE user_id = :userId AND inmate_id = :inmateId AND message_type = :messageType")
    void deleteDraft(String userId, String inmateId, String messageType);
}
