/*
 * Binds TeamActivity's toolbar field to R.id.toolbar when ButterKnife.bind(this) runs, throwing if
 * the layout lacks that id, and nulls the field again on unbind.
 */
package com.solvodor.abdental.Team;

import android.view.View;

import butterknife.ButterKnife;

import com.solvodor.abdental.R;

public class TeamActivity$$ViewBinder<T extends com.solvodor.abdental.Team.TeamActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.toolbar, "field 'toolbar'");
    target.toolbar = finder.castView(view, R.id.toolbar, "field 'toolbar'");
  }

  @Override public void unbind(T target) {
    target.toolbar = null;
  }
}
