/*
 * Binds the one RecyclerView with id list into the fragment's list field for ButterKnife, failing
 * if the layout lacks it, and sets the field back to null on unbind.
 */
package com.solvodor.abdental.HealthRecord;

import android.view.View;

import butterknife.ButterKnife;

import com.solvodor.abdental.R;

public class ReportsFragment$$ViewBinder<T extends com.solvodor.abdental.HealthRecord.ReportsFragment> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.list, "field 'list'");
    target.list = finder.castView(view, R.id.list, "field 'list'");
  }

  @Override public void unbind(T target) {
    target.list = null;
  }
}
