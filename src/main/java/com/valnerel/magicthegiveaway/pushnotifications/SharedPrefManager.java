/*
 * Process-wide store for the push token, kept under one key in a private preferences file. The
 * instance-id service writes the token on refresh, and getToken reads it back.
 */
package com.valnerel.magicthegiveaway.pushnotifications;

import android.content.Context;
import android.content.SharedPreferences;

public class SharedPrefManager {

    //the constants

    private static final String SHARED_PREF_NAME = "sharedpref";
    private static final String KEY_ACCESS_TOKEN = "token";

    private static Context mCtx;
    private static SharedPrefManager mInstance;

    private SharedPrefManager(Context context) {
        mCtx = context;
    }

    /**
     * Only the first caller's context is kept. Later calls get the same instance, whatever context
     * they pass.
     */
    public static synchronized SharedPrefManager getInstance(Context context) {
        if (mInstance == null) {
            mInstance = new SharedPrefManager(context);
        }
        return mInstance;
    }

    //this method will store the user token in shared preferences
    public boolean storeToken(String token){
        SharedPreferences sharedPreferences = mCtx.getSharedPreferences(SHARED_PREF_NAME, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putString(KEY_ACCESS_TOKEN, token);
        editor.apply();
        // apply() writes in the background, so true is returned before the write is done.
        return true;
    }

    //This method will fetch the token from the shared preferences
    public String getToken(){
        SharedPreferences sharedPreferences = mCtx.getSharedPreferences(SHARED_PREF_NAME, Context.MODE_PRIVATE);
        // Returns null until a token has been stored.
        return sharedPreferences.getString(KEY_ACCESS_TOKEN, null);
    }

}
