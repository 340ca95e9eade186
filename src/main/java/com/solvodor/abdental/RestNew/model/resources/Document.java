/*
 * Holds one record made only of String fields: app_id, patient_id and doc_id, along with text
 * values such as dignosis, medicine, test, therapy and remark. Each getter returns its field and
 * each setter overwrites it without checks, so a field that is never set stays null.
 */
package com.solvodor.abdental.RestNew.model.resources;

public class Document {

    private String id;
    private String app_id;
    private String patient_id;
    private String doc_id;
    private String emr;
    /**
     * The field name dignosis is kept as spelled, and renaming it would also change the
     * getDignosis and setDignosis names that callers use.
     */
    private String dignosis;
    private String medicine;
    private String test;
    private String therapy;
    private String remark;
    /**
     * Text, as in Appointment, so callers must compare the exact string.
     */
    private String complete_flag;
    /**
     * update_doc and create_doc are stored as unparsed strings.
     */
    private String update_doc;
    private String create_doc;
    public String getId() {
        return id;
    }
    public void setId(String id) {
        this.id = id;
    }
    public String getApp_id() {
        return app_id;
    }
    public void setApp_id(String app_id) {
        this.app_id = app_id;
    }
    public String getPatient_id() {
        return patient_id;
    }
    public void setPatient_id(String patient_id) {
        this.patient_id = patient_id;
    }
    public String getDoc_id() {
        return doc_id;
    }
    public void setDoc_id(String doc_id) {
        this.doc_id = doc_id;
    }
    public String getEmr() {
        return emr;
    }
    public void setEmr(String emr) {
        this.emr = emr;
    }
    public String getDignosis() {
        return dignosis;
    }
    public void setDignosis(String dignosis) {
        this.dignosis = dignosis;
    }
    public String getMedicine() {
        return medicine;
    }
    public void setMedicine(String medicine) {
        this.medicine = medicine;
    }
    public String getTest() {
        return test;
    }
    public void setTest(String test) {
        this.test = test;
    }
    public String getTherapy() {
        return therapy;
    }
    public void setTherapy(String therapy) {
        this.therapy = therapy;
    }
    public String getRemark() {
        return remark;
    }
    public void setRemark(String remark) {
        this.remark = remark;
    }
    public String getComplete_flag() {
        return complete_flag;
    }
    public void setComplete_flag(String complete_flag) {
        this.complete_flag = complete_flag;
    }
    public String getUpdate_doc() {
        return update_doc;
    }
    public void setUpdate_doc(String update_doc) {
        this.update_doc = update_doc;
    }
    public String getCreate_doc() {
        return create_doc;
    }
    public void setCreate_doc(String create_doc) {
        this.create_doc = create_doc;
    }
}
