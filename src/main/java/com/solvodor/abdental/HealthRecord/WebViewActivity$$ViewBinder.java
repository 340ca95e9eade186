/*
 * Binds the WebView with id webview into the activity's field for ButterKnife, failing if the
 * layout lacks it, and clears that field on unbind.
 */
package com.solvodor.abdental.HealthRecord;

import android.view.View;

import butterknife.ButterKnife;

import com.solvodor.abdental.R;

public class WebViewActivity$$ViewBinder<T extends com.solvodor.abdental.HealthRecord.WebViewActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.webview, "field 'webview'");
    target.webview = finder.castView(view, R.id.webview, "field 'webview'");
  }

  @Override public void unbind(T target) {
    target.webview = null;
  }
}
