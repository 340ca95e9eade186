/*
 * Connects the upload screen's layout to RecordUploadActivity for ButterKnife. bind looks up each
 * required view by id, casts it into the matching field of the target, and routes clicks on both
 * buttons to onViewClicked and spinner selections to chooseAppointment. unbind clears the four
 * view fields again.
 */
package com.solvodor.abdental.HealthRecord;

import android.view.View;
import android.widget.AdapterView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.solvodor.abdental.R;

public class RecordUploadActivity$$ViewBinder<T extends com.solvodor.abdental.HealthRecord.RecordUploadActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The description string is what ButterKnife puts in the error it raises when this id is
    // missing from the layout.
    view = finder.findRequiredView(source, R.id.btnRecordUploadAddFile, "field 'btnRecordUploadAddFile' and method 'onViewClicked'");
    target.btnRecordUploadAddFile = finder.castView(view, R.id.btnRecordUploadAddFile, "field 'btnRecordUploadAddFile'");
    // DebouncingOnClickListener filters rapid repeated clicks before they reach doClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.toolbar, "field 'toolbar'");
    target.toolbar = finder.castView(view, R.id.toolbar, "field 'toolbar'");
    view = finder.findRequiredView(source, R.id.listRecordUploadAtcmnt, "field 'listRecordUploadAtcmnt'");
    target.listRecordUploadAtcmnt = finder.castView(view, R.id.listRecordUploadAtcmnt, "field 'listRecordUploadAtcmnt'");
    view = finder.findRequiredView(source, R.id.appointment_spinner, "field 'appointmentSpinner' and method 'chooseAppointment'");
    target.appointmentSpinner = finder.castView(view, R.id.appointment_spinner, "field 'appointmentSpinner'");
    ((AdapterView<?>) view).setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
      @Override
      public void onItemSelected(AdapterView<?> p0, View p1, int p2, long p3) {
        // castParam narrows the AdapterView to the Spinner that chooseAppointment expects; p2 is
        // the selected position.
        target.chooseAppointment(finder.<android.widget.Spinner>castParam(p0, "onItemSelected", 0, "chooseAppointment", 0), p2);
      }

      @Override
      public void onNothingSelected(AdapterView<?> p0) {
      }
    });
    // The upload button has no field, only the click method, so unbind has nothing to clear for
    // it.
    view = finder.findRequiredView(source, R.id.btnRecordUpload, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override public void unbind(T target) {
    target.btnRecordUploadAddFile = null;
    target.toolbar = null;
    target.listRecordUploadAtcmnt = null;
    target.appointmentSpinner = null;
  }
}
