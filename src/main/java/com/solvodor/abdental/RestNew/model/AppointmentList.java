/*
 * Wraps a list reply whose data array holds entries, each pairing an Appointment with a User, both
 * read through getters.
 */
package com.solvodor.abdental.RestNew.model;

import com.solvodor.abdental.RestNew.model.resources.Appointment;
import com.solvodor.abdental.RestNew.model.resources.User;

import java.util.List;

public class AppointmentList {

    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    /**
     * One appointment with its doctor under User.
     */
    public static class DataBean {
        /**
         * With no name annotations, Gson fills each field from the key spelled exactly like it,
         * capital letter included.
         */
        private Appointment Appointment_table;
        private User User;

        public Appointment getAppointment_table() {
            return Appointment_table;
        }

        public User getUser() {
            return User;
        }
    }
}
