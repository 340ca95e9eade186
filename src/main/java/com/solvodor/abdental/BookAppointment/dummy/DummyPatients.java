/*
 * Supplies a fixed list of two sample entries, each with a name, age and mobile number stored as
 * strings. The static block fills ITEMS once when the class loads, in the order shown.
 */
package com.solvodor.abdental.BookAppointment.dummy;

import java.util.ArrayList;
import java.util.List;

/**
 * Fixed sample patients, built once when the class loads.
 */
public class DummyPatients {
    public static final List<DummyItem> ITEMS = new ArrayList<DummyItem>();

    static {
        addItem(new DummyItem("Sam Patient", "36", "9876543210"));
        addItem(new DummyItem("Alex Patient", "29", "9123456780"));
    }

    private static void addItem(DummyItem item) {
        ITEMS.add(item);
    }

    public static class DummyItem {
        public final String name;
        public final String age;
        public final String mobile;

        public DummyItem(String name, String age, String mobile) {
            this.name = name;
            this.age = age;
            this.mobile = mobile;
        }

        @Override
        public String toString() {
            // Only the name appears when an item is turned into text.
            return name;
        }
    }
}
