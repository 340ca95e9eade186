/*
 * Connects a BookingBreakup fragment to the thirteen views of its booking summary layout. bind
 * looks up each view by id, casts it to its field's type and stores it on the target. Only the
 * book button also gets a click listener. unbind sets every field that bind assigned back to null.
 */
package com.solvodor.abdental.BookAppointment;

import android.support.v7.widget.CardView;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.solvodor.abdental.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class BookingBreakup$$ViewBinder<T extends BookingBreakup> implements ButterKnife.ViewBinder<T> {
  /**
   * Each lookup fails with a message naming the field when the source has no view with that id, so
   * the layout must contain all thirteen. The fragment reaches this through ButterKnife.bind in
   * onCreateView, before onViewCreated fills the texts.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The description names both the field and onViewClicked because this one view feeds both.
    view = finder.findRequiredView(source, R.id.btnBookingBrakupBook, "field 'btnBookingBrakupBook' and method 'onViewClicked'");
    target.btnBookingBrakupBook = finder.castView(view, R.id.btnBookingBrakupBook, "field 'btnBookingBrakupBook'");
    // The handler takes no view argument because no other view shares it. The debouncing listener
    // drops quick repeat taps that would otherwise start a second booking request.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    // The remaining lookups only store views; the fragment sets their content and selection state
    // itself.
    view = finder.findRequiredView(source, R.id.civBookingBrakupDoctorPic, "field 'civBookingBrakupDoctorPic'");
    target.civBookingBrakupDoctorPic = finder.castView(view, R.id.civBookingBrakupDoctorPic, "field 'civBookingBrakupDoctorPic'");
    view = finder.findRequiredView(source, R.id.txtBookingBrakupDoctorName, "field 'txtBookingBrakupDoctorName'");
    target.txtBookingBrakupDoctorName = finder.castView(view, R.id.txtBookingBrakupDoctorName, "field 'txtBookingBrakupDoctorName'");
    view = finder.findRequiredView(source, R.id.txtBookingBrakupClinicName, "field 'txtBookingBrakupClinicName'");
    target.txtBookingBrakupClinicName = finder.castView(view, R.id.txtBookingBrakupClinicName, "field 'txtBookingBrakupClinicName'");
    view = finder.findRequiredView(source, R.id.txtBookingBrakupClinicAddress, "field 'txtBookingBrakupClinicAddress'");
    target.txtBookingBrakupClinicAddress = finder.castView(view, R.id.txtBookingBrakupClinicAddress, "field 'txtBookingBrakupClinicAddress'");
    view = finder.findRequiredView(source, R.id.txtBookingBrakupScdulDate, "field 'txtBookingBrakupScdulDate'");
    target.txtBookingBrakupScdulDate = finder.castView(view, R.id.txtBookingBrakupScdulDate, "field 'txtBookingBrakupScdulDate'");
    view = finder.findRequiredView(source, R.id.txtBookingBrakupScdulTime, "field 'txtBookingBrakupScdulTime'");
    target.txtBookingBrakupScdulTime = finder.castView(view, R.id.txtBookingBrakupScdulTime, "field 'txtBookingBrakupScdulTime'");
    view = finder.findRequiredView(source, R.id.txtBookingBrakupPatientName, "field 'txtBookingBrakupPatientName'");
    target.txtBookingBrakupPatientName = finder.castView(view, R.id.txtBookingBrakupPatientName, "field 'txtBookingBrakupPatientName'");
    view = finder.findRequiredView(source, R.id.txtBookingBrakupPatientAge, "field 'txtBookingBrakupPatientAge'");
    target.txtBookingBrakupPatientAge = finder.castView(view, R.id.txtBookingBrakupPatientAge, "field 'txtBookingBrakupPatientAge'");
    view = finder.findRequiredView(source, R.id.txtBookingBrakupPatientMobile, "field 'txtBookingBrakupPatientMobile'");
    target.txtBookingBrakupPatientMobile = finder.castView(view, R.id.txtBookingBrakupPatientMobile, "field 'txtBookingBrakupPatientMobile'");
    view = finder.findRequiredView(source, R.id.txtBookingBrakupBookingVisit, "field 'txtBookingBrakupBookingVisit'");
    target.txtBookingBrakupBookingVisit = finder.castView(view, R.id.txtBookingBrakupBookingVisit, "field 'txtBookingBrakupBookingVisit'");
    view = finder.findRequiredView(source, R.id.txtBookingBrakupBookingOnline, "field 'txtBookingBrakupBookingOnline'");
    target.txtBookingBrakupBookingOnline = finder.castView(view, R.id.txtBookingBrakupBookingOnline, "field 'txtBookingBrakupBookingOnline'");
    // The fragment hides or shows this card depending on the booking type.
    view = finder.findRequiredView(source, R.id.cvBookingBrakupLocation, "field 'cvBookingBrakupLocation'");
    target.cvBookingBrakupLocation = finder.castView(view, R.id.cvBookingBrakupLocation, "field 'cvBookingBrakupLocation'");
  }

  /**
   * Clears the fields in the same order bind set them, so the fragment no longer holds the
   * layout's views.
   */
  @Override public void unbind(T target) {
    target.btnBookingBrakupBook = null;
    target.civBookingBrakupDoctorPic = null;
    target.txtBookingBrakupDoctorName = null;
    target.txtBookingBrakupClinicName = null;
    target.txtBookingBrakupClinicAddress = null;
    target.txtBookingBrakupScdulDate = null;
    target.txtBookingBrakupScdulTime = null;
    target.txtBookingBrakupPatientName = null;
    target.txtBookingBrakupPatientAge = null;
    target.txtBookingBrakupPatientMobile = null;
    target.txtBookingBrakupBookingVisit = null;
    target.txtBookingBrakupBookingOnline = null;
    target.cvBookingBrakupLocation = null;
  }
}
