/*
 * Looks up each view that MainActivity uses in a root view and stores it in the activity's
 * matching field, then sets those fields back to null on unbind. The one-argument constructor uses
 * the activity window's decor view as the root. It must therefore run after the activity's layout
 * is in place, or the lookups fail. Each lookup throws if the id is absent or the view has another
 * type, so a layout edit that drops or retypes one of these ids fails at binding time rather than
 * at first use. The binding keeps the activity in target until unbind clears it, and unbind can
 * succeed only once.
 */
package com.obvano.obvano;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class MainActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and set to null by unbind. A null value marks the binding as already
   * cleared, and unbind checks for that first.
   */
  private MainActivity target;

  /**
   * The decor view is the top of the activity window's view tree, so any view in the content
   * layout, toolbar or drawer can be found from it.
   */
  public MainActivity_ViewBinding(MainActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Takes an explicit root, so the same lookups work against any view that contains these ids. The
   * source is used only here and is not stored.
   */
  public MainActivity_ViewBinding(MainActivity target, View source) {
    this.target = target;

    // The quoted string names the field in the exception message when the id is missing or the
    // found view does not match the requested class, for example a TextView found where a
    // LinearLayout is expected.
    target.linearLayoutToolbarDoodle4Kids = Utils.findRequiredViewAsType(source, R.id.linearLayout_doodle_title, "field 'linearLayoutToolbarDoodle4Kids'", LinearLayout.class);
    target.textViewToolbarDoodleTitle = Utils.findRequiredViewAsType(source, R.id.textView_toolbar_doodle, "field 'textViewToolbarDoodleTitle'", TextView.class);
    target.linearLayout_home = Utils.findRequiredViewAsType(source, R.id.linearLayout_home, "field 'linearLayout_home'", LinearLayout.class);
    target.linearLayout_createNewAccount = Utils.findRequiredViewAsType(source, R.id.linearLayout_create_new_account, "field 'linearLayout_createNewAccount'", LinearLayout.class);
    target.linearLayout_login = Utils.findRequiredViewAsType(source, R.id.linearLayout_login, "field 'linearLayout_login'", LinearLayout.class);
    target.linearLayout_myAccountSettings = Utils.findRequiredViewAsType(source, R.id.linearLayout_my_account_settings, "field 'linearLayout_myAccountSettings'", LinearLayout.class);
    target.linearLayout_manageContacts = Utils.findRequiredViewAsType(source, R.id.linearLayout_manage_contacts, "field 'linearLayout_manageContacts'", LinearLayout.class);
    target.linearLayout_specialSavings = Utils.findRequiredViewAsType(source, R.id.linearLayout_special_savings, "field 'linearLayout_specialSavings'", LinearLayout.class);
    target.linearLayout_myConversations = Utils.findRequiredViewAsType(source, R.id.linearLayout_my_conversations, "field 'linearLayout_myConversations'", LinearLayout.class);
    target.linearLayout_textMessages = Utils.findRequiredViewAsType(source, R.id.linearLayout_text_messages, "field 'linearLayout_textMessages'", LinearLayout.class);
    target.linearLayout_photos = Utils.findRequiredViewAsType(source, R.id.linearLayout_photos, "field 'linearLayout_photos'", LinearLayout.class);
    target.linearLayout_textCards = Utils.findRequiredViewAsType(source, R.id.linearLayout_text_cards, "field 'linearLayout_textCards'", LinearLayout.class);
    target.linearLayout_doodles = Utils.findRequiredViewAsType(source, R.id.linearLayout_doodles, "field 'linearLayout_doodles'", LinearLayout.class);
    target.linearLayout_helpTopics = Utils.findRequiredViewAsType(source, R.id.linearLayout_help_topics, "field 'linearLayout_helpTopics'", LinearLayout.class);
    target.linearLayout_testimonials = Utils.findRequiredViewAsType(source, R.id.linearLayout_testimonials, "field 'linearLayout_testimonials'", LinearLayout.class);
    target.linearLayout_contactUs = Utils.findRequiredViewAsType(source, R.id.linearLayout_contact_us, "field 'linearLayout_contactUs'", LinearLayout.class);
    target.linearLayout_logout = Utils.findRequiredViewAsType(source, R.id.linearLayout_logout, "field 'linearLayout_logout'", LinearLayout.class);
    // Each menu entry gets both its row container and its label bound. The doodles row above has
    // no matching label here.
    target.textView_home = Utils.findRequiredViewAsType(source, R.id.textView_home, "field 'textView_home'", TextView.class);
    target.textView_createNewAccount = Utils.findRequiredViewAsType(source, R.id.textView_create_new_account, "field 'textView_createNewAccount'", TextView.class);
    target.textView_login = Utils.findRequiredViewAsType(source, R.id.textView_login, "field 'textView_login'", TextView.class);
    target.textView_myAccountSettings = Utils.findRequiredViewAsType(source, R.id.textView_my_account_settings, "field 'textView_myAccountSettings'", TextView.class);
    target.textView_manageContacts = Utils.findRequiredViewAsType(source, R.id.textView_manage_contacts, "field 'textView_manageContacts'", TextView.class);
    target.textView_specialSavings = Utils.findRequiredViewAsType(source, R.id.textView_special_savings, "field 'textView_specialSavings'", TextView.class);
    target.textView_myConversations = Utils.findRequiredViewAsType(source, R.id.textView_my_conversations, "field 'textView_myConversations'", TextView.class);
    target.textView_textMessages = Utils.findRequiredViewAsType(source, R.id.textView_text_messages, "field 'textView_textMessages'", TextView.class);
    target.textView_photos = Utils.findRequiredViewAsType(source, R.id.textView_photos, "field 'textView_photos'", TextView.class);
    target.textView_textCards = Utils.findRequiredViewAsType(source, R.id.textView_text_cards, "field 'textView_textCards'", TextView.class);
    target.textView_helpTopics = Utils.findRequiredViewAsType(source, R.id.textView_help_topics, "field 'textView_helpTopics'", TextView.class);
    target.textView_testimonials = Utils.findRequiredViewAsType(source, R.id.textView_testimonials, "field 'textView_testimonials'", TextView.class);
    target.textView_contactUs = Utils.findRequiredViewAsType(source, R.id.textView_contact_us, "field 'textView_contactUs'", TextView.class);
    target.textView_logout = Utils.findRequiredViewAsType(source, R.id.textView_logout, "field 'textView_logout'", TextView.class);
    target.relativeLayoutCountBadge = Utils.findRequiredViewAsType(source, R.id.relativelayout_count_badge, "field 'relativeLayoutCountBadge'", RelativeLayout.class);
    target.textViewMessageCount = Utils.findRequiredViewAsType(source, R.id.textView_message_count, "field 'textViewMessageCount'", TextView.class);
    // Field names do not always follow their ids: drawerHeader reads constraintlayout_nav_head and
    // toolbar_header reads linearLayout_background. Trace a layout view by its id, not by its
    // field name.
    target.drawerHeader = Utils.findRequiredViewAsType(source, R.id.constraintlayout_nav_head, "field 'drawerHeader'", ConstraintLayout.class);
    target.toolbar_header = Utils.findRequiredViewAsType(source, R.id.linearLayout_background, "field 'toolbar_header'", LinearLayout.class);
    target.toolbar_underline = Utils.findRequiredViewAsType(source, R.id.linearLayout_underline, "field 'toolbar_underline'", LinearLayout.class);
    target.linearLayout_side_menu_background = Utils.findRequiredViewAsType(source, R.id.linearLayout_side_menu_background, "field 'linearLayout_side_menu_background'", LinearLayout.class);
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progressBar_main, "field 'progressBar'", ProgressBar.class);
    // The found view must be the requested class or a subclass of it. The layout elements for
    // close and the count badge must therefore be RelativeLayout-based.
    target.close = Utils.findRequiredViewAsType(source, R.id.relativelayout_close_drawer, "field 'close'", RelativeLayout.class);
    target.menuIcon = Utils.findRequiredViewAsType(source, R.id.imageView_drawer, "field 'menuIcon'", ImageView.class);
    target.userHeaderImage = Utils.findRequiredViewAsType(source, R.id.imageView_nav_header_user, "field 'userHeaderImage'", ImageView.class);
    target.textView_hello = Utils.findRequiredViewAsType(source, R.id.textView_nav_header_hello, "field 'textView_hello'", TextView.class);
    target.textView_username = Utils.findRequiredViewAsType(source, R.id.textView_nav_header_username, "field 'textView_username'", TextView.class);
    target.textView_welcome = Utils.findRequiredViewAsType(source, R.id.textView_nav_header_welcome, "field 'textView_welcome'", TextView.class);
    // The toolbar id is bound as a LinearLayout, so the field type and the layout element must
    // change together.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    // Copied to a local so the field can be cleared before the activity's fields are reset.
    MainActivity target = this.target;
    // A second unbind finds target null and throws, so each binding must be unbound exactly once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first, so this binding no longer keeps the activity reachable.
    this.target = null;

    // Every field set in the constructor is set to null here in the same order. Any binding added
    // above needs a matching line below. After unbind, every read of these fields returns null.
    target.linearLayoutToolbarDoodle4Kids = null;
    target.textViewToolbarDoodleTitle = null;
    target.linearLayout_home = null;
    target.linearLayout_createNewAccount = null;
    target.linearLayout_login = null;
    target.linearLayout_myAccountSettings = null;
    target.linearLayout_manageContacts = null;
    target.linearLayout_specialSavings = null;
    target.linearLayout_myConversations = null;
    target.linearLayout_textMessages = null;
    target.linearLayout_photos = null;
    target.linearLayout_textCards = null;
    target.linearLayout_doodles = null;
    target.linearLayout_helpTopics = null;
    target.linearLayout_testimonials = null;
    target.linearLayout_contactUs = null;
    target.linearLayout_logout = null;
    target.textView_home = null;
    target.textView_createNewAccount = null;
    target.textView_login = null;
    target.textView_myAccountSettings = null;
    target.textView_manageContacts = null;
    target.textView_specialSavings = null;
    target.textView_myConversations = null;
    target.textView_textMessages = null;
    target.textView_photos = null;
    target.textView_textCards = null;
    target.textView_helpTopics = null;
    target.textView_testimonials = null;
    target.textView_contactUs = null;
    target.textView_logout = null;
    target.relativeLayoutCountBadge = null;
    target.textViewMessageCount = null;
    target.drawerHeader = null;
    target.toolbar_header = null;
    target.toolbar_underline = null;
    target.linearLayout_side_menu_background = null;
    target.progressBar = null;
    target.close = null;
    target.menuIcon = null;
    target.userHeaderImage = null;
    target.textView_hello = null;
    target.textView_username = null;
    target.textView_welcome = null;
    target.toolbar = null;
  }
}
