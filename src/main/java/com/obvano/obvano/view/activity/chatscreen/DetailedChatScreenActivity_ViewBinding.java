/*
 * Binds each view field of DetailedChatScreenActivity to its view in the layout and later releases
 * them, as a ButterKnife Unbinder. A constructor looks up every view by id under a root view and
 * stores it straight into the activity's field, and unbind nulls those same fields, and it can do
 * so only once. The activity's layout must already be set when binding starts, because every
 * lookup is required.
 */
package com.obvano.obvano.view.activity.chatscreen;

import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obvano.obvano.R;

public class DetailedChatScreenActivity_ViewBinding implements Unbinder {
    /**
     * Holds the bound activity until unbind; null afterwards, which is how a repeated unbind is
     * detected.
     */
    private DetailedChatScreenActivity target;

    /**
     * Searches from the window's decor view, so this must run after setContentView; otherwise the
     * required lookups below find nothing and throw.
     */
    public DetailedChatScreenActivity_ViewBinding(DetailedChatScreenActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    /**
     * Each lookup throws an exception naming the quoted field if the id is not found under source
     * or the view is not of the given class. A layout change that drops or retypes any of these
     * ids therefore fails at bind time. Fields are assigned in order, so a failure part way leaves
     * the earlier fields set.
     */
    public DetailedChatScreenActivity_ViewBinding(DetailedChatScreenActivity target, View source) {
        this.target = target;

        // The back control is bound as its RelativeLayout container; the ImageView inside it is
        // bound separately as imageViewBack.
        target.backButton = Utils.findRequiredViewAsType(source, R.id.imageView_layout, "field 'backButton'", RelativeLayout.class);
        target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
        target.imageViewBack = Utils.findRequiredViewAsType(source, R.id.imageView_drawer, "field 'imageViewBack'", ImageView.class);
        target.progressBar = Utils.findRequiredViewAsType(source, R.id.progressBar_detailed_chat, "field 'progressBar'", ProgressBar.class);
        target.linearLayoutTextRejectionSection = Utils.findRequiredViewAsType(source, R.id.linearLayout_text_rejection_section, "field 'linearLayoutTextRejectionSection'", LinearLayout.class);
        target.textViewTextRejectionStatus = Utils.findRequiredViewAsType(source, R.id.textView_text_rejection_status, "field 'textViewTextRejectionStatus'", TextView.class);
        target.textViewTextRejectionCode = Utils.findRequiredViewAsType(source, R.id.textView_text_rejection_code, "field 'textViewTextRejectionCode'", TextView.class);
        target.inmateSection = Utils.findRequiredViewAsType(source, R.id.linearLayout_inmate_section, "field 'inmateSection'", LinearLayout.class);
        target.userSection = Utils.findRequiredViewAsType(source, R.id.linearLayout_user_section, "field 'userSection'", LinearLayout.class);
        target.inmateDate = Utils.findRequiredViewAsType(source, R.id.textView_inmate_date, "field 'inmateDate'", TextView.class);
        target.userDate = Utils.findRequiredViewAsType(source, R.id.textView_user_date, "field 'userDate'", TextView.class);
        target.inmateProfileImage = Utils.findRequiredViewAsType(source, R.id.imageView_inmate_image, "field 'inmateProfileImage'", ImageView.class);
        target.webViewUserTextLetter = Utils.findRequiredViewAsType(source, R.id.user_text_letter, "field 'webViewUserTextLetter'", WebView.class);
        target.recyclerViewInmateImages = Utils.findRequiredViewAsType(source, R.id.recyclerView_inmate_images, "field 'recyclerViewInmateImages'", RecyclerView.class);
        target.recyclerViewUserImages = Utils.findRequiredViewAsType(source, R.id.recyclerView_user_images, "field 'recyclerViewUserImages'", RecyclerView.class);
        target.webView_welcome = Utils.findRequiredViewAsType(source, R.id.webView_welcome, "field 'webView_welcome'", WebView.class);
        target.linearLayoutRejectionSection = Utils.findRequiredViewAsType(source, R.id.linearLayout_rejection_section, "field 'linearLayoutRejectionSection'", LinearLayout.class);
        target.textViewRejectionTitle = Utils.findRequiredViewAsType(source, R.id.textView_rejection_title, "field 'textViewRejectionTitle'", TextView.class);
        target.textViewRejectionNote = Utils.findRequiredViewAsType(source, R.id.textView_rejection_note, "field 'textViewRejectionNote'", TextView.class);
        target.recyclerViewReasonsGrid = Utils.findRequiredViewAsType(source, R.id.recyclerView_rejection_grid, "field 'recyclerViewReasonsGrid'", RecyclerView.class);
        target.scrollView = Utils.findRequiredViewAsType(source, R.id.scrollView, "field 'scrollView'", ScrollView.class);
    }

    @Override
    public void unbind() {
        // The local copy keeps the activity reachable while this.target is cleared before the
        // fields are touched, so a second call throws instead of running again.
        DetailedChatScreenActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        // Every field assigned in the constructor is nulled here. A field added there must also be
        // added to this list, or the activity keeps holding that view after unbind.
        target.backButton = null;
        target.toolbarTitle = null;
        target.imageViewBack = null;
        target.progressBar = null;
        target.linearLayoutTextRejectionSection = null;
        target.textViewTextRejectionStatus = null;
        target.textViewTextRejectionCode = null;
        target.inmateSection = null;
        target.userSection = null;
        target.inmateDate = null;
        target.userDate = null;
        target.inmateProfileImage = null;
        target.webViewUserTextLetter = null;
        target.recyclerViewInmateImages = null;
        target.recyclerViewUserImages = null;
        target.webView_welcome = null;
        target.linearLayoutRejectionSection = null;
        target.textViewRejectionTitle = null;
        target.textViewRejectionNote = null;
        target.recyclerViewReasonsGrid = null;
        target.scrollView = null;
    }
}
