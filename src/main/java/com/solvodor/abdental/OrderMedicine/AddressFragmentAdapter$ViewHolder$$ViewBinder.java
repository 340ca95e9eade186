/*
 * Attaches the address row holder's radio button and five text views to the views of an inflated
 * row, and clears them on unbind. The holder's constructor calls bind, so every holder has all six
 * fields set from the moment it exists.
 */
package com.solvodor.abdental.OrderMedicine;

import android.view.View;

import butterknife.ButterKnife;

import com.solvodor.abdental.R;

public class AddressFragmentAdapter$ViewHolder$$ViewBinder<T extends com.solvodor.abdental.OrderMedicine.AddressFragmentAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  /**
   * A row layout lacking any of these ids, or holding a view of another type under one, makes
   * binding fail with an error carrying the quoted field description.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.radioButton, "field 'radioButton'");
    target.radioButton = finder.castView(view, R.id.radioButton, "field 'radioButton'");
    view = finder.findRequiredView(source, R.id.txtItemAddressName, "field 'txtItemAddressName'");
    target.txtItemAddressName = finder.castView(view, R.id.txtItemAddressName, "field 'txtItemAddressName'");
    view = finder.findRequiredView(source, R.id.txtItemAddressStreet, "field 'txtItemAddressStreet'");
    target.txtItemAddressStreet = finder.castView(view, R.id.txtItemAddressStreet, "field 'txtItemAddressStreet'");
    view = finder.findRequiredView(source, R.id.txtItemAddressLocality, "field 'txtItemAddressLocality'");
    target.txtItemAddressLocality = finder.castView(view, R.id.txtItemAddressLocality, "field 'txtItemAddressLocality'");
    view = finder.findRequiredView(source, R.id.txtItemAddressMobile, "field 'txtItemAddressMobile'");
    target.txtItemAddressMobile = finder.castView(view, R.id.txtItemAddressMobile, "field 'txtItemAddressMobile'");
    view = finder.findRequiredView(source, R.id.txtItemAddressCityState, "field 'txtItemAddressCityState'");
    target.txtItemAddressCityState = finder.castView(view, R.id.txtItemAddressCityState, "field 'txtItemAddressCityState'");
  }

  /**
   * Clears the six fields so the holder no longer keeps the row's views.
   */
  @Override public void unbind(T target) {
    target.radioButton = null;
    target.txtItemAddressName = null;
    target.txtItemAddressStreet = null;
    target.txtItemAddressLocality = null;
    target.txtItemAddressMobile = null;
    target.txtItemAddressCityState = null;
  }
}
