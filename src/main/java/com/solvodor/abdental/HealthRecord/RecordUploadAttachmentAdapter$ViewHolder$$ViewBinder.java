/*
 * Fills a RecordUploadAttachmentAdapter cell's thumbnail ImageView and name TextView from the item
 * view. findRequiredView throws with the given description if either id is missing from the
 * layout, and unbind clears both fields.
 */
package com.solvodor.abdental.HealthRecord;

import android.view.View;

import butterknife.ButterKnife;

import com.solvodor.abdental.R;

public class RecordUploadAttachmentAdapter$ViewHolder$$ViewBinder<T extends RecordUploadAttachmentAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.imgItemAttachmentThumb, "field 'imgItemAttachmentThumb'");
    target.imgItemAttachmentThumb = finder.castView(view, R.id.imgItemAttachmentThumb, "field 'imgItemAttachmentThumb'");
    view = finder.findRequiredView(source, R.id.txtItemAttachmentName, "field 'txtItemAttachmentName'");
    target.txtItemAttachmentName = finder.castView(view, R.id.txtItemAttachmentName, "field 'txtItemAttachmentName'");
  }

  /**
   * Only the two field references are cleared; the views themselves are left as they are.
   */
  @Override public void unbind(T target) {
    target.imgItemAttachmentThumb = null;
    target.txtItemAttachmentName = null;
  }
}
