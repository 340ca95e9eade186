/*
 * Wires the profile screen's layout views into ProfileFragment's fields and click handlers, and
 * clears those fields again. bind looks up each view by id through the finder, casts it to the
 * field's type and stores it on the target. Five of the views also get a click listener that
 * forwards the click to a method on the fragment. unbind sets every field that bind filled back to
 * null, so it pairs with an earlier bind on the same target, and the fragment must not touch those
 * views after it.
 */
package com.solvodor.abdental.Main;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.solvodor.abdental.R;

public class ProfileFragment$$ViewBinder<T extends com.solvodor.abdental.Main.ProfileFragment> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // One local is reused for every lookup, and each listener is attached to the view just found
    // before the variable moves on to the next id.
    View view;
    // findRequiredView fails with the given description when the id is absent from source, so
    // every id listed here must exist in the inflated layout.
    view = finder.findRequiredView(source, R.id.imgProfile, "field 'imgProfile' and method 'takePicture'");
    target.imgProfile = finder.castView(view, R.id.imgProfile, "field 'imgProfile'");
    // DebouncingOnClickListener ignores a click that arrives before its posted reset has run, so a
    // fast double tap reaches the fragment once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View p0
      ) {
        target.takePicture(p0);
      }
    });
    // imgProfileEdit, imgProfileInfoEdit, txtProfileDOB and imgProfileInfoUpload all call the same
    // onViewClicked, which tells them apart by view id.
    view = finder.findRequiredView(source, R.id.imgProfileEdit, "field 'imgProfileEdit' and method 'onViewClicked'");
    target.imgProfileEdit = finder.castView(view, R.id.imgProfileEdit, "field 'imgProfileEdit'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View p0
      ) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.imgProfileInfoEdit, "field 'imgProfileInfoEdit' and method 'onViewClicked'");
    target.imgProfileInfoEdit = finder.castView(view, R.id.imgProfileInfoEdit, "field 'imgProfileInfoEdit'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View p0
      ) {
        target.onViewClicked(p0);
      }
    });
    // Text inputs and spinners only have their field set; none of them gets a click handler.
    view = finder.findRequiredView(source, R.id.edtProfileName, "field 'edtProfileName'");
    target.edtProfileName = finder.castView(view, R.id.edtProfileName, "field 'edtProfileName'");
    view = finder.findRequiredView(source, R.id.edtProfileEmail, "field 'edtProfileEmail'");
    target.edtProfileEmail = finder.castView(view, R.id.edtProfileEmail, "field 'edtProfileEmail'");
    view = finder.findRequiredView(source, R.id.edtProfilePass, "field 'edtProfilePass'");
    target.edtProfilePass = finder.castView(view, R.id.edtProfilePass, "field 'edtProfilePass'");
    view = finder.findRequiredView(source, R.id.edtProfileMobile, "field 'edtProfileMobile'");
    target.edtProfileMobile = finder.castView(view, R.id.edtProfileMobile, "field 'edtProfileMobile'");
    view = finder.findRequiredView(source, R.id.spiProfileGender, "field 'spiProfileGender'");
    target.spiProfileGender = finder.castView(view, R.id.spiProfileGender, "field 'spiProfileGender'");
    view = finder.findRequiredView(source, R.id.spiProfileSalutation, "field 'spiProfileSalutation'");
    target.spiProfileSalutation = finder.castView(view, R.id.spiProfileSalutation, "field 'spiProfileSalutation'");
    view = finder.findRequiredView(source, R.id.edtProfileLastName, "field 'edtProfileLastName'");
    target.edtProfileLastName = finder.castView(view, R.id.edtProfileLastName, "field 'edtProfileLastName'");
    // The date-of-birth text is clickable so that onViewClicked can open a date picker for it.
    view = finder.findRequiredView(source, R.id.txtProfileDOB, "field 'txtProfileDOB' and method 'onViewClicked'");
    target.txtProfileDOB = finder.castView(view, R.id.txtProfileDOB, "field 'txtProfileDOB'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View p0
      ) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.imgProfileInfoUpload, "field 'imgProfileInfoUpload' and method 'onViewClicked'");
    target.imgProfileInfoUpload = finder.castView(view, R.id.imgProfileInfoUpload, "field 'imgProfileInfoUpload'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View p0
      ) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.edtProfileAddress, "field 'edtProfileAddress'");
    target.edtProfileAddress = finder.castView(view, R.id.edtProfileAddress, "field 'edtProfileAddress'");
    view = finder.findRequiredView(source, R.id.edtProfileCountry, "field 'edtProfileCountry'");
    target.edtProfileCountry = finder.castView(view, R.id.edtProfileCountry, "field 'edtProfileCountry'");
    view = finder.findRequiredView(source, R.id.edtProfileState, "field 'edtProfileState'");
    target.edtProfileState = finder.castView(view, R.id.edtProfileState, "field 'edtProfileState'");
    view = finder.findRequiredView(source, R.id.edtProfileCity, "field 'edtProfileCity'");
    target.edtProfileCity = finder.castView(view, R.id.edtProfileCity, "field 'edtProfileCity'");
    view = finder.findRequiredView(source, R.id.edtProfileZIP, "field 'edtProfileZIP'");
    target.edtProfileZIP = finder.castView(view, R.id.edtProfileZIP, "field 'edtProfileZIP'");
  }

  /**
   * Clears the same seventeen fields that bind set, in the same order; the listeners stay attached
   * to the views themselves.
   */
  @Override
  public void unbind(T target) {
    target.imgProfile = null;
    target.imgProfileEdit = null;
    target.imgProfileInfoEdit = null;
    target.edtProfileName = null;
    target.edtProfileEmail = null;
    target.edtProfilePass = null;
    target.edtProfileMobile = null;
    target.spiProfileGender = null;
    target.spiProfileSalutation = null;
    target.edtProfileLastName = null;
    target.txtProfileDOB = null;
    target.imgProfileInfoUpload = null;
    target.edtProfileAddress = null;
    target.edtProfileCountry = null;
    target.edtProfileState = null;
    target.edtProfileCity = null;
    target.edtProfileZIP = null;
  }
}
