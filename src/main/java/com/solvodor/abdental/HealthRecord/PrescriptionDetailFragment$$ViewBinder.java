/*
 * Copies each view of the prescription detail layout into the field of the same name on the
 * fragment, and sends clicks on the attachment image to openAttachmentImage. ButterKnife.bind in
 * the fragment's onCreateView leads to bind, and ButterKnife.unbind in onDestroyView leads to
 * unbind, which clears the same nine fields that bind set.
 */
package com.solvodor.abdental.HealthRecord;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.solvodor.abdental.R;

public class PrescriptionDetailFragment$$ViewBinder<T extends PrescriptionDetailFragment> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView throws if source holds no view with this id, and the quoted text names the
    // field in that error; castView then casts the view to the field's type, failing with the same
    // text on a mismatch.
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
    view = finder.findRequiredView(source, R.id.attachment_text_view, "field 'attachmentTextView'");
    target.attachmentTextView = finder.castView(view, R.id.attachment_text_view, "field 'attachmentTextView'");
    // One view serves both the field and the click method, so the description names both.
    view = finder.findRequiredView(source, R.id.attachment_image, "field 'attachmentImage' and method 'openAttachmentImage'");
    target.attachmentImage = finder.castView(view, R.id.attachment_image, "field 'attachmentImage'");
    // The debouncing listener drops any click that comes before the re-enable it posts on the main
    // thread has run.
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          // p0 is the clicked view, passed on as openAttachmentImage's argument.
          target.openAttachmentImage(p0);
        }
      });
  }

  /**
   * Nulls the fields so the fragment holds no reference to the destroyed views; the click listener
   * stays set on the image view itself.
   */
  @Override public void unbind(T target) {
    target.listHealthRecordAttachment = null;
    target.txtRecordDetialPatientName = null;
    target.txtRecordDetialPatientAge = null;
    target.txtRecordDetialPatientMobile = null;
    target.txtRecordDetialRecordNo = null;
    target.txtRecordDetialRecordDateTime = null;
    target.txtRecordDetialRecordUploadedBy = null;
    target.attachmentTextView = null;
    target.attachmentImage = null;
  }
}
