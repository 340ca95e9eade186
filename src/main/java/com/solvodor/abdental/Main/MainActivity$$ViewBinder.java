/*
 * Connects MainActivity to its layout. bind stores the toolbar, scroll view and doctor list in the
 * activity's fields. It also gives each of eight buttons a click listener that calls onViewClicked
 * with the clicked view, and onViewClicked decides what to do by view id. unbind nulls only the
 * three fields.
 */
package com.solvodor.abdental.Main;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.solvodor.abdental.R;

/**
 * Binds the home screen's views and routes every home button to onViewClicked.
 */
public class MainActivity$$ViewBinder<T extends MainActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView throws with the quoted description if the id is not in the layout, so a
    // missing view stops binding at that point.
    view = finder.findRequiredView(source, R.id.toolbar, "field 'toolbar'");
    target.toolbar = finder.castView(view, R.id.toolbar, "field 'toolbar'");
    view = finder.findRequiredView(source, R.id.svHomeContent, "field 'svHomeContent'");
    target.svHomeContent = finder.castView(view, R.id.svHomeContent, "field 'svHomeContent'");
    view = finder.findRequiredView(source, R.id.listHomeDoctors, "field 'listHomeDoctors'");
    target.listHomeDoctors = finder.castView(view, R.id.listHomeDoctors, "field 'listHomeDoctors'");
    // The buttons are not kept in fields. The view variable is reused for each button, and each
    // listener captures target rather than the view.
    view = finder.findRequiredView(source, R.id.btnHomeBookVisit, "method 'onViewClicked'");
    // DebouncingOnClickListener drops a click that comes right after another handled one, so a
    // quick double tap runs onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.btnHomeOnlineConsult, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.btnHomeAppointments, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.btnHomeHealthRecord, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.btnHomeTeam, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.btnHomeOrderMedicine, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.btnHomeClinicTour, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.btnHomeProfile, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  /**
   * The click listeners stay attached to the buttons after unbind; only the field references are
   * cleared.
   */
  @Override public void unbind(T target) {
    target.toolbar = null;
    target.svHomeContent = null;
    target.listHomeDoctors = null;
  }
}
