/*
 * A Room database exposes two DAOs through a single process-wide instance, built lazily from the
 * application context. Destructive fallback means a schema version change wipes stored data
 * instead of failing to open. Two raw-SQL helpers work on tables outside Room's entities:
 * createDynamicTable drops and rebuilds a table whose column types follow the Java types of a
 * sample value map, and addValue inserts a map of values into such a table as text. A table must
 * be created before values are added to it.
 */
package com.obvano.obvano.database;

import android.content.ContentValues;
import android.content.Context;

import androidx.room.Room;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteDatabase;

import com.obvano.obvano.database.dao.LoginDataDao;
import com.obvano.obvano.database.dao.MessageDataDao;
import com.obvano.obvano.utils.Constants;

import java.util.HashMap;

public abstract class AppDatabase extends RoomDatabase {
    /**
     * Also used as the database file name given to the builder.
     */
    private static final String TAG = "ObvaNo-android-database";
    public abstract LoginDataDao loginDataDao();
    public abstract MessageDataDao messageDataDao();

    /**
     * The only instance
     */
    private static AppDatabase INSTANCE;
    /**
     * Gets the singleton instance of AppDatabase.
     *
     * @param context The context.
     * @return The singleton instance of AppDatabase.
     */
    public static AppDatabase getAppDatabase(Context context) {
        // Lazy creation on first call; destroyInstance only clears this reference, so the next
        // call builds a new instance.
        if (INSTANCE == null) {
            INSTANCE = Room.databaseBuilder(
                    context.getApplicationContext(), AppDatabase.class, TAG)
                .fallbackToDestructiveMigration()
                .build();
        }
        return INSTANCE;
    }

    public static void destroyInstance() {
        INSTANCE = null;
    }

    public void addValue(String TABLE_NAME, HashMap<String, Object> values) {

        SupportSQLiteDatabase db = this.getOpenHelper().getWritableDatabase();
        ContentValues cvalues = new ContentValues();
        for (String db_key : values.keySet()) {
            // Every value is stored as its toString() text whatever the column type, and a null
            // map value makes this throw NullPointerException.
            String value = values.get(db_key).toString();
            Constants.showLog("db_key : value " + db_key + " : " + value);
            cvalues.put(db_key, value);
        }

        // 5 is SQLiteDatabase.CONFLICT_REPLACE, so a row whose primary key already exists is
        // replaced rather than rejected.
        db.insert(TABLE_NAME, 5, cvalues);
    }

    public void createDynamicTable(String TABLE_NAME, HashMap<String, Object> values) {
        // id is always the first column, as a TEXT primary key, and an "id" key in the map is
        // skipped so it is not declared twice.
        StringBuilder CREATE_TABLE_QUERY = new StringBuilder("CREATE TABLE IF NOT EXISTS " + TABLE_NAME + " (" +
                "id TEXT PRIMARY KEY,");

        for (String db_key : values.keySet()) {
            String colm = "";
            if (db_key.equals("id"))
                continue;
            colm += db_key;
            Object d = values.get(db_key);
            // Column types come from the sample values: Double becomes REAL, Integer or Long
            // becomes INTEGER, and anything else becomes TEXT. For example, {"name":"x","count":3}
            // yields "(id TEXT PRIMARY KEY,name TEXT,count INTEGER)", with column order following
            // HashMap iteration.
            if (d instanceof String) {
                colm += " TEXT,";
            } else if (d instanceof Double) {
                colm += " REAL,";
            } else if (d instanceof Integer || d instanceof Long) {
                colm += " INTEGER,";
            } else {
                colm += " TEXT,";
            }
            CREATE_TABLE_QUERY.append(colm);
        }
        // Only these two table names get a foreign key, on walkthrough_log_id, so their maps must
        // include that column.
        if (TABLE_NAME.equals("switchboard_log") || TABLE_NAME.equals("engine_log"))
            CREATE_TABLE_QUERY.append("FOREIGN KEY (walkthrough_log_id) REFERENCES ").append("walkthrough_logs").append(" (id),");

        // The query ends with a comma, which is swapped for the closing parenthesis.
        if (CREATE_TABLE_QUERY.toString().endsWith(",")) {
            // The query always ends with a comma at this point, at least from "id TEXT PRIMARY
            // KEY,", so this always closes it.
            CREATE_TABLE_QUERY.replace(CREATE_TABLE_QUERY.length() - 1, CREATE_TABLE_QUERY.length(), ")");
        }

        SupportSQLiteDatabase db = this.getOpenHelper().getWritableDatabase();
        Constants.showLog("db_" + CREATE_TABLE_QUERY.toString());
        // Dropping first discards the old table and its rows, so the IF NOT EXISTS create that
        // follows always builds the new layout.
        db.execSQL("DROP TABLE IF EXISTS '" + TABLE_NAME + "'");
        db.execSQL(CREATE_TABLE_QUERY.toString());

    }
}
