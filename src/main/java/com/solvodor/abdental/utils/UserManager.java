package com.solvodor.abdental.utils;

import com.solvodor.abdental.include.Config;

/**
 * The session held in memory.
 */
public class UserManager {

    private static UserManager instance;

    public static UserManager getInstance() {
        if (instance == null) {
            instance = new UserManager();
        }
        return instance;
    }

    public void logoutUser() {
        Config.userData = null;
    }

    public void forgotPassword() {
        // Neither API offers a password reset, and the caller passes no email to send one to.
    }
}
