/*
 * Fills MemberDetailFragment's view fields from an inflated layout when ButterKnife.bind(this,
 * rootView) runs, and clears them on ButterKnife.unbind. ButterKnife finds this class by its name,
 * which is the target class name followed by $$ViewBinder. bind looks up each id in source and
 * casts the view to the field's type. It then writes the result into the target's package-private
 * field. unbind nulls the same fields, so bind and unbind must list the same set.
 */
package com.solvodor.abdental.Team;

import android.view.View;

import butterknife.ButterKnife;

import com.solvodor.abdental.R;

public class MemberDetailFragment$$ViewBinder<T extends com.solvodor.abdental.Team.MemberDetailFragment> implements ButterKnife.ViewBinder<T> {
  /**
   * source is the root view handed to ButterKnife.bind. findRequiredView throws if the id is
   * absent from that layout, with the quoted field text in its message. A missing view therefore
   * fails here, at bind time.
   */
  @Override public void bind(ButterKnife.Finder finder, final T target, Object source) {
    // A single scratch variable is reused for each lookup before its cast.
    View view;
    view = finder.findRequiredView(source, R.id.imgDetailMap, "field 'imgDetailMap'");
    // castView infers the target type from the field it is assigned to. A layout view of another
    // class, such as a plain ImageView where CircleImageView is declared, fails at this point
    // rather than at first use.
    target.imgDetailMap = finder.castView(view, R.id.imgDetailMap, "field 'imgDetailMap'");
    view = finder.findRequiredView(source, R.id.imgDetailProfile, "field 'imgDetailProfile'");
    target.imgDetailProfile = finder.castView(view, R.id.imgDetailProfile, "field 'imgDetailProfile'");
    view = finder.findRequiredView(source, R.id.txtDetailName, "field 'txtDetailName'");
    target.txtDetailName = finder.castView(view, R.id.txtDetailName, "field 'txtDetailName'");
    view = finder.findRequiredView(source, R.id.txtDetailQualification, "field 'txtDetailQualification'");
    target.txtDetailQualification = finder.castView(view, R.id.txtDetailQualification, "field 'txtDetailQualification'");
    view = finder.findRequiredView(source, R.id.txtDetailSpecialization, "field 'txtDetailSpecialization'");
    target.txtDetailSpecialization = finder.castView(view, R.id.txtDetailSpecialization, "field 'txtDetailSpecialization'");
    view = finder.findRequiredView(source, R.id.rbDetail, "field 'rbDetail'");
    target.rbDetail = finder.castView(view, R.id.rbDetail, "field 'rbDetail'");
    view = finder.findRequiredView(source, R.id.txtDetailOpeningStatus, "field 'txtDetailOpeningStatus'");
    target.txtDetailOpeningStatus = finder.castView(view, R.id.txtDetailOpeningStatus, "field 'txtDetailOpeningStatus'");
    view = finder.findRequiredView(source, R.id.txtDetailOpeningViewall, "field 'txtDetailOpeningViewall'");
    target.txtDetailOpeningViewall = finder.castView(view, R.id.txtDetailOpeningViewall, "field 'txtDetailOpeningViewall'");
    view = finder.findRequiredView(source, R.id.txtDetailOpeningTimeSlots, "field 'txtDetailOpeningTimeSlots'");
    target.txtDetailOpeningTimeSlots = finder.castView(view, R.id.txtDetailOpeningTimeSlots, "field 'txtDetailOpeningTimeSlots'");
    view = finder.findRequiredView(source, R.id.txtDetailWorkExperience, "field 'txtDetailWorkExperience'");
    target.txtDetailWorkExperience = finder.castView(view, R.id.txtDetailWorkExperience, "field 'txtDetailWorkExperience'");
    view = finder.findRequiredView(source, R.id.txtDetailServices, "field 'txtDetailServices'");
    target.txtDetailServices = finder.castView(view, R.id.txtDetailServices, "field 'txtDetailServices'");
    // The field and id are spelled btnDetialBook, and this must match both the layout id and the
    // fragment field exactly.
    view = finder.findRequiredView(source, R.id.btnDetialBook, "field 'btnDetialBook'");
    target.btnDetialBook = finder.castView(view, R.id.btnDetialBook, "field 'btnDetialBook'");
    view = finder.findRequiredView(source, R.id.buttonBar, "field 'buttonBar'");
    target.buttonBar = finder.castView(view, R.id.buttonBar, "field 'buttonBar'");
    // The view with this id must be a RecyclerView for the cast to succeed.
    view = finder.findRequiredView(source, R.id.listDetailReview, "field 'listDetailReview'");
    target.listDetailReview = finder.castView(view, R.id.listDetailReview, "field 'listDetailReview'");
    view = finder.findRequiredView(source, R.id.txtDetailClinicName, "field 'txtDetailClinicName'");
    target.txtDetailClinicName = finder.castView(view, R.id.txtDetailClinicName, "field 'txtDetailClinicName'");
  }

  /**
   * Nulls all fifteen fields that bind assigned, so the fragment keeps no reference to the
   * destroyed view hierarchy.
   */
  @Override public void unbind(T target) {
    target.imgDetailMap = null;
    target.imgDetailProfile = null;
    target.txtDetailName = null;
    target.txtDetailQualification = null;
    target.txtDetailSpecialization = null;
    target.rbDetail = null;
    target.txtDetailOpeningStatus = null;
    target.txtDetailOpeningViewall = null;
    target.txtDetailOpeningTimeSlots = null;
    target.txtDetailWorkExperience = null;
    target.txtDetailServices = null;
    target.btnDetialBook = null;
    target.buttonBar = null;
    target.listDetailReview = null;
    target.txtDetailClinicName = null;
  }
}
