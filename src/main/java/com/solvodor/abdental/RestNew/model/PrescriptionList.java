/*
 * Holds a response body whose data field is a list of PrescriptionListData entries; data is null
 * until it is set.
 */
package com.solvodor.abdental.RestNew.model;

import com.solvodor.abdental.RestNew.model.resources.PrescriptionListData;

import java.util.List;

public class PrescriptionList {

    private List<PrescriptionListData> data;

    public List<PrescriptionListData> getData() {
        return data;
    }

    public void setData(List<PrescriptionListData> data) {
        this.data = data;
    }
}
