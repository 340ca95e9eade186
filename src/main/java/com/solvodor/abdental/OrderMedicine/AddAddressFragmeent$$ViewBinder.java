/*
 * Connects the add-address fragment's fields to the views of its inflated layout, and clears them
 * again. bind looks up each of the twelve views by id, casts it to the field's type and stores it
 * on the fragment, also attaching the done button's click handler; unbind sets the same twelve
 * fields back to null. The fragment calls bind from onCreateView and unbind from onDestroyView, so
 * the fields are non-null only between those two calls.
 */
package com.solvodor.abdental.OrderMedicine;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.solvodor.abdental.R;

public class AddAddressFragmeent$$ViewBinder<T extends com.solvodor.abdental.OrderMedicine.AddAddressFragmeent> implements ButterKnife.ViewBinder<T> {
  /**
   * Each lookup uses findRequiredView, so a layout without one of these ids makes binding fail
   * with an error carrying the quoted description, and castView fails the same way if the view is
   * not of the field's type. The quoted strings only feed those error messages.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.btnAddAddressDone, "field 'btnAddAddressDone' and method 'onViewClicked'");
    target.btnAddAddressDone = finder.castView(view, R.id.btnAddAddressDone, "field 'btnAddAddressDone'");
    // DebouncingOnClickListener drops a second click that arrives before the main thread has
    // finished with the first, so a fast double tap on done runs onViewClicked, and with it
    // validation and the back navigation, once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    view = finder.findRequiredView(source, R.id.rbAddAddressHome, "field 'rbAddAddressHome'");
    target.rbAddAddressHome = finder.castView(view, R.id.rbAddAddressHome, "field 'rbAddAddressHome'");
    view = finder.findRequiredView(source, R.id.rbAddAddressOffice, "field 'rbAddAddressOffice'");
    target.rbAddAddressOffice = finder.castView(view, R.id.rbAddAddressOffice, "field 'rbAddAddressOffice'");
    view = finder.findRequiredView(source, R.id.rbAddAddressOther, "field 'rbAddAddressOther'");
    target.rbAddAddressOther = finder.castView(view, R.id.rbAddAddressOther, "field 'rbAddAddressOther'");
    view = finder.findRequiredView(source, R.id.edtAddAddressName, "field 'edtAddAddressName'");
    target.edtAddAddressName = finder.castView(view, R.id.edtAddAddressName, "field 'edtAddAddressName'");
    view = finder.findRequiredView(source, R.id.edtAddAddressPhone, "field 'edtAddAddressPhone'");
    target.edtAddAddressPhone = finder.castView(view, R.id.edtAddAddressPhone, "field 'edtAddAddressPhone'");
    view = finder.findRequiredView(source, R.id.edtAddAddressStreet, "field 'edtAddAddressStreet'");
    target.edtAddAddressStreet = finder.castView(view, R.id.edtAddAddressStreet, "field 'edtAddAddressStreet'");
    view = finder.findRequiredView(source, R.id.edtAddAddressPincode, "field 'edtAddAddressPincode'");
    target.edtAddAddressPincode = finder.castView(view, R.id.edtAddAddressPincode, "field 'edtAddAddressPincode'");
    view = finder.findRequiredView(source, R.id.edtAddAddressLocality, "field 'edtAddAddressLocality'");
    target.edtAddAddressLocality = finder.castView(view, R.id.edtAddAddressLocality, "field 'edtAddAddressLocality'");
    view = finder.findRequiredView(source, R.id.edtAddAddressCity, "field 'edtAddAddressCity'");
    target.edtAddAddressCity = finder.castView(view, R.id.edtAddAddressCity, "field 'edtAddAddressCity'");
    view = finder.findRequiredView(source, R.id.edtAddAddressState, "field 'edtAddAddressState'");
    target.edtAddAddressState = finder.castView(view, R.id.edtAddAddressState, "field 'edtAddAddressState'");
    view = finder.findRequiredView(source, R.id.edtAddAddressFlatBuilding, "field 'edtAddAddressFlatBuilding'");
    target.edtAddAddressFlatBuilding = finder.castView(view, R.id.edtAddAddressFlatBuilding, "field 'edtAddAddressFlatBuilding'");
  }

  /**
   * Nulling every field lets the fragment's destroyed view hierarchy be released while the
   * fragment itself lives on, for example on the back stack.
   */
  @Override public void unbind(T target) {
    target.btnAddAddressDone = null;
    target.rbAddAddressHome = null;
    target.rbAddAddressOffice = null;
    target.rbAddAddressOther = null;
    target.edtAddAddressName = null;
    target.edtAddAddressPhone = null;
    target.edtAddAddressStreet = null;
    target.edtAddAddressPincode = null;
    target.edtAddAddressLocality = null;
    target.edtAddAddressCity = null;
    target.edtAddAddressState = null;
    target.edtAddAddressFlatBuilding = null;
  }
}
