/*
 * Holds one clinic's id, name, two address lines, city-state text, pin code, numeric status, and
 * creation and update times kept as strings. Values go in only through the setters, and the class
 * exposes no getters.
 */
package com.solvodor.abdental.Rest.model.resources;

/**
 * A clinic a doctor works at.
 */
public class Clinic {

    private int id;
    private String clinicName;
    private String addressOne;
    private String addressTwo;
    private String cityState;
    private String pinCode;
    /**
     * Status is an int here, while DoctorClinic keeps its own status as text.
     */
    private int status;
    private String createdAt;
    private String updatedAt;

    public void setId(int id) {
        this.id = id;
    }

    public void setClinicName(String clinicName) {
        this.clinicName = clinicName;
    }

    public void setAddressOne(String addressOne) {
        this.addressOne = addressOne;
    }

    public void setAddressTwo(String addressTwo) {
        this.addressTwo = addressTwo;
    }

    public void setCityState(String cityState) {
        this.cityState = cityState;
    }

    public void setPinCode(String pinCode) {
        this.pinCode = pinCode;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setCreatedAt(String createdAt) {
        this.createdAt = createdAt;
    }

    public void setUpdatedAt(String updatedAt) {
        this.updatedAt = updatedAt;
    }
}
