/*
 * Connects an AddNewContactActivity to the views of its layout. The constructor finds 32 required
 * views by resource id under a root view and stores each in a field of the activity, covering the
 * toolbar, the search input and progress bar, the page and option texts, the tap-to-add and
 * tap-for-help rows, the results list with its paging container and no-result text, and a web
 * view. unbind() later sets all of those fields back to null. The calls must come in that order,
 * and a second unbind() fails.
 */
package com.obvano.obvano.view.activity.addnewcontact;

import android.view.View;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obvano.obvano.R;

public class AddNewContactActivity_ViewBinding implements Unbinder {
  /**
   * Holds the activity between construction and unbind(); a null value means the bindings were
   * already cleared.
   */
  private AddNewContactActivity target;

  /**
   * Searches from the window's decor view, so setContentView must already have run, or the
   * required lookups fail.
   */
  public AddNewContactActivity_ViewBinding(AddNewContactActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each findRequiredViewAsType call runs findViewById on source and casts the result to the given
   * class. If the id is absent or the view has another type, ButterKnife throws
   * IllegalStateException naming the quoted field, and the fields after that point stay
   * unassigned.
   */
  public AddNewContactActivity_ViewBinding(AddNewContactActivity target, View source) {
    this.target = target;

    // backButton is typed as a RelativeLayout and filled from the imageView_layout id, while
    // imageViewBack below comes from imageView_drawer. The declared class must match the view type
    // in the layout, or the cast check throws.
    target.backButton = Utils.findRequiredViewAsType(source, R.id.imageView_layout, "field 'backButton'", RelativeLayout.class);
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
    target.imageViewBack = Utils.findRequiredViewAsType(source, R.id.imageView_drawer, "field 'imageViewBack'", ImageView.class);
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progressBar_search, "field 'progressBar'", ProgressBar.class);
    target.textViewNote1 = Utils.findRequiredViewAsType(source, R.id.textView_add_inmate_screen_note, "field 'textViewNote1'", TextView.class);
    target.textViewOption1 = Utils.findRequiredViewAsType(source, R.id.textView_option1, "field 'textViewOption1'", TextView.class);
    target.textViewSearchTitle = Utils.findRequiredViewAsType(source, R.id.textView_search_title, "field 'textViewSearchTitle'", TextView.class);
    target.textViewSearcText = Utils.findRequiredViewAsType(source, R.id.textView_search_title_text, "field 'textViewSearcText'", TextView.class);
    target.editTextSearchInmate = Utils.findRequiredViewAsType(source, R.id.editText_search_inmate, "field 'editTextSearchInmate'", EditText.class);
    // The left and right containers, the two page containers and the two page texts are each bound
    // separately. Layout changes to the paging controls must keep all six ids.
    target.linearLayoutLeft = Utils.findRequiredViewAsType(source, R.id.linearLayout_left, "field 'linearLayoutLeft'", LinearLayout.class);
    target.linearLayoutRight = Utils.findRequiredViewAsType(source, R.id.linearLayout_right, "field 'linearLayoutRight'", LinearLayout.class);
    target.linearLayoutPage1 = Utils.findRequiredViewAsType(source, R.id.linearLayout_1, "field 'linearLayoutPage1'", LinearLayout.class);
    target.linearLayoutPage2 = Utils.findRequiredViewAsType(source, R.id.linearLayout_2, "field 'linearLayoutPage2'", LinearLayout.class);
    target.textViewPage1 = Utils.findRequiredViewAsType(source, R.id.textView_1, "field 'textViewPage1'", TextView.class);
    target.textViewPage2 = Utils.findRequiredViewAsType(source, R.id.textView_2, "field 'textViewPage2'", TextView.class);
    target.textViewOption2 = Utils.findRequiredViewAsType(source, R.id.textView_option2, "field 'textViewOption2'", TextView.class);
    target.textViewAddContactYourselfTitle = Utils.findRequiredViewAsType(source, R.id.textView_add_contact_yourself_title, "field 'textViewAddContactYourselfTitle'", TextView.class);
    target.textViewAddContactNote1 = Utils.findRequiredViewAsType(source, R.id.textView_add_contact_yourself_note1, "field 'textViewAddContactNote1'", TextView.class);
    target.textViewAddContactNote2 = Utils.findRequiredViewAsType(source, R.id.textView_add_contact_yourself_note2, "field 'textViewAddContactNote2'", TextView.class);
    target.linearLayoutTapToAddContact = Utils.findRequiredViewAsType(source, R.id.linearLayout_tap_here_to_add_contact, "field 'linearLayoutTapToAddContact'", LinearLayout.class);
    target.textViewTapToAddContact = Utils.findRequiredViewAsType(source, R.id.textView_tap_here_add_contact, "field 'textViewTapToAddContact'", TextView.class);
    target.textViewOption3 = Utils.findRequiredViewAsType(source, R.id.textView_option3, "field 'textViewOption3'", TextView.class);
    target.textViewRequestingHelpTitle = Utils.findRequiredViewAsType(source, R.id.textView_requesting_help_title, "field 'textViewRequestingHelpTitle'", TextView.class);
    target.textViewRequestingHelpNote1 = Utils.findRequiredViewAsType(source, R.id.textView_requesting_help_note1, "field 'textViewRequestingHelpNote1'", TextView.class);
    target.textViewRequestingHelpNote2 = Utils.findRequiredViewAsType(source, R.id.textView_requesting_help_note2, "field 'textViewRequestingHelpNote2'", TextView.class);
    target.linearLayoutTapForHelp = Utils.findRequiredViewAsType(source, R.id.linearLayout_tap_here_for_help, "field 'linearLayoutTapForHelp'", LinearLayout.class);
    target.textViewTapForHelp = Utils.findRequiredViewAsType(source, R.id.textView_tap_here_for_help, "field 'textViewTapForHelp'", TextView.class);
    // The list is bound as an androidx RecyclerView, so the layout must use that class, or one
    // derived from it, for this id.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView_inmates_list, "field 'recyclerView'", RecyclerView.class);
    target.textViewSearchListNote = Utils.findRequiredViewAsType(source, R.id.textView_search_inmate_list_note, "field 'textViewSearchListNote'", TextView.class);
    target.linearLayoutPagingNavSection = Utils.findRequiredViewAsType(source, R.id.linearLayout_paging_navigation_container, "field 'linearLayoutPagingNavSection'", LinearLayout.class);
    target.textViewNoResultFound = Utils.findRequiredViewAsType(source, R.id.textView_no_result_found, "field 'textViewNoResultFound'", TextView.class);
    // The web view is the last required lookup. If it is missing, every earlier field is already
    // set but this one is not, and the exception still aborts construction.
    target.webView_welcome = Utils.findRequiredViewAsType(source, R.id.webView_welcome, "field 'webView_welcome'", WebView.class);
  }

