/*
 * Copies the row views of a doctor list item into the fields of a DoctorListAdapter.ViewHolder,
 * and clears those fields again. ButterKnife.bind finds this class from the holder's class name
 * plus $$ViewBinder. It then calls bind with the holder as the target and the row view as the
 * source. Each field is filled in two steps, a lookup by id and a typed cast. The quoted field
 * names appear only in the error text when either step fails.
 */
package com.solvodor.abdental.BookAppointment;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.solvodor.abdental.R;

import de.hdodenhof.circleimageview.CircleImageView;

import io.techery.properratingbar.ProperRatingBar;

public class DoctorListAdapter$ViewHolder$$ViewBinder<T extends com.solvodor.abdental.BookAppointment.DoctorListAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {

	/**
	 * This runs from the holder's constructor, so every id listed here must exist in
	 * item_doctor_list. findRequiredView throws at once for a missing id rather than leaving a
	 * null field. castView throws if the view it finds is not the expected class, for example if
	 * profile_image were a plain ImageView instead of a CircleImageView.
	 */
	@Override  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
	    View view;
	    view = finder.findRequiredView(source, R.id.profile_image, "field 'profileImage'");
	    target.profileImage = finder.<CircleImageView>castView(view, R.id.profile_image, "field 'profileImage'");
	    view = finder.findRequiredView(source, R.id.txtItemDocListName, "field 'txtItemDocListName'");
	    target.txtItemDocListName = finder.<TextView>castView(view, R.id.txtItemDocListName, "field 'txtItemDocListName'");
	    view = finder.findRequiredView(source, R.id.rbItemDocList, "field 'rbItemDocList'");
	    target.rbItemDocList = finder.<ProperRatingBar>castView(view, R.id.rbItemDocList, "field 'rbItemDocList'");
	    view = finder.findRequiredView(source, R.id.txtItemDocListRating, "field 'txtItemDocListRating'");
	    target.txtItemDocListRating = finder.<TextView>castView(view, R.id.txtItemDocListRating, "field 'txtItemDocListRating'");
	    view = finder.findRequiredView(source, R.id.txtItemDocListSpecialization, "field 'txtItemDocListSpecialization'");
	    target.txtItemDocListSpecialization = finder.<TextView>castView(view, R.id.txtItemDocListSpecialization, "field 'txtItemDocListSpecialization'");
	    view = finder.findRequiredView(source, R.id.txtItemDocListQualification, "field 'txtItemDocListQualification'");
	    target.txtItemDocListQualification = finder.<TextView>castView(view, R.id.txtItemDocListQualification, "field 'txtItemDocListQualification'");
	    view = finder.findRequiredView(source, R.id.txtItemDocListClinicName, "field 'txtItemDocListClinicName'");
	    target.txtItemDocListClinicName = finder.<TextView>castView(view, R.id.txtItemDocListClinicName, "field 'txtItemDocListClinicName'");
	    view = finder.findRequiredView(source, R.id.txtItemDocListClinicAddress, "field 'txtItemDocListClinicAddress'");
	    target.txtItemDocListClinicAddress = finder.<TextView>castView(view, R.id.txtItemDocListClinicAddress, "field 'txtItemDocListClinicAddress'");
	    view = finder.findRequiredView(source, R.id.btnItemDocListBook, "field 'btnItemDocListBook'");
	    target.btnItemDocListBook = finder.<Button>castView(view, R.id.btnItemDocListBook, "field 'btnItemDocListBook'");
	  }

	  /**
	   * Sets each of the nine bound fields back to null, so the holder no longer refers to the row
	   * views. The fields must be bound again before bindData uses them.
	   */
	  @Override  public void unbind(T target) {
	    target.profileImage = null;
	    target.txtItemDocListName = null;
	    target.rbItemDocList = null;
	    target.txtItemDocListRating = null;
	    target.txtItemDocListSpecialization = null;
	    target.txtItemDocListQualification = null;
	    target.txtItemDocListClinicName = null;
	    target.txtItemDocListClinicAddress = null;
	    target.btnItemDocListBook = null;
	  }
	}
