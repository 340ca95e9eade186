/*
 * Holds a fixed set of sample health records, built once in a static initializer when the class is
 * first used. Each record combines a record type, a patient and a list of attachment pages. Every
 * sample goes through addItem, which puts it into an ordered list and into a map keyed by id, so
 * the two collections stay in step as long as all additions use that helper.
 */
package com.solvodor.abdental.HealthRecord.dummy;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class HealthRecords {

    /**
     * Keeps insertion order, so record 1 is at index 0 and record 6 at index 5.
     */
    public static final List<Record> ITEMS = new ArrayList<Record>();

    /**
     * Keyed by the decimal text of the record id, e.g. "3" for record 3; a second record with an
     * existing id would replace the map entry while the list kept both.
     */
    public static final Map<String, Record> ITEM_MAP = new HashMap<String, Record>();

    private static final int COUNT = 25;

    /**
     * One record with fixed references; the attachment list passed in is stored as is, so later
     * changes to that list show through the record.
     */
    public static class Record {
        public final int id;
        public final String rec_no;
        public final RecordType record_type;
        /**
         * Plain display text, not a parsed date.
         */
        public final String date_time;
        public final String uploaded_by;
        public final Patient patient;
        public final List<Attachment> attachments;

        public Record(int id, String rec_no, RecordType recordType, String date_time, String uploaded_by, Patient patient, List<Attachment> attachments) {
            this.id = id;
            this.rec_no = rec_no;
            this.record_type = recordType;
            this.date_time = date_time;
            this.uploaded_by = uploaded_by;
            this.patient = patient;
            this.attachments = attachments;
        }
    }

    /**
     * Pairs a numeric type id with its label; in the samples 0 goes with "Prescription" and 1 with
     * "Report". Each record gets its own instance, so records of the same type share an id but not
     * an object.
     */
    public static class RecordType {
        public final String recordType;
        public final int recordTypeId;

        public RecordType(int recordTypeId, String recordType) {
            this.recordType = recordType;
            this.recordTypeId = recordTypeId;
        }
    }

    public static class Patient {
        public final String name;
        /**
         * Holds age and sex in one string, e.g. "22 Male".
         */
        public final String age;
        public final String mobile;

        public Patient(String name, String age, String mobile) {
            this.name = name;
            this.age = age;
            this.mobile = mobile;
        }
    }

    public static class Attachment {
        /**
         * A resource name such as "sample_record", kept as text rather than a numeric id.
         */
        public final String imgRes;
        public final String name;

        public Attachment(String imgRes, String name) {
            this.imgRes = imgRes;
            this.name = name;
        }
    }


    static {
        // Add some sample items.
        List<Attachment> attachmentList1 = new ArrayList<>();
        // Records 1 to 4 are prescriptions with one to three pages each; records 5 and 6 are
        // single-page reports.
        attachmentList1.add(new Attachment("sample_record", "Prescription page1"));
        attachmentList1.add(new Attachment("sample_record2", "Prescription page2"));

        Patient patient1 = new Patient("Sample Patient A", "22 Male", "9999999999");
        RecordType recordType1 = new RecordType(0, "Prescription");
        addItem(new Record(1, "PRE13425", recordType1, "12 June 2017 12:40 AM ", "Dr. Morgan", patient1, attachmentList1));

        List<Attachment> attachmentList2 = new ArrayList<>();
        attachmentList2.add(new Attachment("sample_record", "Prescription page1"));
        attachmentList2.add(new Attachment("sample_record2", "Prescription page2"));
        attachmentList2.add(new Attachment("sample_record2", "Prescription page3"));

        Patient patient2 = new Patient("Sample Patient B", "24 Male", "8888888888");
        RecordType recordType2 = new RecordType(0, "Prescription");
        addItem(new Record(2, "PRE13426", recordType2, "22 June 2017 2:40 AM ", "Dr. Carter", patient2, attachmentList2));

        List<Attachment> attachmentList3 = new ArrayList<>();
        attachmentList3.add(new Attachment("sample_record", "Prescription page1"));

        // A new Patient object is made for each record even when the details repeat those of
        // patient2.
        Patient patient3 = new Patient("Sample Patient B", "24 Male", "8888888888");
        RecordType recordType3 = new RecordType(0, "Prescription");
        addItem(new Record(3, "PRE13427", recordType3, "1 July 2017 3:10 AM ", "Dr. Carter", patient3, attachmentList3));

        List<Attachment> attachmentList4 = new ArrayList<>();
        attachmentList4.add(new Attachment("sample_record", "Prescription page1"));
        attachmentList4.add(new Attachment("sample_record2", "Prescription page2"));

        Patient patient4 = new Patient("Sample Patient A", "22 Male", "9999999999");
        RecordType recordType4 = new RecordType(0, "Prescription");
        addItem(new Record(4, "PRE13468", recordType4, "12 June 2017 12:40 AM ", "Dr. Morgan", patient4, attachmentList4));


        List<Attachment> attachmentList5 = new ArrayList<>();
        attachmentList5.add(new Attachment("sample_record", "Report page1"));

        Patient patient5 = new Patient("Sample Patient B", "24 Male", "8888888888");
        RecordType recordType5 = new RecordType(1, "Report");
        addItem(new Record(5, "REC37892", recordType5, "12 June 2017 3:10 AM ", "Self", patient5, attachmentList5));

        List<Attachment> attachmentList6 = new ArrayList<>();
        attachmentList6.add(new Attachment("sample_record2", "Report page1"));

        Patient patient6 = new Patient("Sample Patient B", "24 Male", "8888888888");
        RecordType recordType6 = new RecordType(1, "Report");
        // Reuses rec_no "REC37892" from record 5; since the map is keyed by id, both records stay
        // reachable.
        addItem(new Record(6, "REC37892", recordType6, "12 June 2017 3:10 AM ", "Self", patient6, attachmentList6));
    }

    private static void addItem(Record item) {
        ITEMS.add(item);
        ITEM_MAP.put(String.valueOf(item.id), item);
    }

    private static String makeDetails(int position) {
        StringBuilder builder = new StringBuilder();
        builder.append("Details about Item: ").append(position);
        for (int i = 0; i < position; i++) {
            builder.append("\nMore specializtion information here.");
        }
        return builder.toString();
    }
}