  /**
   * Reads target into a local and throws IllegalStateException if it is null. It clears
   * this.target first, so any second call fails at the check instead of running again.
   */
  @Override
  public void unbind() {
    AddNewContactActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // The 32 fields assigned in the constructor are nulled here in the same order. A view added to
    // or removed from the constructor needs the matching line here, or the activity holds a stale
    // reference after unbinding.
    target.backButton = null;
    target.toolbarTitle = null;
    target.imageViewBack = null;
    target.progressBar = null;
    target.textViewNote1 = null;
    target.textViewOption1 = null;
    target.textViewSearchTitle = null;
    target.textViewSearcText = null;
    target.editTextSearchInmate = null;
    target.linearLayoutLeft = null;
    target.linearLayoutRight = null;
    target.linearLayoutPage1 = null;
    target.linearLayoutPage2 = null;
    target.textViewPage1 = null;
    target.textViewPage2 = null;
    target.textViewOption2 = null;
    target.textViewAddContactYourselfTitle = null;
    target.textViewAddContactNote1 = null;
    target.textViewAddContactNote2 = null;
    target.linearLayoutTapToAddContact = null;
    target.textViewTapToAddContact = null;
    target.textViewOption3 = null;
    target.textViewRequestingHelpTitle = null;
    target.textViewRequestingHelpNote1 = null;
    target.textViewRequestingHelpNote2 = null;
    target.linearLayoutTapForHelp = null;
    target.textViewTapForHelp = null;
    target.recyclerView = null;
    target.textViewSearchListNote = null;
    target.linearLayoutPagingNavSection = null;
    target.textViewNoResultFound = null;
    target.webView_welcome = null;
  }
}
