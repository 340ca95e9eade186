/*
 * Connects LoginFragment to its inflated layout. bind looks up six views by id in source and
 * stores each in the matching fragment field. It also gives four of the buttons a click listener
 * that forwards to the fragment's onViewClicked, where a switch on the view id picks the action.
 * unbind clears the same six fields. bind must run before the fragment reads any field, and unbind
 * runs once the view is gone.
 */
package com.solvodor.abdental.User;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.solvodor.abdental.R;

public class LoginFragment$$ViewBinder<T extends com.solvodor.abdental.User.LoginFragment> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView throws when the layout has no view with this id, so a missing id fails at
    // bind time and not later as a null field. The text names the field in that error.
    view = finder.findRequiredView(source, R.id.edtLoginEmail, "field 'edtLoginEmail'");
    target.edtLoginEmail = finder.castView(view, R.id.edtLoginEmail, "field 'edtLoginEmail'");
    view = finder.findRequiredView(source, R.id.edtLoginPass, "field 'edtLoginPass'");
    target.edtLoginPass = finder.castView(view, R.id.edtLoginPass, "field 'edtLoginPass'");
    view = finder.findRequiredView(source, R.id.btnLoginForgotPass, "field 'btnLoginForgotPass' and method 'onViewClicked'");
    target.btnLoginForgotPass = finder.castView(view, R.id.btnLoginForgotPass, "field 'btnLoginForgotPass'");
    // The listener is set on view before the next lookup reassigns that variable. The debouncing
    // listener drops repeat clicks that arrive too close together.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.btnLogin, "field 'btnLogin' and method 'onViewClicked'");
    target.btnLogin = finder.castView(view, R.id.btnLogin, "field 'btnLogin'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.btnLoginFB, "field 'btnLoginFB' and method 'onViewClicked'");
    target.btnLoginFB = finder.castView(view, R.id.btnLoginFB, "field 'btnLoginFB'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.btnLoginSignup, "field 'btnLoginSignup' and method 'onViewClicked'");
    target.btnLoginSignup = finder.castView(view, R.id.btnLoginSignup, "field 'btnLoginSignup'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  /**
   * Nulls every field that bind set, so the fragment keeps no reference to a destroyed view
   * hierarchy. Any use of these fields after this throws NullPointerException.
   */
  @Override public void unbind(T target) {
    target.edtLoginEmail = null;
    target.edtLoginPass = null;
    target.btnLoginForgotPass = null;
    target.btnLogin = null;
    target.btnLoginFB = null;
    target.btnLoginSignup = null;
  }
}
