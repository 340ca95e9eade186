/*
 * Wraps a single User object, held in a field that is also named User.
 */
package com.solvodor.abdental.RestNew.model.resources;

public class UserData {
    private User User;

    public User getUser() {
        return User;
    }

    public void setUser(User user) {
        this.User = user;
    }
}
