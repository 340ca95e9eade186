/*
 * Wires the four views of a patient row (the selection radio button and the name, age and mobile
 * texts) into a PatientFragmentAdapter.ViewHolder, and sets them back to null on unbind.
 */
package com.solvodor.abdental.BookAppointment;

import android.view.View;
import android.widget.RadioButton;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.solvodor.abdental.R;

public class PatientFragmentAdapter$ViewHolder$$ViewBinder<T extends com.solvodor.abdental.BookAppointment.PatientFragmentAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {

	/**
	 * Called from the holder's constructor through ButterKnife.bind. Each lookup throws if
	 * item_patient lacks the id or holds a different view type, so a holder never comes out of
	 * binding with a null field.
	 */
	@Override  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
	    View view;
	    view = finder.findRequiredView(source, R.id.radioButton, "field 'radioButton'");
	    target.radioButton = finder.<RadioButton>castView(view, R.id.radioButton, "field 'radioButton'");
	    view = finder.findRequiredView(source, R.id.txtItemPatientName, "field 'txtItemPatientName'");
	    target.txtItemPatientName = finder.<TextView>castView(view, R.id.txtItemPatientName, "field 'txtItemPatientName'");
	    view = finder.findRequiredView(source, R.id.txtItemPatientAge, "field 'txtItemPatientAge'");
	    target.txtItemPatientAge = finder.<TextView>castView(view, R.id.txtItemPatientAge, "field 'txtItemPatientAge'");
	    view = finder.findRequiredView(source, R.id.txtItemPatientMobile, "field 'txtItemPatientMobile'");
	    target.txtItemPatientMobile = finder.<TextView>castView(view, R.id.txtItemPatientMobile, "field 'txtItemPatientMobile'");
	  }

	  @Override  public void unbind(T target) {
	    target.radioButton = null;
	    target.txtItemPatientName = null;
	    target.txtItemPatientAge = null;
	    target.txtItemPatientMobile = null;
	  }
	}
