/*
 * Fills the activity's toolbar field from the R.id.toolbar view when ButterKnife binds it, and
 * clears that field again on unbind.
 */
package com.solvodor.abdental.OrderMedicine;

import android.view.View;

import butterknife.ButterKnife;

import com.solvodor.abdental.R;

public class OrderMedicineActivity$$ViewBinder<T extends OrderMedicineActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.toolbar, "field 'toolbar'");
    target.toolbar = finder.castView(view, R.id.toolbar, "field 'toolbar'");
  }

  /**
   * Dropping the reference lets the view be released along with its layout.
   */
  @Override public void unbind(T target) {
    target.toolbar = null;
  }
}
