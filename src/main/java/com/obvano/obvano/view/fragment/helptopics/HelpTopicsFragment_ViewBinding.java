/*
 * Binds the help screen fragment's four view fields to views in its inflated layout and clears
 * them again on unbind.
 */
package com.obvano.obvano.view.fragment.helptopics;

import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obvano.obvano.R;

public class HelpTopicsFragment_ViewBinding implements Unbinder {
  private HelpTopicsFragment target;

  @UiThread
  public HelpTopicsFragment_ViewBinding(HelpTopicsFragment target, View source) {
    this.target = target;

    // Each lookup throws if the id is absent or the view has another type; the quoted field name
    // appears in that error.
    target.textViewCommonQuestions = Utils.findRequiredViewAsType(source, R.id.textView_common_questions, "field 'textViewCommonQuestions'", TextView.class);
    target.textViewNote = Utils.findRequiredViewAsType(source, R.id.textView_note, "field 'textViewNote'", TextView.class);
    target.recyclerView_general_info = Utils.findRequiredViewAsType(source, R.id.recyclerView_general_info, "field 'recyclerView_general_info'", RecyclerView.class);
    target.webView_welcome = Utils.findRequiredViewAsType(source, R.id.webView_welcome, "field 'webView_welcome'", WebView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HelpTopicsFragment target = this.target;
    // A second unbind throws, since the first has already nulled the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the fragment's references to the old view hierarchy.
    target.textViewCommonQuestions = null;
    target.textViewNote = null;
    target.recyclerView_general_info = null;
    target.webView_welcome = null;
  }
}
