/*
 * Attaches the record row holder's thumbnail, five text views and card to the views of an inflated
 * row, and clears them on unbind. The holder calls bind from its constructor, and the adapter then
 * uses only the card and the item field when it binds a row.
 */
package com.solvodor.abdental.OrderMedicine;

import android.view.View;

import butterknife.ButterKnife;

import com.solvodor.abdental.R;

public class MultiSelectAdapter$MyViewHolder$$ViewBinder<T extends com.solvodor.abdental.OrderMedicine.MultiSelectAdapter.MyViewHolder> implements ButterKnife.ViewBinder<T> {
  /**
   * A missing id, or a view of another type under one of these ids, makes binding fail with an
   * error using the quoted description.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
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
    // The layout id is card_view while the field is cardView; the description quotes the field
    // name.
    view = finder.findRequiredView(source, R.id.card_view, "field 'cardView'");
    target.cardView = finder.castView(view, R.id.card_view, "field 'cardView'");
  }

  /**
   * Clears all seven fields so the holder stops holding the row's views.
   */
  @Override public void unbind(T target) {
    target.imgItemRecordAttachmentThumb = null;
    target.txtItemRecordNo = null;
    target.txtItemRecordDateTime = null;
    target.txtItemRecordPatient = null;
    target.txtItemRecordUploadedBy = null;
    target.txtItemRecordAttachmentBadge = null;
    target.cardView = null;
  }
}
