/*
 * Binds each view field of ContactDetailsActivity to its view in the layout and releases them
 * again, as a ButterKnife Unbinder. Construction walks the layout once, finding each view by id
 * under a root view and writing it into the matching activity field. unbind then clears the stored
 * target and nulls the same set of fields, and a second call throws. The activity's content view
 * must be in place before binding, because each lookup is required and fails rather than leaving a
 * field null.
 */
package com.obvano.obvano.view.activity.contactdetails;

import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obvano.obvano.R;

public class ContactDetailsActivity_ViewBinding implements Unbinder {
    /**
     * The activity whose fields are written; kept until unbind and set to null there, which marks
     * the binding as released.
     */
    private ContactDetailsActivity target;

    /**
     * Uses the window's decor view as the search root, so the activity must call setContentView
     * first or every required lookup fails.
     */
    public ContactDetailsActivity_ViewBinding(ContactDetailsActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    /**
     * Each call finds the view by id under source and checks it against the given class, throwing
     * an exception that names the quoted field when the view is missing or of another type.
     * Renaming an id in the layout, or changing a view's class, therefore breaks this screen as
     * soon as it binds. Fields are assigned top to bottom, so an exception leaves the fields
     * before it already set.
     */
    public ContactDetailsActivity_ViewBinding(ContactDetailsActivity target, View source) {
        this.target = target;

        // The back control is the RelativeLayout wrapper with its own id; the ImageView inside it
        // is bound on its own as imageViewBack.
        target.backButton = Utils.findRequiredViewAsType(source, R.id.imageView_layout, "field 'backButton'", RelativeLayout.class);
        target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
        target.imageViewBack = Utils.findRequiredViewAsType(source, R.id.imageView_drawer, "field 'imageViewBack'", ImageView.class);
        // This screen finds its progress bar by the shared progressBar id, so the layout must
        // contain a view with exactly that id.
        target.progressBar = Utils.findRequiredViewAsType(source, R.id.progressBar, "field 'progressBar'", ProgressBar.class);
        target.imageViewInmateImage = Utils.findRequiredViewAsType(source, R.id.imageView_inmate_image, "field 'imageViewInmateImage'", ImageView.class);
        target.linearLayoutRequestChangeInfo = Utils.findRequiredViewAsType(source, R.id.linearLayout_request_change_info, "field 'linearLayoutRequestChangeInfo'", LinearLayout.class);
        target.textViewDeleteContact = Utils.findRequiredViewAsType(source, R.id.textView_delete_contact, "field 'textViewDeleteContact'", TextView.class);
        target.textViewInmateName = Utils.findRequiredViewAsType(source, R.id.textView_inmate_name, "field 'textViewInmateName'", TextView.class);
        target.textViewInstitution = Utils.findRequiredViewAsType(source, R.id.textView_inmate_institution, "field 'textViewInstitution'", TextView.class);
        target.textViewContracted = Utils.findRequiredViewAsType(source, R.id.textView_contracted_inmate_institution, "field 'textViewContracted'", TextView.class);
        target.textViewInmateId = Utils.findRequiredViewAsType(source, R.id.textView_inmate_id, "field 'textViewInmateId'", TextView.class);
        target.textViewSidNumber = Utils.findRequiredViewAsType(source, R.id.textView_sid_number, "field 'textViewSidNumber'", TextView.class);
        target.linearLayoutTextMessage = Utils.findRequiredViewAsType(source, R.id.linearLayout_text_messages, "field 'linearLayoutTextMessage'", LinearLayout.class);
        target.linearLayoutPhotos = Utils.findRequiredViewAsType(source, R.id.linearLayout_photos, "field 'linearLayoutPhotos'", LinearLayout.class);
        // Bound as a ConstraintLayout, so the layout element with this id must be that class or a
        // subclass of it.
        target.constraintLayoutDoodles = Utils.findRequiredViewAsType(source, R.id.constraintLayout_doodles, "field 'constraintLayoutDoodles'", ConstraintLayout.class);
        target.linearLayoutTextCards = Utils.findRequiredViewAsType(source, R.id.linearLayout_text_cards, "field 'linearLayoutTextCards'", LinearLayout.class);
        target.linearLayoutConversation = Utils.findRequiredViewAsType(source, R.id.linearLayout_view_conversation, "field 'linearLayoutConversation'", LinearLayout.class);
        target.textViewReqInfoText = Utils.findRequiredViewAsType(source, R.id.textView_request_change_info_text, "field 'textViewReqInfoText'", TextView.class);
        target.textViewTip = Utils.findRequiredViewAsType(source, R.id.textView_tip, "field 'textViewTip'", TextView.class);
        target.textViewFullNameText = Utils.findRequiredViewAsType(source, R.id.textView_full_name_text, "field 'textViewFullNameText'", TextView.class);
        target.textViewInstitutionText = Utils.findRequiredViewAsType(source, R.id.textView_institution_text, "field 'textViewInstitutionText'", TextView.class);
        target.textViewInmateidText = Utils.findRequiredViewAsType(source, R.id.textView_inmate_id_text, "field 'textViewInmateidText'", TextView.class);
        target.textViewSidNumberText = Utils.findRequiredViewAsType(source, R.id.textView_sid_number_text, "field 'textViewSidNumberText'", TextView.class);
        target.textViewTextMessageText = Utils.findRequiredViewAsType(source, R.id.textView_text_messages_text, "field 'textViewTextMessageText'", TextView.class);
        target.textViewPhotosText = Utils.findRequiredViewAsType(source, R.id.textView_photos_text, "field 'textViewPhotosText'", TextView.class);
        target.textViewTextCardText = Utils.findRequiredViewAsType(source, R.id.textView_text_cards_text, "field 'textViewTextCardText'", TextView.class);
        target.textViewConversationText = Utils.findRequiredViewAsType(source, R.id.textView_view_conversations_text, "field 'textViewConversationText'", TextView.class);
        // The field keeps its underscore name as the target field is declared, and must match it
        // exactly.
        target.webView_welcome = Utils.findRequiredViewAsType(source, R.id.webView_welcome, "field 'webView_welcome'", WebView.class);
    }

    @Override
    public void unbind() {
        // Reads the target into a local and clears this.target before nulling fields, so a
        // repeated call finds null and throws instead of nulling again.
        ContactDetailsActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        // The list of fields nulled here must stay in step with the constructor; a bound field
        // missing from it keeps its view referenced by the activity after unbind.
        target.backButton = null;
        target.toolbarTitle = null;
        target.imageViewBack = null;
        target.progressBar = null;
        target.imageViewInmateImage = null;
        target.linearLayoutRequestChangeInfo = null;
        target.textViewDeleteContact = null;
        target.textViewInmateName = null;
        target.textViewInstitution = null;
        target.textViewContracted = null;
        target.textViewInmateId = null;
        target.textViewSidNumber = null;
        target.linearLayoutTextMessage = null;
        target.linearLayoutPhotos = null;
        target.constraintLayoutDoodles = null;
        target.linearLayoutTextCards = null;
        target.linearLayoutConversation = null;
        target.textViewReqInfoText = null;
        target.textViewTip = null;
        target.textViewFullNameText = null;
        target.textViewInstitutionText = null;
        target.textViewInmateidText = null;
        target.textViewSidNumberText = null;
        target.textViewTextMessageText = null;
        target.textViewPhotosText = null;
        target.textViewTextCardText = null;
        target.textViewConversationText = null;
        target.webView_welcome = null;
    }
}
