/*
 * Holds one EMR entry as six String fields: id, emr, createOn, patient_id, app_id and clinic_id.
 * createOn is camelCase while the id fields are snake_case. The accessors only read and write the
 * fields, so any field that is never set is null.
 */
package com.solvodor.abdental.RestNew.model.resources;

public class EMR {
    private String id;
    private String emr;
    private String createOn;
    private String patient_id;
    private String app_id;
    private String clinic_id;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getEmr() {
        return emr;
    }

    public void setEmr(String emr) {
        this.emr = emr;
    }

    public String getCreateOn() {
        return createOn;
    }

    public void setCreateOn(String createOn) {
        this.createOn = createOn;
    }

    public String getPatient_id() {
        return patient_id;
    }

    public void setPatient_id(String patient_id) {
        this.patient_id = patient_id;
    }

    public String getApp_id() {
        return app_id;
    }

    public void setApp_id(String app_id) {
        this.app_id = app_id;
    }

    public String getClinic_id() {
        return clinic_id;
    }

    public void setClinic_id(String clinic_id) {
        this.clinic_id = clinic_id;
    }
}
