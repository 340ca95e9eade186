/*
 * Connects an AddPatientFragment to the views of its layout. bind finds each of seven views by id
 * in the source, casts it to the type of the matching field and stores it on the target. It also
 * sends clicks on both the done button and the calendar button to the target's single
 * onViewClicked, which tells them apart by view id. unbind clears the same seven fields so the
 * target no longer holds those views.
 */
package com.solvodor.abdental.BookAppointment;

import android.support.v7.widget.AppCompatSpinner;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.solvodor.abdental.R;

public class AddPatientFragment$$ViewBinder<T extends AddPatientFragment> implements ButterKnife.ViewBinder<T> {
  /**
   * The third argument of each lookup names the field, and the click method where there is one, in
   * the error raised when the source has no view with that id. Every one of these views must
   * therefore exist in the layout being bound.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.edtAddPatientName, "field 'edtAddPatientName'");
    target.edtAddPatientName = finder.castView(view, R.id.edtAddPatientName, "field 'edtAddPatientName'");
    view = finder.findRequiredView(source, R.id.edtAddPatientDOB, "field 'edtAddPatientDOB'");
    target.edtAddPatientDOB = finder.castView(view, R.id.edtAddPatientDOB, "field 'edtAddPatientDOB'");
    view = finder.findRequiredView(source, R.id.spiAddPatientGender, "field 'spiAddPatientGender'");
    target.spiAddPatientGender = finder.castView(view, R.id.spiAddPatientGender, "field 'spiAddPatientGender'");
    view = finder.findRequiredView(source, R.id.edtAddPatientMobile, "field 'edtAddPatientMobile'");
    target.edtAddPatientMobile = finder.castView(view, R.id.edtAddPatientMobile, "field 'edtAddPatientMobile'");
    view = finder.findRequiredView(source, R.id.edtAddPatientEmail, "field 'edtAddPatientEmail'");
    target.edtAddPatientEmail = finder.castView(view, R.id.edtAddPatientEmail, "field 'edtAddPatientEmail'");
    view = finder.findRequiredView(source, R.id.btnPatientAddNewDone, "field 'btnPatientAddNewDone' and method 'onViewClicked'");
    target.btnPatientAddNewDone = finder.castView(view, R.id.btnPatientAddNewDone, "field 'btnPatientAddNewDone'");
    // The listener is attached before view is reused for the next lookup. The debouncing listener
    // drops quick repeat clicks, so onViewClicked runs once per burst of taps.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.imgbtnPatientAddCalender, "field 'imgbtnPatientAddCalender' and method 'onViewClicked'");
    target.imgbtnPatientAddCalender = finder.castView(view, R.id.imgbtnPatientAddCalender, "field 'imgbtnPatientAddCalender'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  /**
   * Reached through ButterKnife.unbind in the fragment's onDestroyView. After it runs, each of
   * these fields is null until bind runs again.
   */
  @Override public void unbind(T target) {
    target.edtAddPatientName = null;
    target.edtAddPatientDOB = null;
    target.spiAddPatientGender = null;
    target.edtAddPatientMobile = null;
    target.edtAddPatientEmail = null;
    target.btnPatientAddNewDone = null;
    target.imgbtnPatientAddCalender = null;
  }
}
