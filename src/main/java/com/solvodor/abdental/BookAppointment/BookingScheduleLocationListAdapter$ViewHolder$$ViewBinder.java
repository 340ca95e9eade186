/*
 * Binds a clinic location row's radio button and its two text views to the view holder's fields by
 * id, and clears them again. The source is the row view that the holder's constructor passes to
 * ButterKnife.bind. bind fails with the quoted description if the row layout lacks one of the
 * three ids, and unbind nulls the same three fields.
 */
package com.solvodor.abdental.BookAppointment;

import android.view.View;
import android.widget.RadioButton;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.solvodor.abdental.R;

public class BookingScheduleLocationListAdapter$ViewHolder$$ViewBinder<T extends BookingScheduleLocationListAdapter.ViewHolder>
    implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.rbItemClinicLocation, "field 'rbItemClinicLocation'");
    target.rbItemClinicLocation = finder.castView(view, R.id.rbItemClinicLocation, "field 'rbItemClinicLocation'");
    view = finder.findRequiredView(source, R.id.txtItemClinicLocationName, "field 'txtItemClinicLocationName'");
    target.txtItemClinicLocationName = finder.castView(view, R.id.txtItemClinicLocationName, "field 'txtItemClinicLocationName'");
    view = finder.findRequiredView(source, R.id.txtItemClinicLocationAddress, "field 'txtItemClinicLocationAddress'");
    target.txtItemClinicLocationAddress = finder.castView(view, R.id.txtItemClinicLocationAddress, "field 'txtItemClinicLocationAddress'");
  }

  @Override public void unbind(T target) {
    target.rbItemClinicLocation = null;
    target.txtItemClinicLocationName = null;
    target.txtItemClinicLocationAddress = null;
  }
}
