package com.solvodor.abdental.RestNew.model;

/**
 * A reply whose data is a status text, "Saved" on success.
 */
public class DataResponse {

    private String data;

    public String getData() {
        return data;
    }
}
