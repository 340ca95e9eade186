/*
 * Holds no state or behaviour. It only groups two callback interfaces: one receives a tapped
 * EMRData record and the other a tapped PrescriptionListData entry.
 */
package com.solvodor.abdental.HealthRecord;

import com.solvodor.abdental.RestNew.model.resources.EMRData;
import com.solvodor.abdental.RestNew.model.resources.PrescriptionListData;

/**
 * The callbacks of the health-record lists, which HealthRecordActivity implements.
 */
public class HealthRecordFragment {

    public interface OnHealthRecordClickListener {
        void onHealthRecordClick(EMRData mItem);
    }

    public interface OnPrescriptionClickListener {
        void onPrescriptionClick(PrescriptionListData appointmentItem);
    }
}
