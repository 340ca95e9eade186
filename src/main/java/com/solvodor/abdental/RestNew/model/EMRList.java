/*
 * Wraps a reply whose data array is read as a list of EMRData.
 */
package com.solvodor.abdental.RestNew.model;

import com.solvodor.abdental.RestNew.model.resources.EMRData;

import java.util.List;

public class EMRList {

    private List<EMRData> data;

    public List<EMRData> getData() {
        return data;
    }
}
