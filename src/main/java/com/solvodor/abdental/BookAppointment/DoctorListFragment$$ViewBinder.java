/*
 * Binds the fragment's RecyclerView field to the view with id list, throwing if that view is
 * missing or is not a RecyclerView, and sets the field back to null on unbind.
 */
package com.solvodor.abdental.BookAppointment;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.ButterKnife;

import com.solvodor.abdental.R;

public class DoctorListFragment$$ViewBinder<T extends com.solvodor.abdental.BookAppointment.DoctorListFragment> implements ButterKnife.ViewBinder<T> {

	@Override  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
	    View view;
	    view = finder.findRequiredView(source, R.id.list, "field 'list'");
	    target.list = finder.<RecyclerView>castView(view, R.id.list, "field 'list'");
	  }

	  @Override  public void unbind(T target) {
	    target.list = null;
	  }
	}
