/*
 * Binds five views of the SplashScreen activity, four TextViews and a WebView, into its fields by
 * resource id, and clears them again on unbind. The one-argument constructor searches the
 * activity's window, so it must run after the layout is set. A missing view or a view of the wrong
 * class throws during construction, and a second unbind throws as well.
 */
package com.obvano.obvano.view.activity.splash;

import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obvano.obvano.R;

public class SplashScreen_ViewBinding implements Unbinder {
  private SplashScreen target;

  public SplashScreen_ViewBinding(SplashScreen target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Views are looked up under source, which can be any root view that contains these ids.
   */
  public SplashScreen_ViewBinding(SplashScreen target, View source) {
    this.target = target;

    target.textViewNote1 = Utils.findRequiredViewAsType(source, R.id.textView_note_1, "field 'textViewNote1'", TextView.class);
    target.textViewPatent = Utils.findRequiredViewAsType(source, R.id.textView_patent, "field 'textViewPatent'", TextView.class);
    target.textViewVersion = Utils.findRequiredViewAsType(source, R.id.textView_version, "field 'textViewVersion'", TextView.class);
    target.textViewYear = Utils.findRequiredViewAsType(source, R.id.textView_year, "field 'textViewYear'", TextView.class);
    target.webView = Utils.findRequiredViewAsType(source, R.id.webView, "field 'webView'", WebView.class);
  }

  @Override
  public void unbind() {
    SplashScreen target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.textViewNote1 = null;
    target.textViewPatent = null;
    target.textViewVersion = null;
    target.textViewYear = null;
    target.webView = null;
  }
}
