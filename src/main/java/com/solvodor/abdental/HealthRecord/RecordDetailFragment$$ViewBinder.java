/*
 * Copies each view of the record detail layout into the field of the same name on the fragment,
 * with no click handling, and unbind clears the same eight fields. ButterKnife.bind in the
 * fragment's onCreateView leads to bind, and ButterKnife.unbind in onDestroyView leads to unbind.
 */
package com.solvodor.abdental.HealthRecord;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.solvodor.abdental.R;

public class RecordDetailFragment$$ViewBinder<T extends RecordDetailFragment> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // Each findRequiredView throws when the layout lacks the id, naming the field in its message,
    // and castView fails the same way if the view is not of the field's type.
    view = finder.findRequiredView(source, R.id.listHealthRecordAttachment, "field 'listHealthRecordAttachment'");
    target.listHealthRecordAttachment = finder.castView(view, R.id.listHealthRecordAttachment, "field 'listHealthRecordAttachment'");
    view = finder.findRequiredView(source, R.id.txtRecordDetialPatientName, "field 'txtRecordDetialPatientName'");
    target.txtRecordDetialPatientName = finder.castView(view, R.id.txtRecordDetialPatientName, "field 'txtRecordDetialPatientName'");
    view = finder.findRequiredView(source, R.id.txtRecordDetialPatientAge, "field 'txtRecordDetialPatientAge'");
    target.txtRecordDetialPatientAge = finder.castView(view, R.id.txtRecordDetialPatientAge, "field 'txtRecordDetialPatientAge'");
    view = finder.findRequiredView(source, R.id.txtRecordDetialPatientMobile, "field 'txtRecordDetialPatientMobile'");
    target.txtRecordDetialPatientMobile = finder.castView(view, R.id.txtRecordDetialPatientMobile, "field 'txtRecordDetialPatientMobile'");
    view = finder.findRequiredView(source, R.id.txtRecordDetialRecordNo, "field 'txtRecordDetialRecordNo'");
    target.txtRecordDetialRecordNo = finder.castView(view, R.id.txtRecordDetialRecordNo, "field 'txtRecordDetialRecordNo'");
    view = finder.findRequiredView(source, R.id.txtRecordDetialRecordDateTime, "field 'txtRecordDetialRecordDateTime'");
    target.txtRecordDetialRecordDateTime = finder.castView(view, R.id.txtRecordDetialRecordDateTime, "field 'txtRecordDetialRecordDateTime'");
    view = finder.findRequiredView(source, R.id.txtRecordDetialRecordUploadedBy, "field 'txtRecordDetialRecordUploadedBy'");
    target.txtRecordDetialRecordUploadedBy = finder.castView(view, R.id.txtRecordDetialRecordUploadedBy, "field 'txtRecordDetialRecordUploadedBy'");
    // Unlike the prescription detail binding, this one needs no attachment_text_view and sets no
    // listener.
    view = finder.findRequiredView(source, R.id.attachment_image, "field 'attachmentImage'");
    target.attachmentImage = finder.castView(view, R.id.attachment_image, "field 'attachmentImage'");
  }

  /**
   * Nulls the fields so the fragment holds no reference to the destroyed views.
   */
  @Override public void unbind(T target) {
    target.listHealthRecordAttachment = null;
    target.txtRecordDetialPatientName = null;
    target.txtRecordDetialPatientAge = null;
    target.txtRecordDetialPatientMobile = null;
    target.txtRecordDetialRecordNo = null;
    target.txtRecordDetialRecordDateTime = null;
    target.txtRecordDetialRecordUploadedBy = null;
    target.attachmentImage = null;
  }
}
