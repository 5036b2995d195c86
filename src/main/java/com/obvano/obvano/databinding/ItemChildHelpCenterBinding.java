/*
 * Binds the item_child_help_center layout, whose LinearLayout root also serves as the
 * llChildHelpTopic field, with one TextView child for the title. The inflate overloads inflate the
 * layout and pass the result to bind. bind casts the root and looks up only tvChildTitle, throwing
 * when that view is absent.
 */
package com.obvano.obvano.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obvano.obvano.R;

public final class ItemChildHelpCenterBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final LinearLayout llChildHelpTopic;

    @NonNull
    public final TextView tvChildTitle;

    private ItemChildHelpCenterBinding(@NonNull LinearLayout rootView,
                                       @NonNull LinearLayout llChildHelpTopic, @NonNull TextView tvChildTitle) {
        this.rootView = rootView;
        this.llChildHelpTopic = llChildHelpTopic;
        this.tvChildTitle = tvChildTitle;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemChildHelpCenterBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemChildHelpCenterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater does not attach the view; addView below does, and only when attachToParent
        // is true.
        View root = inflater.inflate(R.layout.item_child_help_center, parent, false);
        if (attachToParent) parent.addView(root);
        return bind(root);
    }

    @NonNull
    public static ItemChildHelpCenterBinding bind(@NonNull View rootView) {

        int id;
        missingId:
        {
            // The root layout itself is the llChildHelpTopic view
            LinearLayout llChildHelpTopic = (LinearLayout) rootView;
            // This is the only child lookup; no ID is searched for llChildHelpTopic because it
            // comes from the root.
            id = R.id.tvChildTitle;
            TextView tvChildTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvChildTitle != null) {
                // The private root and llChildHelpTopic are the same object, so changes made
                // through either field affect one view.
                return new ItemChildHelpCenterBinding((LinearLayout) rootView, llChildHelpTopic, tvChildTitle);
            }
        }
        // Reached only when tvChildTitle is null, since the block contains no break; id is then
        // R.id.tvChildTitle.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
