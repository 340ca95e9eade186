/*
 * Holds one appointment record in which every value, ids and queue number included, is stored as a
 * String, so callers must parse numbers or dates themselves. The fields use snake_case names. Each
 * getter returns its field and each setter replaces it, with no checks or conversion, so a field
 * that is never set stays null.
 */
package com.solvodor.abdental.RestNew.model.resources;

public class Appointment {

    private String id;
    private String patient_id;
    private String doctor_id;
    private String clinic_id;
    private String date_app;
    private String time_slot;
    private String ap_status;
    private String ap_type;
    /**
     * Kept as text, so the queue number must be parsed before it is compared as a number; as
     * strings, "10" sorts before "9".
     */
    private String que_no;
    /**
     * Stored as text, so a caller must match the exact string the response uses rather than test a
     * boolean.
     */
    private String complete_flag;
    /**
     * create_ap and update_ap are plain strings, and no date parsing is applied to them.
     */
    private String create_ap;
    private String update_ap;

    public String getId() {
        return id;
    }
    public void setId(String id) {
        this.id = id;
    }
    public String getPatient_id() {
        return patient_id;
    }
    public void setPatient_id(String patient_id) {
        this.patient_id = patient_id;
    }
    public String getDoctor_id() {
        return doctor_id;
    }
    public void setDoctor_id(String doctor_id) {
        this.doctor_id = doctor_id;
    }
    public String getClinic_id() {
        return clinic_id;
    }
    public void setClinic_id(String clinic_id) {
        this.clinic_id = clinic_id;
    }
    public String getDate_app() {
        return date_app;
    }
    public void setDate_app(String date_app) {
        this.date_app = date_app;
    }
    public String getTime_slot() {
        return time_slot;
    }
    public void setTime_slot(String time_slot) {
        this.time_slot = time_slot;
    }
    public String getAp_status() {
        return ap_status;
    }
    public void setAp_status(String ap_status) {
        this.ap_status = ap_status;
    }
    public String getAp_type() {
        return ap_type;
    }
    public void setAp_type(String ap_type) {
        this.ap_type = ap_type;
    }
    public String getQue_no() {
        return que_no;
    }
    public void setQue_no(String que_no) {
        this.que_no = que_no;
    }
    public String getComplete_flag() {
        return complete_flag;
    }
    public void setComplete_flag(String complete_flag) {
        this.complete_flag = complete_flag;
    }
    public String getCreate_ap() {
        return create_ap;
    }
    public void setCreate_ap(String create_ap) {
        this.create_ap = create_ap;
    }
    public String getUpdate_ap() {
        return update_ap;
    }
    public void setUpdate_ap(String update_ap) {
        this.update_ap = update_ap;
    }

}
