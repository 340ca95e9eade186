/*
 * Binds the activity's toolbar, floating action button and tab layout to its fields, and routes
 * the button's clicks to onViewClicked; unbind sets the three fields back to null.
 * findRequiredView fails when an id is missing from the inflated layout, so all three ids must be
 * present.
 */
package com.solvodor.abdental.HealthRecord;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.solvodor.abdental.R;

public class HealthRecordActivity$$ViewBinder<T extends HealthRecordActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.toolbar, "field 'toolbar'");
    target.toolbar = finder.castView(view, R.id.toolbar, "field 'toolbar'");
    view = finder.findRequiredView(source, R.id.fab, "field 'fab' and method 'onViewClicked'");
    target.fab = finder.castView(view, R.id.fab, "field 'fab'");
    // DebouncingOnClickListener ignores further clicks until the main thread has posted back after
    // the first one, so a quick double tap runs onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    view = finder.findRequiredView(source, R.id.tabHealthRecord, "field 'tabHealthRecord'");
    target.tabHealthRecord = finder.castView(view, R.id.tabHealthRecord, "field 'tabHealthRecord'");
  }

  @Override public void unbind(T target) {
    target.toolbar = null;
    target.fab = null;
    target.tabHealthRecord = null;
  }
}
