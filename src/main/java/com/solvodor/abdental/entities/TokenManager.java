/*
 * Saves and reads the access token under the key ACCESS_TOKEN in the given SharedPreferences. The
 * Context overload opens the private prefs file first.
 */
package com.solvodor.abdental.entities;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Keeps the access token in the private "prefs" file.
 */
public class TokenManager {

    private static final String ACCESS_TOKEN = "ACCESS_TOKEN";
    private final SharedPreferences prefs;

    private TokenManager(SharedPreferences prefs) {
        this.prefs = prefs;
    }

    public static TokenManager getInstance(SharedPreferences prefs) {
        return new TokenManager(prefs);
    }

    public static TokenManager getInstance(Context context) {
        return getInstance(context.getSharedPreferences("prefs", Context.MODE_PRIVATE));
    }

    /**
     * apply updates memory at once and disk later; a null token value removes the key.
     */
    public void saveToken(AccessToken token) {
        prefs.edit().putString(ACCESS_TOKEN, token.getAccessToken()).apply();
    }

    public AccessToken getToken() {
        // Never returns null: a missing key gives an AccessToken whose value is null.
        AccessToken token = new AccessToken();
        token.setAccessToken(prefs.getString(ACCESS_TOKEN, null));
        return token;
    }
}
