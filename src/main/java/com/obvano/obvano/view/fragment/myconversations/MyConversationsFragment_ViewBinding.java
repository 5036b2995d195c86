/*
 * Looks up each of the fragment's seven views by id in the given root view and assigns them to its
 * fields. unbind clears all of them, and a second unbind call throws.
 */
package com.obvano.obvano.view.fragment.myconversations;

import android.view.View;
import android.webkit.WebView;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obvano.obvano.R;

public class MyConversationsFragment_ViewBinding implements Unbinder {
  private MyConversationsFragment target;

  public MyConversationsFragment_ViewBinding(MyConversationsFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is absent or the view has another type, naming the
    // field in the message.
    target.recyclerViewContractedConversations = Utils.findRequiredViewAsType(source, R.id.recyclerView_contracted_conversations, "field 'recyclerViewContractedConversations'", RecyclerView.class);
    target.recyclerViewNonContractedConversations = Utils.findRequiredViewAsType(source, R.id.recyclerView_non_contracted_conversations, "field 'recyclerViewNonContractedConversations'", RecyclerView.class);
    target.recyclerViewReleasedConversations = Utils.findRequiredViewAsType(source, R.id.recyclerView_released_conversations, "field 'recyclerViewReleasedConversations'", RecyclerView.class);
    target.webView_welcome = Utils.findRequiredViewAsType(source, R.id.webView_welcome, "field 'webView_welcome'", WebView.class);
    target.linearLayoutContractedSection = Utils.findRequiredViewAsType(source, R.id.linearLayout_contracted_section, "field 'linearLayoutContractedSection'", LinearLayout.class);
    target.linearLayoutNonContractedSection = Utils.findRequiredViewAsType(source, R.id.linearLayout_non_contracted_section, "field 'linearLayoutNonContractedSection'", LinearLayout.class);
    target.linearLayoutReleasedSection = Utils.findRequiredViewAsType(source, R.id.linearLayout_released_section, "field 'linearLayoutReleasedSection'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    MyConversationsFragment target = this.target;
    // The target is cleared before the fields are, so a repeated unbind is caught here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerViewContractedConversations = null;
    target.recyclerViewNonContractedConversations = null;
    target.recyclerViewReleasedConversations = null;
    target.webView_welcome = null;
    target.linearLayoutContractedSection = null;
    target.linearLayoutNonContractedSection = null;
    target.linearLayoutReleasedSection = null;
  }
}
