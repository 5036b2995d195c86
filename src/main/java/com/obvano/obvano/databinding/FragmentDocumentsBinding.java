/*
 * Binds the fragment_documents layout: one LinearLayout plus three included sections for billing,
 * contact and document. Each included section gets its own nested binding object. bind finds each
 * included section's root as a plain View and builds its binding at once, before moving to the
 * next lookup. A missing ID anywhere in the sequence stops the process with a NullPointerException
 * naming it. inflate is the usual entry point and ends in bind; getRoot returns the
 * ConstraintLayout root.
 */
package com.obvano.obvano.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obvano.obvano.R;

public final class FragmentDocumentsBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final LinearLayout llDocuments;

    /**
     * Nested binding for the included billing section rather than a single view; its own fields
     * reach that section's children.
     */
    @NonNull
    public final StepBillingBinding stepBilling;

    @NonNull
    public final StepContactBinding stepContact;

    @NonNull
    public final StepDocumentBinding stepDocument;

    private FragmentDocumentsBinding(@NonNull ConstraintLayout rootView,
            @NonNull LinearLayout llDocuments, @NonNull StepBillingBinding stepBilling,
            @NonNull StepContactBinding stepContact, @NonNull StepDocumentBinding stepDocument) {
        this.rootView = rootView;
        this.llDocuments = llDocuments;
        this.stepBilling = stepBilling;
        this.stepContact = stepContact;
        this.stepDocument = stepDocument;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentDocumentsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentDocumentsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The view is never attached by the inflater. The parent, if given, only shapes the layout
        // params, and attaching is done below when requested.
        View root = inflater.inflate(R.layout.fragment_documents, parent, false);
        if (attachToParent) {
            // A true attachToParent with a null parent throws here.
            parent.addView(root);
        }
        return FragmentDocumentsBinding.bind(root);
    }

    @NonNull
    public static FragmentDocumentsBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.llDocuments;
            LinearLayout llDocuments = ViewBindings.findChildViewById(rootView, id);
            if (llDocuments == null) {
                break missingId;
            }

            id = R.id.stepBilling;
            // The included section is looked up by the ID given to it in this layout, typed only
            // as View, because its concrete type comes from the included file.
            View stepBilling = ViewBindings.findChildViewById(rootView, id);
            if (stepBilling == null) {
                break missingId;
            }
            // The nested binding is built right after its root is found, so its own lookups run
            // before stepContact is searched for.
            StepBillingBinding binding_stepBilling = StepBillingBinding.bind(stepBilling);

            id = R.id.stepContact;
            View stepContact = ViewBindings.findChildViewById(rootView, id);
            if (stepContact == null) {
                break missingId;
            }
            StepContactBinding binding_stepContact = StepContactBinding.bind(stepContact);

            id = R.id.stepDocument;
            View stepDocument = ViewBindings.findChildViewById(rootView, id);
            if (stepDocument == null) {
                break missingId;
            }
            StepDocumentBinding binding_stepDocument = StepDocumentBinding.bind(stepDocument);

            // Reached only if all four IDs resolved. The cast requires the layout root to be a
            // ConstraintLayout.
            return new FragmentDocumentsBinding((ConstraintLayout) rootView, llDocuments,
                    binding_stepBilling, binding_stepContact, binding_stepDocument);
        }
        // Names the ID of the first included section or view found missing in the order
        // llDocuments, stepBilling, stepContact, stepDocument.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
