/*
 * Holds one access-token string, null until set, through a plain getter and setter.
 */
package com.solvodor.abdental.entities;

public class AccessToken {

    private String accessToken;

    public String getAccessToken() {
        return accessToken;
    }

    public void setAccessToken(String accessToken) {
        this.accessToken = accessToken;
    }
}
