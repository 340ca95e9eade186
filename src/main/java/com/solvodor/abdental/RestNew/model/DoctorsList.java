/*
 * Wraps a reply whose data array is read as a list of Doctor.
 */
package com.solvodor.abdental.RestNew.model;

import com.solvodor.abdental.RestNew.model.resources.Doctor;

import java.util.List;

public class DoctorsList {

    private List<Doctor> data;

    public List<Doctor> getData() {
        return data;
    }
}
