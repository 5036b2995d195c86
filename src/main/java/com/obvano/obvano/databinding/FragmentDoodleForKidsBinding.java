/*
 * Binds the fragment_doodle_for_kids layout: an order-types LinearLayout plus included billing,
 * contact and doodle sections. Each included section is wrapped in its own nested binding. inflate
 * builds the tree and calls bind, which searches for each ID in turn. For an included section,
 * bind creates that section's binding as soon as it is found. The first absent ID ends the search
 * with a NullPointerException carrying its resource name, and getRoot returns the ConstraintLayout
 * root.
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

public final class FragmentDoodleForKidsBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final LinearLayout llOrderTypes;

    /**
     * Holds the billing section's own binding, so callers reach its children as
     * stepBilling.<field> instead of looking them up again.
     */
    @NonNull
    public final StepBillingBinding stepBilling;

    @NonNull
    public final StepContactBinding stepContact;

    @NonNull
    public final StepDoodleBinding stepDoodle;

    private FragmentDoodleForKidsBinding(@NonNull ConstraintLayout rootView,
            @NonNull LinearLayout llOrderTypes, @NonNull StepBillingBinding stepBilling,
            @NonNull StepContactBinding stepContact, @NonNull StepDoodleBinding stepDoodle) {
        this.rootView = rootView;
        this.llOrderTypes = llOrderTypes;
        this.stepBilling = stepBilling;
        this.stepContact = stepContact;
        this.stepDoodle = stepDoodle;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentDoodleForKidsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentDoodleForKidsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false on every call. The parent only provides layout params, and
        // attaching is left to the addView below.
        View root = inflater.inflate(R.layout.fragment_doodle_for_kids, parent, false);
        if (attachToParent) {
            // Requires a non-null parent whenever attachToParent is true.
            parent.addView(root);
        }
        return FragmentDoodleForKidsBinding.bind(root);
    }

    @NonNull
    public static FragmentDoodleForKidsBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.llOrderTypes;
            LinearLayout llOrderTypes = ViewBindings.findChildViewById(rootView, id);
            if (llOrderTypes == null) {
                break missingId;
            }

            id = R.id.stepBilling;
            // Found as a plain View because an included layout's root type is defined in its own
            // file, not here.
            View stepBilling = ViewBindings.findChildViewById(rootView, id);
            if (stepBilling == null) {
                break missingId;
            }
            // The nested bind runs before the next lookup. Any failure inside the billing section
            // therefore surfaces before stepContact or stepDoodle are checked.
            StepBillingBinding binding_stepBilling = StepBillingBinding.bind(stepBilling);

            id = R.id.stepContact;
            View stepContact = ViewBindings.findChildViewById(rootView, id);
            if (stepContact == null) {
                break missingId;
            }
            StepContactBinding binding_stepContact = StepContactBinding.bind(stepContact);

            // Last lookup. If only stepDoodle is absent, the three earlier lookups and two nested
            // bindings have already run, and then the block exits with this ID.
            id = R.id.stepDoodle;
            View stepDoodle = ViewBindings.findChildViewById(rootView, id);
            if (stepDoodle == null) {
                break missingId;
            }
            StepDoodleBinding binding_stepDoodle = StepDoodleBinding.bind(stepDoodle);

            // The root cast requires a ConstraintLayout; the three nested bindings are stored
            // alongside the plain llOrderTypes view.
            return new FragmentDoodleForKidsBinding((ConstraintLayout) rootView, llOrderTypes,
                    binding_stepBilling, binding_stepContact, binding_stepDoodle);
        }
        // Only the first missing ID is reported, even if later ones are also absent.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
