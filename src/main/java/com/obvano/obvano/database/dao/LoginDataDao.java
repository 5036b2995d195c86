package com.obvano.obvano.database.dao;

import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import com.obvano.obvano.model.DBModels.UserDBData;

/**
 * The signed-in user's row. There is at most one: each login or profile edit replaces it by id.
 */
@Dao
public interface LoginDataDao {
    @Query("SELECT * FROM user_login_data LIMIT 1")
    UserDBData getAll();

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insertAll(UserDBData... users);

    @Delete
    void delete(UserDBData user);
}
