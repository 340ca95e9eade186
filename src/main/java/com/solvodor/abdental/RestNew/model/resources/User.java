/*
 * Carries a user's id, token, names, contact details, gender, date of birth, address parts and
 * image link as plain string fields. They are read through getters only, and there are no setters.
 */
package com.solvodor.abdental.RestNew.model.resources;

/**
 * A user as the API returns it. All values are text and null when absent.
 */
public class User {

    private String id;
    private String token;
    private String fname;
    private String lname;
    private String email;
    private String mobile;
    private String gender;
    /**
     * dob is held as text, and this class does no date parsing.
     */
    private String dob;
    private String address;
    private String country;
    private String state;
    private String city;
    private String zip;
    private String img;

    public String getId() {
        return id;
    }

    public String getToken() {
        return token;
    }

    public String getFname() {
        return fname;
    }

    public String getLname() {
        return lname;
    }

    public String getEmail() {
        return email;
    }

    public String getMobile() {
        return mobile;
    }

    public String getGender() {
        return gender;
    }

    public String getDob() {
        return dob;
    }

    public String getAddress() {
        return address;
    }

    public String getCountry() {
        return country;
    }

    public String getState() {
        return state;
    }

    public String getCity() {
        return city;
    }

    public String getZip() {
        return zip;
    }

    public String getImg() {
        return img;
    }
}
