/*
 * Holds one doctor-clinic link: the ids of both sides, the start, end and lunch times and the
 * available days, all kept as strings, plus the linked Clinic object. Like Clinic, it is filled
 * only through setters and exposes no getters.
 */
package com.solvodor.abdental.Rest.model.resources;

/**
 * A doctor's hours at one clinic.
 */
public class DoctorClinic {

    private String id;
    private String doctorId;
    /**
     * clinicId is text while Clinic.id is an int, so comparing the two needs a conversion.
     */
    private String clinicId;
    private String startTime;
    private String endTime;
    private String lunchStart;
    private String lunchEnd;
    private String daysAvailable;
    private String createdAt;
    private String updatedAt;
    private String status;
    /**
     * The nested Clinic holds the full clinic record, and setClinic stores the reference exactly
     * as it is given.
     */
    private Clinic clinic;

    public void setId(String id) {
        this.id = id;
    }

    public void setDoctorId(String doctorId) {
        this.doctorId = doctorId;
    }

    public void setClinicId(String clinicId) {
        this.clinicId = clinicId;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    public void setLunchStart(String lunchStart) {
        this.lunchStart = lunchStart;
    }

    public void setLunchEnd(String lunchEnd) {
        this.lunchEnd = lunchEnd;
    }

    public void setDaysAvailable(String daysAvailable) {
        this.daysAvailable = daysAvailable;
    }

    public void setCreatedAt(String createdAt) {
        this.createdAt = createdAt;
    }

    public void setUpdatedAt(String updatedAt) {
        this.updatedAt = updatedAt;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setClinic(Clinic clinic) {
        this.clinic = clinic;
    }
}
