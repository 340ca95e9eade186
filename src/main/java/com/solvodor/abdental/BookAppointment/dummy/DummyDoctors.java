/*
 * Builds a fixed set of two sample doctors once, when the class is first loaded, and exposes it
 * both as a list in insertion order and as a map keyed by doctor id. The static block creates each
 * Doctor with its Hospital and Rating and hands it to addItem, which keeps the two collections in
 * step. Both doctors share one Hospital instance. Every value held, ratings included, is a String,
 * so nothing here parses or computes with them.
 */
package com.solvodor.abdental.BookAppointment.dummy;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class DummyDoctors {
    public static final List<Doctor> ITEMS = new ArrayList();
    public static final Map<String, Doctor> ITEM_MAP = new HashMap();
    private static final int COUNT = 25;

    static {
        Rating rating = new Rating("4", "124");
        Hospital hospital = new Hospital("Example Care Clinic", "12 Sample Street, Sample City");

        Doctor doctor = new Doctor("1", "Dr. Alex Sample", "Orthodontics", "BDS, MDS, Incognito Certified", hospital, rating);
        addItem(doctor);

        Rating rating1 = new Rating("3", "209");

        Doctor doctor1 = new Doctor("2", "Dr. Jordan Example", "Prosthodontics", "BDS, MDS",hospital,rating1);
        addItem(doctor1);
    }

    /**
     * Adds to the list and the map together. A second item with the same id would replace the
     * first in the map, while the list would keep both.
     */
    private static void addItem(Doctor item) {
        ITEMS.add(item);
        ITEM_MAP.put(item.id, item);
    }

    public static class Doctor {
        public final String id;
        public final String name;
        public final String specializtion;
        public final String qualification;
        public final Hospital hospital;
        public final Rating rating;

        public Doctor(String id, String name, String specializtion, String qualification, Hospital hospital, Rating rating) {
            this.id = id;
            this.name = name;
            this.specializtion = specializtion;
            this.qualification = qualification;
            this.hospital = hospital;
            this.rating = rating;
        }

        /**
         * Returns only the name, so any string form of a Doctor, such as in concatenation, shows
         * just that.
         */
        @Override
        public String toString() {
            return name;
        }
    }

    public static class Hospital {

        public final String hospital_name;
        public final String hospital_address;

        public Hospital(String hospital_name, String hospital_address) {
            this.hospital_name = hospital_name;
            this.hospital_address = hospital_address;
        }
    }

    public static class Rating {
        public final String rating_average;
        public final String rating_total;

        public Rating(String rating_average, String rating_total) {
            this.rating_average = rating_average;
            this.rating_total = rating_total;
        }
    }
}
