/*
 * Wraps a single EMR object in the field Patientemr_table, which is null until it is set.
 */
package com.solvodor.abdental.RestNew.model.resources;

public class EMRData {
    private EMR Patientemr_table;

    public EMR getPatientemr_table() {
        return Patientemr_table;
    }

    public void setPatientemr_table(EMR patientemr_table) {
        Patientemr_table = patientemr_table;
    }
}
