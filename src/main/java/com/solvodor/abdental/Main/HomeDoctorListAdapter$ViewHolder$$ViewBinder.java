/*
 * Binds a HomeDoctorListAdapter.ViewHolder to its row layout. It looks up the doctor picture and
 * name views, stores them in the holder's fields, and routes taps on the picture to
 * clickedDoctorImage. Unbinding clears both fields.
 */
package com.solvodor.abdental.Main;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.solvodor.abdental.R;

public class HomeDoctorListAdapter$ViewHolder$$ViewBinder<T extends HomeDoctorListAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.imgItemHomeDoctorPic, "field 'imgItemHomeDoctorPic' and method 'clickedDoctorImage'");
    target.imgItemHomeDoctorPic = finder.castView(view, R.id.imgItemHomeDoctorPic, "field 'imgItemHomeDoctorPic'");
    // A debouncing listener, so a rapid double tap on the picture calls clickedDoctorImage only
    // once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View p0
      ) {
        target.clickedDoctorImage(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.txtItemHomeDoctorName, "field 'txtItemHomeDoctorName'");
    target.txtItemHomeDoctorName = finder.castView(view, R.id.txtItemHomeDoctorName, "field 'txtItemHomeDoctorName'");
  }

  @Override public void unbind(T target) {
    // Nulling the views lets a discarded row layout be collected.
    target.imgItemHomeDoctorPic = null;
    target.txtItemHomeDoctorName = null;
  }
}
