/*
 * Wires OrderMedicineInfoFragment's view fields and its continue button to views found under a
 * source object, and clears those fields again. bind looks up ten view ids, casts each one to the
 * matching field type and stores it on the target. The continue button also gets a click listener
 * that calls target.onViewClicked. unbind must come after bind, once the views are no longer used,
 * and sets all ten fields back to null.
 */
package com.solvodor.abdental.OrderMedicine;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.solvodor.abdental.R;

public class OrderMedicineInfoFragment$$ViewBinder<T extends OrderMedicineInfoFragment> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails with the quoted description when the id is missing, so every one of
    // these ids must exist in the inflated layout; castView likewise fails if the view is not of
    // the field's type.
    view = finder.findRequiredView(source, R.id.tilOrderMedInfoDoseDuration, "field 'tilOrderMedInfoDoseDuration'");
    target.tilOrderMedInfoDoseDuration = finder.castView(view, R.id.tilOrderMedInfoDoseDuration, "field 'tilOrderMedInfoDoseDuration'");
    view = finder.findRequiredView(source, R.id.rbOrderMedInfoDoseDuration, "field 'rbOrderMedInfoDoseDuration'");
    target.rbOrderMedInfoDoseDuration = finder.castView(view, R.id.rbOrderMedInfoDoseDuration, "field 'rbOrderMedInfoDoseDuration'");
    view = finder.findRequiredView(source, R.id.rbOrderMedInfoDoseQuantity, "field 'rbOrderMedInfoDoseQuantity'");
    target.rbOrderMedInfoDoseQuantity = finder.castView(view, R.id.rbOrderMedInfoDoseQuantity, "field 'rbOrderMedInfoDoseQuantity'");
    view = finder.findRequiredView(source, R.id.tilOrderMedInfoDoseQuantity, "field 'tilOrderMedInfoDoseQuantity'");
    target.tilOrderMedInfoDoseQuantity = finder.castView(view, R.id.tilOrderMedInfoDoseQuantity, "field 'tilOrderMedInfoDoseQuantity'");
    view = finder.findRequiredView(source, R.id.rbOrderMedInfoDetailCall, "field 'rbOrderMedInfoDetailCall'");
    target.rbOrderMedInfoDetailCall = finder.castView(view, R.id.rbOrderMedInfoDetailCall, "field 'rbOrderMedInfoDetailCall'");
    view = finder.findRequiredView(source, R.id.radiogroup, "field 'radiogroup'");
    target.radiogroup = finder.castView(view, R.id.radiogroup, "field 'radiogroup'");
    view = finder.findRequiredView(source, R.id.card_view, "field 'cardView'");
    target.cardView = finder.castView(view, R.id.card_view, "field 'cardView'");
    // The description names both the field and the method, since this one view serves as a bound
    // field and as the click target.
    view = finder.findRequiredView(source, R.id.btnOrderMedicineInfoContinue, "field 'btnOrderMedicineInfoContinue' and method 'onViewClicked'");
    target.btnOrderMedicineInfoContinue = finder.castView(view, R.id.btnOrderMedicineInfoContinue, "field 'btnOrderMedicineInfoContinue'");
    // DebouncingOnClickListener filters rapid repeat clicks, so a quick double tap does not run
    // onViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    view = finder.findRequiredView(source, R.id.edtOrderMedInfoDoseDuration, "field 'edtOrderMedInfoDoseDuration'");
    target.edtOrderMedInfoDoseDuration = finder.castView(view, R.id.edtOrderMedInfoDoseDuration, "field 'edtOrderMedInfoDoseDuration'");
    view = finder.findRequiredView(source, R.id.edtOrderMedInfoDoseQuantity, "field 'edtOrderMedInfoDoseQuantity'");
    target.edtOrderMedInfoDoseQuantity = finder.castView(view, R.id.edtOrderMedInfoDoseQuantity, "field 'edtOrderMedInfoDoseQuantity'");
  }

  /**
   * Only the fields are nulled here; the click listener that bind set on the button is left in
   * place.
   */
  @Override public void unbind(T target) {
    target.tilOrderMedInfoDoseDuration = null;
    target.rbOrderMedInfoDoseDuration = null;
    target.rbOrderMedInfoDoseQuantity = null;
    target.tilOrderMedInfoDoseQuantity = null;
    target.rbOrderMedInfoDetailCall = null;
    target.radiogroup = null;
    target.cardView = null;
    target.btnOrderMedicineInfoContinue = null;
    target.edtOrderMedInfoDoseDuration = null;
    target.edtOrderMedInfoDoseQuantity = null;
  }
}
