/*
 * Groups one Appointment, one User and one Document into a single list entry. Each accessor reads
 * or replaces one of the three references, and any reference that is not set is null.
 */
package com.solvodor.abdental.RestNew.model.resources;

public class PrescriptionListData {
    private Appointment Appointment_table;
    /**
     * The field is named User, the same as its type; inside the accessors the bare name refers to
     * the field.
     */
    private User User;
    private Document Document_table;

    public Appointment getAppointment_table() {
        return Appointment_table;
    }

    public void setAppointment_table(Appointment appointment_table) {
        Appointment_table = appointment_table;
    }

    public User getUser() {
        return User;
    }

    public void setUser(User user) {
        User = user;
    }

    public Document getDocument_table() {
        return Document_table;
    }

    public void setDocument_table(Document document_table) {
        Document_table = document_table;
    }
}
