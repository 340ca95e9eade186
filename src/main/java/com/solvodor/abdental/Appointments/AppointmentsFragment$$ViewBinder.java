/*
 * Connects AppointmentsFragment to its layout. bind looks up R.id.list in the inflated view and
 * stores it in the fragment's list field, and unbind sets that field back to null.
 */
package com.solvodor.abdental.Appointments;

import android.view.View;

import butterknife.ButterKnife;

import com.solvodor.abdental.R;

public class AppointmentsFragment$$ViewBinder<T extends AppointmentsFragment> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.list, "field 'list'");
    target.list = finder.castView(view, R.id.list, "field 'list'");
  }

  @Override public void unbind(T target) {
    target.list = null;
  }
}
