/*
 * Binds the fragment_create_new_order layout, whose root is a LinearLayout, to five LinearLayout
 * fields: book and magazine, document, doodle for kids, text card and text letter. inflate builds
 * the view tree and delegates to bind, which finds each child by ID in a fixed order. The first
 * child it cannot find ends the search, and its resource name is reported in a
 * NullPointerException. A returned binding therefore always holds all five views, and getRoot
 * returns the root they sit under.
 */
package com.obvano.obvano.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obvano.obvano.R;

public final class FragmentCreateNewOrderBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final LinearLayout llBookAndMagazine;

    @NonNull
    public final LinearLayout llDocument;

    @NonNull
    public final LinearLayout llDoodleForKids;

    @NonNull
    public final LinearLayout llTextCard;

    @NonNull
    public final LinearLayout llTextLetter;

    private FragmentCreateNewOrderBinding(@NonNull LinearLayout rootView,
            @NonNull LinearLayout llBookAndMagazine, @NonNull LinearLayout llDocument,
            @NonNull LinearLayout llDoodleForKids, @NonNull LinearLayout llTextCard,
            @NonNull LinearLayout llTextLetter) {
        this.rootView = rootView;
        this.llBookAndMagazine = llBookAndMagazine;
        this.llDocument = llDocument;
        this.llDoodleForKids = llDoodleForKids;
        this.llTextCard = llTextCard;
        this.llTextLetter = llTextLetter;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentCreateNewOrderBinding inflate(@NonNull LayoutInflater inflater) {
        // Convenience overload with no container, so nothing is attached and no parent layout
        // params are applied.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentCreateNewOrderBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater never attaches the view itself. The parent only supplies layout params, and
        // the addView below does the attaching when asked.
        View root = inflater.inflate(R.layout.fragment_create_new_order, parent, false);
        // When this is true, parent must be non-null or addView throws.
        if (attachToParent) {
            parent.addView(root);
        }
        return FragmentCreateNewOrderBinding.bind(root);
    }

    @NonNull
    public static FragmentCreateNewOrderBinding bind(@NonNull View rootView) {
        int id;
        // The search order matters for the error message. If llBookAndMagazine is found but
        // llDocument is not, the block exits with id equal to R.id.llDocument, and the three later
        // lookups are skipped.
        missingId: {
            id = R.id.llBookAndMagazine;
            LinearLayout llBookAndMagazine = ViewBindings.findChildViewById(rootView, id);
            if (llBookAndMagazine == null) {
                break missingId;
            }

            id = R.id.llDocument;
            LinearLayout llDocument = ViewBindings.findChildViewById(rootView, id);
            if (llDocument == null) {
                break missingId;
            }

            id = R.id.llDoodleForKids;
            LinearLayout llDoodleForKids = ViewBindings.findChildViewById(rootView, id);
            if (llDoodleForKids == null) {
                break missingId;
            }

            id = R.id.llTextCard;
            LinearLayout llTextCard = ViewBindings.findChildViewById(rootView, id);
            if (llTextCard == null) {
                break missingId;
            }

            id = R.id.llTextLetter;
            LinearLayout llTextLetter = ViewBindings.findChildViewById(rootView, id);
            if (llTextLetter == null) {
                break missingId;
            }

            // Reached only when all five lookups succeeded. The cast requires the layout root to
            // be a LinearLayout.
            return new FragmentCreateNewOrderBinding((LinearLayout) rootView, llBookAndMagazine,
                    llDocument, llDoodleForKids, llTextCard, llTextLetter);
        }
        // Reports only the first missing ID. A layout lacking both llTextCard and llTextLetter
        // names just llTextCard.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
