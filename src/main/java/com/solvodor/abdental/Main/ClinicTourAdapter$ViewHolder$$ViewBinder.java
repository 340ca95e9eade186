/*
 * Connects a ClinicTourAdapter cell to its layout. bind stores the R.id.imgItemClinicTour
 * ImageView in the holder's field, and unbind sets that field back to null.
 */
package com.solvodor.abdental.Main;

import android.view.View;

import butterknife.ButterKnife;

import com.solvodor.abdental.R;

public class ClinicTourAdapter$ViewHolder$$ViewBinder<T extends ClinicTourAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.imgItemClinicTour, "field 'imgItemClinicTour'");
    target.imgItemClinicTour = finder.castView(view, R.id.imgItemClinicTour, "field 'imgItemClinicTour'");
  }

  @Override public void unbind(T target) {
    target.imgItemClinicTour = null;
  }
}
