/*
 * Binds the chat screen's views onto the activity's fields and nulls them again on unbind. Each
 * constructor looks up every view by id under a root view, checks its type and assigns the field.
 * Binding needs the layout already set. unbind may run only once per binding.
 */
package com.obvano.obvano.view.activity.chatscreen;

import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obvano.obvano.R;

public class ChatScreenActivity_ViewBinding implements Unbinder {
  private ChatScreenActivity target;

  /**
   * Searches the window's decor view, so setContentView must already have run.
   */
  public ChatScreenActivity_ViewBinding(ChatScreenActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ChatScreenActivity_ViewBinding(ChatScreenActivity target, View source) {
    this.target = target;

    // Each lookup is required: a missing id or a wrong view class throws IllegalStateException
    // naming the quoted field, and leaves the earlier fields set.
    target.bottomChatSection = Utils.findRequiredViewAsType(source, R.id.linearLayout_bottom_chat_section, "field 'bottomChatSection'", LinearLayout.class);
    target.textLetterButton = Utils.findRequiredViewAsType(source, R.id.constraintLayout_text_message, "field 'textLetterButton'", ConstraintLayout.class);
    target.textPhotosSection = Utils.findRequiredViewAsType(source, R.id.constraintLayout_photos, "field 'textPhotosSection'", ConstraintLayout.class);
    target.textCardButton = Utils.findRequiredViewAsType(source, R.id.constraintLayout_text_card, "field 'textCardButton'", ConstraintLayout.class);
    target.textDoodleButton = Utils.findRequiredViewAsType(source, R.id.constraintLayout_doodle, "field 'textDoodleButton'", ConstraintLayout.class);
    target.backButton = Utils.findRequiredViewAsType(source, R.id.imageView_layout, "field 'backButton'", RelativeLayout.class);
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
    target.imageViewBack = Utils.findRequiredViewAsType(source, R.id.imageView_drawer, "field 'imageViewBack'", ImageView.class);
    target.recyclerViewChatList = Utils.findRequiredViewAsType(source, R.id.recyclerView_chat_list, "field 'recyclerViewChatList'", RecyclerView.class);
    // The progressBar field is bound to the view with id progressBar_chat.
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progressBar_chat, "field 'progressBar'", ProgressBar.class);
    target.webView_welcome = Utils.findRequiredViewAsType(source, R.id.webView_welcome, "field 'webView_welcome'", WebView.class);
    target.textViewNoConvo = Utils.findRequiredViewAsType(source, R.id.textView_no_conversation, "field 'textViewNoConvo'", TextView.class);
  }

  @Override
  public void unbind() {
    // Clears target first, so a second unbind fails the null check and throws.
    ChatScreenActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Each field set in the constructor must also be nulled here, or the activity keeps its views
    // after unbind.
    target.bottomChatSection = null;
    target.textLetterButton = null;
    target.textPhotosSection = null;
    target.textCardButton = null;
    target.textDoodleButton = null;
    target.backButton = null;
    target.toolbarTitle = null;
    target.imageViewBack = null;
    target.recyclerViewChatList = null;
    target.progressBar = null;
    target.webView_welcome = null;
    target.textViewNoConvo = null;
  }
}
