/*
 * Stores and reads string, boolean and int values by key, and removes single keys. Each method
 * looks up the preferences file afresh from the stored Context, so the two fields only hold what
 * the last call used. Every write is committed synchronously before the method returns.
 */
package com.obvano.obvano.sharedpreferences;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Wrapper over the single private preferences file "obvano_preferences". All instances read
 * and write the same file.
 */
public class SharedPrefs {
    private final Context mContext;

    //this is the name that will be used for SharedPreferences name string and to access any value saved
    private static final String APP_PREFS ="obvano_preferences";
    /**
     * Reassigned by every method; no method relies on a value left by an earlier call.
     */
    private SharedPreferences mSharedPreferences;
    private SharedPreferences.Editor mEditor;

    public SharedPrefs(Context context){//constructor
        this.mContext=context;
    }

    public void saveString(String key, String value){
        mSharedPreferences = mContext.getSharedPreferences(APP_PREFS, Context.MODE_PRIVATE);
        mEditor = mSharedPreferences.edit();
        mEditor.putString(key, value);
        // commit writes to disk on the calling thread and returns whether it succeeded; that
        // result is dropped here.
        mEditor.commit();
    }

    public void saveBoolean(String key, boolean value){
        mSharedPreferences= mContext.getSharedPreferences(APP_PREFS,Context.MODE_PRIVATE);
        mEditor = mSharedPreferences.edit();
        mEditor.putBoolean(key, value);
        mEditor.commit();
    }

    public void saveInt(String key, int value){
        mSharedPreferences = mContext.getSharedPreferences(APP_PREFS, Context.MODE_PRIVATE);
        mEditor = mSharedPreferences.edit();
        mEditor.putInt(key, value);
        mEditor.commit();
    }

    /**
     * Returns defaultVal when the key is absent; reading a key stored under another type, such as
     * a boolean, throws ClassCastException.
     */
    public String getString(String key, String defaultVal){
        mSharedPreferences = mContext.getSharedPreferences(APP_PREFS, Context.MODE_PRIVATE);
        return mSharedPreferences.getString(key, defaultVal);
    }

    /**
     * The result is boxed but never null, since a missing key yields the primitive default.
     */
    public Boolean getBoolean(String key, boolean defaultVal){
        mSharedPreferences = mContext.getSharedPreferences(APP_PREFS, Context.MODE_PRIVATE);
        return mSharedPreferences.getBoolean(key, defaultVal);
    }

    public int getInt(String key, int defaultVal){
        mSharedPreferences = mContext.getSharedPreferences(APP_PREFS, Context.MODE_PRIVATE);
        return mSharedPreferences.getInt(key, defaultVal);
    }

    public void removeKeyValue(String key){
        mSharedPreferences = mContext.getSharedPreferences(APP_PREFS, Context.MODE_PRIVATE);
        mEditor = mSharedPreferences.edit();
        mEditor.remove(key);
        mEditor.commit();
    }

    /**
     * Removes only the entry under the key "downloaded", committing at once.
     */
    public void removeDownloadIds()
    {
        mSharedPreferences = mContext.getSharedPreferences(APP_PREFS, Context.MODE_PRIVATE);
        mEditor = mSharedPreferences.edit();
        mEditor.remove("downloaded").commit();
    }

}
