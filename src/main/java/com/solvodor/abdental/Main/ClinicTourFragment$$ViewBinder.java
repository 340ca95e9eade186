/*
 * Looks up the list view in a ClinicTourFragment layout and stores it in the fragment's list field
 * on bind, then clears that field on unbind so the destroyed view is no longer referenced.
 */
package com.solvodor.abdental.Main;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.ButterKnife;

import com.solvodor.abdental.R;

public class ClinicTourFragment$$ViewBinder<T extends ClinicTourFragment> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // A required lookup: if the layout has no view with this id, binding fails with a message
    // naming the field.
    view = finder.findRequiredView(source, R.id.list, "field 'list'");
    target.list = finder.castView(view, R.id.list, "field 'list'");
  }

  @Override public void unbind(T target) {
    target.list = null;
  }
}
