/*
 * Reads one doctor entry as a nested UserBean stored under the key User. The UserBean's string
 * fields are exposed only through getters.
 */
package com.solvodor.abdental.RestNew.model.resources;

/**
 * One doctor of the clinic's doctor list; the details are under User.
 */
public class Doctor {

    /**
     * The field name is capitalised to match the JSON key, since Gson reads each key by its exact
     * field name.
     */
    private UserBean User;

    public UserBean getUser() {
        return User;
    }

    public static class UserBean {
        private String id;
        private String fname;
        private String lname;
        private String img;
        private String address;
        /**
         * qulification and specility are spelled as the keys they are read from, so renaming
         * either field leaves it null.
         */
        private String qulification;
        private String specility;
        private String clinic_name;

        public String getId() {
            return id;
        }

        public String getFname() {
            return fname;
        }

        public String getLname() {
            return lname;
        }

        public String getImg() {
            return img;
        }

        public String getAddress() {
            return address;
        }

        public String getQulification() {
            return qulification;
        }

        public String getSpecility() {
            return specility;
        }

        public String getClinic_name() {
            return clinic_name;
        }
    }
}
