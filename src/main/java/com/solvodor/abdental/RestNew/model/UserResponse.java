package com.solvodor.abdental.RestNew.model;

import com.solvodor.abdental.RestNew.model.resources.UserData;

/**
 * Login and sign-up reply: the user under data, or null data when refused.
 */
public class UserResponse {

    private UserData data;

    public UserData getData() {
        return data;
    }
}
