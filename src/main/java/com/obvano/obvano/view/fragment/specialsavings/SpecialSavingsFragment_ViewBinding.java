/*
 * Connects the fragment's seven view fields to views found by id in the given root view, and
 * clears them again on unbind. The constructor assigns each field through findRequiredViewAsType,
 * which fails when a view is missing or has a different type and names the field in its message.
 * unbind works only once: it clears the stored target first, so a second call finds null and
 * throws.
 */
package com.obvano.obvano.view.fragment.specialsavings;

import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obvano.obvano.R;

public class SpecialSavingsFragment_ViewBinding implements Unbinder {
  private SpecialSavingsFragment target;

  public SpecialSavingsFragment_ViewBinding(SpecialSavingsFragment target, View source) {
    this.target = target;

    target.textViewTitle = Utils.findRequiredViewAsType(source, R.id.textView_title, "field 'textViewTitle'", TextView.class);
    target.textViewNote = Utils.findRequiredViewAsType(source, R.id.textView_note, "field 'textViewNote'", TextView.class);
    target.textViewContractedHeading = Utils.findRequiredViewAsType(source, R.id.textView_contracted_heading, "field 'textViewContractedHeading'", TextView.class);
    target.textViewNonContractedHeading = Utils.findRequiredViewAsType(source, R.id.textView_non_contracted_heading, "field 'textViewNonContractedHeading'", TextView.class);
    target.recyclerViewContratced = Utils.findRequiredViewAsType(source, R.id.recyclerView_special_saving_contracted, "field 'recyclerViewContratced'", RecyclerView.class);
    target.recyclerViewNonContratced = Utils.findRequiredViewAsType(source, R.id.recyclerView_special_saving_non_contracted, "field 'recyclerViewNonContratced'", RecyclerView.class);
    target.webView_welcome = Utils.findRequiredViewAsType(source, R.id.webView_welcome, "field 'webView_welcome'", WebView.class);
  }

  @Override
  public void unbind() {
    SpecialSavingsFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before the fields, so a repeat call is rejected by the check above.
    this.target = null;

    target.textViewTitle = null;
    target.textViewNote = null;
    target.textViewContractedHeading = null;
    target.textViewNonContractedHeading = null;
    target.recyclerViewContratced = null;
    target.recyclerViewNonContratced = null;
    target.webView_welcome = null;
  }
}
