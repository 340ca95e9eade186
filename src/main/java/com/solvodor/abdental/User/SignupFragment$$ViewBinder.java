/*
 * Connects SignupFragment to its inflated layout. bind finds nine views by id in source, casts
 * each to its field's type and stores it. On three of the buttons it attaches a click listener
 * that forwards to onViewClicked. unbind nulls all nine fields. bind must finish before the
 * fragment reads any field, and after unbind every field is null.
 */
package com.solvodor.abdental.User;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.solvodor.abdental.R;

public class SignupFragment$$ViewBinder<T extends com.solvodor.abdental.User.SignupFragment> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView throws when the layout lacks this id and names the field in the message. A
    // layout change that drops a view therefore fails here at once.
    view = finder.findRequiredView(source, R.id.edtSignupName, "field 'edtSignupName'");
    target.edtSignupName = finder.castView(view, R.id.edtSignupName, "field 'edtSignupName'");
    view = finder.findRequiredView(source, R.id.edtSignupEmail, "field 'edtSignupEmail'");
    target.edtSignupEmail = finder.castView(view, R.id.edtSignupEmail, "field 'edtSignupEmail'");
    view = finder.findRequiredView(source, R.id.edtSignupPass, "field 'edtSignupPass'");
    target.edtSignupPass = finder.castView(view, R.id.edtSignupPass, "field 'edtSignupPass'");
    view = finder.findRequiredView(source, R.id.btnSignup, "field 'btnSignup' and method 'onViewClicked'");
    target.btnSignup = finder.castView(view, R.id.btnSignup, "field 'btnSignup'");
    // The listener is set on view before the next lookup reassigns that variable. The debouncing
    // listener drops repeat clicks that arrive too close together.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // This view is stored but gets no listener here. castView throws if the view in the layout is
    // not of the field's type, which here is TextView.
    view = finder.findRequiredView(source, R.id.btnSignupForgotPass, "field 'btnSignupForgotPass'");
    target.btnSignupForgotPass = finder.castView(view, R.id.btnSignupForgotPass, "field 'btnSignupForgotPass'");
    view = finder.findRequiredView(source, R.id.btnSignupLogin, "field 'btnSignupLogin' and method 'onViewClicked'");
    target.btnSignupLogin = finder.castView(view, R.id.btnSignupLogin, "field 'btnSignupLogin'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Cast to the field's ImageButton type, unlike the Button fields above; a mismatch in the
    // layout throws here.
    view = finder.findRequiredView(source, R.id.btnSignupBack, "field 'btnSignupBack' and method 'onViewClicked'");
    target.btnSignupBack = finder.castView(view, R.id.btnSignupBack, "field 'btnSignupBack'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.edtSignupMobile, "field 'edtSignupMobile'");
    target.edtSignupMobile = finder.castView(view, R.id.edtSignupMobile, "field 'edtSignupMobile'");
    view = finder.findRequiredView(source, R.id.edtSignupLastName, "field 'edtSignupLastName'");
    target.edtSignupLastName = finder.castView(view, R.id.edtSignupLastName, "field 'edtSignupLastName'");
  }

  /**
   * Clears every bound field, so the fragment holds no views after its view is destroyed.
   */
  @Override public void unbind(T target) {
    target.edtSignupName = null;
    target.edtSignupEmail = null;
    target.edtSignupPass = null;
    target.btnSignup = null;
    target.btnSignupForgotPass = null;
    target.btnSignupLogin = null;
    target.btnSignupBack = null;
    target.edtSignupMobile = null;
    target.edtSignupLastName = null;
  }
}
