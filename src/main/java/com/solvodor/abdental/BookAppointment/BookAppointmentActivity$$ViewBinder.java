/*
 * Binds the toolbar view, found by id in the source, to a BookAppointmentActivity's toolbar field,
 * and clears that field on unbind; the activity binds in onCreate before using the toolbar.
 */
package com.solvodor.abdental.BookAppointment;

import android.support.v7.widget.Toolbar;
import android.view.View;

import butterknife.ButterKnife;

import com.solvodor.abdental.R;

public class BookAppointmentActivity$$ViewBinder<T extends BookAppointmentActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.toolbar, "field 'toolbar'");
    target.toolbar = finder.castView(view, R.id.toolbar, "field 'toolbar'");
  }

  @Override public void unbind(T target) {
    target.toolbar = null;
  }
}
