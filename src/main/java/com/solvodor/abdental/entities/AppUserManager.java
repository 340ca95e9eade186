package com.solvodor.abdental.entities;

import android.content.SharedPreferences;

import com.google.gson.Gson;
import com.solvodor.abdental.RestNew.model.resources.UserData;

/**
 * Keeps the signed-in user, as JSON, in the private "prefs" file.
 */
public class AppUserManager {

    private static final String USER = "USER";
    private final SharedPreferences prefs;

    private AppUserManager(SharedPreferences prefs) {
        this.prefs = prefs;
    }

    public static AppUserManager getInstance(SharedPreferences prefs) {
        return new AppUserManager(prefs);
    }

    public void saveUser(UserData user) {
        prefs.edit().putString(USER, new Gson().toJson(user)).apply();
    }

    /**
     * Null before the first login.
     */
    public UserData getUser() {
        return new Gson().fromJson(prefs.getString(USER, null), UserData.class);
    }
}
