/*
 * Connects the booking schedule fragment's fields to the views in its inflated layout, and later
 * clears them. bind looks up each view by id in the source, casts it to the field's type and
 * stores it on the target. The continue button, the date text and the time text also get a click
 * listener that forwards to the target's onViewClicked, which tells them apart by view id. unbind
 * sets each field that bind filled back to null.
 */
package com.solvodor.abdental.BookAppointment;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.solvodor.abdental.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class BookingScheduleFragment$$ViewBinder<T extends BookingScheduleFragment>
    implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails with the quoted description when the layout has no view with this id,
    // so each id here must exist in the inflated layout.
    view = finder.findRequiredView(source, R.id.list, "field 'list'");
    target.list = finder.castView(view, R.id.list, "field 'list'");
    view = finder.findRequiredView(source, R.id.btnBookingScdulContinue, "field 'btnBookingScdulContinue' and method 'onViewClicked'");
    target.btnBookingScdulContinue = finder.castView(view, R.id.btnBookingScdulContinue, "field 'btnBookingScdulContinue'");
    // The debouncing listener ignores a click that comes right after another, so a quick double
    // tap runs onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        // The clicked view is passed on so onViewClicked can switch on its id.
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.civBookingScdulDoctorPic, "field 'civBookingScdulDoctorPic'");
    target.civBookingScdulDoctorPic = finder.castView(view, R.id.civBookingScdulDoctorPic, "field 'civBookingScdulDoctorPic'");
    view = finder.findRequiredView(source, R.id.txtBookingScdulDate, "field 'txtBookingScdulDate' and method 'onViewClicked'");
    target.txtBookingScdulDate = finder.castView(view, R.id.txtBookingScdulDate, "field 'txtBookingScdulDate'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.txtBookingScdulTime, "field 'txtBookingScdulTime' and method 'onViewClicked'");
    target.txtBookingScdulTime = finder.castView(view, R.id.txtBookingScdulTime, "field 'txtBookingScdulTime'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.llBookingScdulLocation, "field 'llBookingScdulLocation'");
    target.llBookingScdulLocation = finder.castView(view, R.id.llBookingScdulLocation, "field 'llBookingScdulLocation'");
    view = finder.findRequiredView(source, R.id.txtBookingScdulDoctorName, "field 'txtBookingScdulDoctorName'");
    target.txtBookingScdulDoctorName = finder.castView(view, R.id.txtBookingScdulDoctorName, "field 'txtBookingScdulDoctorName'");
  }

  @Override public void unbind(T target) {
    // Once the fields are null, any later use of them before the next bind finds null.
    target.list = null;
    target.btnBookingScdulContinue = null;
    target.civBookingScdulDoctorPic = null;
    target.txtBookingScdulDate = null;
    target.txtBookingScdulTime = null;
    target.llBookingScdulLocation = null;
    target.txtBookingScdulDoctorName = null;
  }
}
