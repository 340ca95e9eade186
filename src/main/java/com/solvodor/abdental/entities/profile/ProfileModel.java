package com.solvodor.abdental.entities.profile;

import com.solvodor.abdental.RestNew.model.resources.UserData;

/**
 * A user as the profile endpoints return it, under data.
 */
public class ProfileModel {

    private UserData data;

    public UserData getData() {
        return data;
    }
}
