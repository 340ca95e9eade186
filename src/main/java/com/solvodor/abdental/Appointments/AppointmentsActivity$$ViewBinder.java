/*
 * Connects AppointmentsActivity's toolbar and two tab buttons to their layout views in bind, and
 * gives each button a click listener that forwards to the activity's single onViewClicked handler.
 * unbind clears the same three fields.
 */
package com.solvodor.abdental.Appointments;

import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.Button;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.solvodor.abdental.R;

public class AppointmentsActivity$$ViewBinder<T extends AppointmentsActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails with an error naming the quoted field when the id is absent, so a
    // layout missing any of these views is caught at bind time.
    view = finder.findRequiredView(source, R.id.toolbar, "field 'toolbar'");
    target.toolbar = finder.castView(view, R.id.toolbar, "field 'toolbar'");
    view = finder.findRequiredView(source, R.id.btnAppointmentAll, "field 'btnAppointmentAll' and method 'onViewClicked'");
    target.btnAppointmentAll = finder.castView(view, R.id.btnAppointmentAll, "field 'btnAppointmentAll'");
    // The debouncing listener ignores further clicks until the first has been handled, so a fast
    // double tap reaches onViewClicked once.
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(
          android.view.View p0
        ) {
          target.onViewClicked(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.btnAppointmentUpcoming, "field 'btnAppointmentUpcoming' and method 'onViewClicked'");
    target.btnAppointmentUpcoming = finder.castView(view, R.id.btnAppointmentUpcoming, "field 'btnAppointmentUpcoming'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(
          android.view.View p0
        ) {
          target.onViewClicked(p0);
        }
      });
  }

  /**
   * Nulling the fields stops the activity from holding on to its views after unbinding.
   */
  @Override public void unbind(T target) {
    target.toolbar = null;
    target.btnAppointmentAll = null;
    target.btnAppointmentUpcoming = null;
  }
}
