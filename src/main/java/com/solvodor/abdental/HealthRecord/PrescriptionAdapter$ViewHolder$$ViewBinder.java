/*
 * Looks up the six views of one prescription row and assigns them to the fields of
 * PrescriptionAdapter's view holder; unbind nulls the same six fields. The ids match those of the
 * health record row, but here they are found in whatever view the holder was built from, which
 * PrescriptionAdapter inflates from item_prescription. findRequiredView fails if any id is absent
 * there, and castView fails if a view has the wrong type.
 */
package com.solvodor.abdental.HealthRecord;

import android.view.View;

import butterknife.ButterKnife;

import com.solvodor.abdental.R;

public class PrescriptionAdapter$ViewHolder$$ViewBinder<T extends PrescriptionAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The thumbnail must be an ImageView, and the other five views must be TextViews, or the cast
    // fails.
    view = finder.findRequiredView(source, R.id.imgItemRecordAttachmentThumb, "field 'imgItemRecordAttachmentThumb'");
    target.imgItemRecordAttachmentThumb = finder.castView(view, R.id.imgItemRecordAttachmentThumb, "field 'imgItemRecordAttachmentThumb'");
    view = finder.findRequiredView(source, R.id.txtItemRecordNo, "field 'txtItemRecordNo'");
    target.txtItemRecordNo = finder.castView(view, R.id.txtItemRecordNo, "field 'txtItemRecordNo'");
    view = finder.findRequiredView(source, R.id.txtItemRecordDateTime, "field 'txtItemRecordDateTime'");
    target.txtItemRecordDateTime = finder.castView(view, R.id.txtItemRecordDateTime, "field 'txtItemRecordDateTime'");
    view = finder.findRequiredView(source, R.id.txtItemRecordPatient, "field 'txtItemRecordPatient'");
    target.txtItemRecordPatient = finder.castView(view, R.id.txtItemRecordPatient, "field 'txtItemRecordPatient'");
    view = finder.findRequiredView(source, R.id.txtItemRecordUploadedBy, "field 'txtItemRecordUploadedBy'");
    target.txtItemRecordUploadedBy = finder.castView(view, R.id.txtItemRecordUploadedBy, "field 'txtItemRecordUploadedBy'");
    view = finder.findRequiredView(source, R.id.txtItemRecordAttachmentBadge, "field 'txtItemRecordAttachmentBadge'");
    target.txtItemRecordAttachmentBadge = finder.castView(view, R.id.txtItemRecordAttachmentBadge, "field 'txtItemRecordAttachmentBadge'");
  }

  /**
   * Clears every bound field. The holder cannot fill its views again until it is rebound.
   */
  @Override public void unbind(T target) {
    target.imgItemRecordAttachmentThumb = null;
    target.txtItemRecordNo = null;
    target.txtItemRecordDateTime = null;
    target.txtItemRecordPatient = null;
    target.txtItemRecordUploadedBy = null;
    target.txtItemRecordAttachmentBadge = null;
  }
}
