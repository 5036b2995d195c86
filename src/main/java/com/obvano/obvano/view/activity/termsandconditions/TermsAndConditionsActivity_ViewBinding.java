/*
 * Binds the six views that TermsAndConditionsActivity marks with @BindView into its fields, and
 * clears them on unbind: the WebView, the content layout, the progress bar, both buttons and the
 * button bar. The ids match those annotations exactly. ButterKnife.bind(this) in the activity's
 * onCreate, called after setContentView, creates this binding for the activity's window.
 */
package com.obvano.obvano.view.activity.termsandconditions;

import android.view.View;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obvano.obvano.R;

public class TermsAndConditionsActivity_ViewBinding implements Unbinder {
  private TermsAndConditionsActivity target;

  public TermsAndConditionsActivity_ViewBinding(TermsAndConditionsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each view must exist under source with the given class, or construction throws an exception
   * that names the field. Fields are assigned in order, so they are only partly filled when a
   * lookup fails.
   */
  public TermsAndConditionsActivity_ViewBinding(TermsAndConditionsActivity target, View source) {
    this.target = target;

    target.webView = Utils.findRequiredViewAsType(source, R.id.webView_terms_and_conditions, "field 'webView'", WebView.class);
    target.linearLayoutRestOfScreen = Utils.findRequiredViewAsType(source, R.id.linearLayout_rest_of_screen, "field 'linearLayoutRestOfScreen'", LinearLayout.class);
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progressBar_terms_and_conditions, "field 'progressBar'", ProgressBar.class);
    target.buttonIDisagree = Utils.findRequiredViewAsType(source, R.id.button_i_disagree, "field 'buttonIDisagree'", Button.class);
    target.buttonIAgree = Utils.findRequiredViewAsType(source, R.id.button_i_agree, "field 'buttonIAgree'", Button.class);
    target.relativeLayoutButtons = Utils.findRequiredViewAsType(source, R.id.relativelayout_buttons, "field 'relativeLayoutButtons'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    // Clearing the target before the fields makes any second call throw, and afterwards the
    // activity holds none of these six views.
    TermsAndConditionsActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.webView = null;
    target.linearLayoutRestOfScreen = null;
    target.progressBar = null;
    target.buttonIDisagree = null;
    target.buttonIAgree = null;
    target.relativeLayoutButtons = null;
  }
}
