/*
 * Inflates the fragment_update_contact layout and holds typed references to its root
 * ConstraintLayout and 29 of its child views. Both inflate overloads build the view tree and pass
 * its root to bind, which looks up each child by id and either returns a binding whose fields are
 * all non-null or throws, so a partial binding is never returned. Callers can also skip inflation
 * and call bind directly on a tree they already hold, provided its root is a ConstraintLayout and
 * every listed id exists below it. The binding stores references only and changes none of the
 * views.
 */
package com.obvano.obvano.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.obvano.obvano.R;

/**
 * Implements ViewBinding so code written against that interface can get the root through getRoot
 * without knowing this layout's concrete views.
 */
public final class FragmentUpdateContactBinding implements ViewBinding {
    /**
     * Private and reachable only through getRoot; typed as ConstraintLayout because bind casts the
     * view it receives to that class before storing it.
     */
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Every public field is final and set once by the constructor from bind's lookups, so for the
     * life of the binding each one points at the same view instance.
     */
    @NonNull
    public final Button btSubmit;

    @NonNull
    public final ConstraintLayout clSelectCategory;

    @NonNull
    public final ConstraintLayout clSelectState;

    @NonNull
    public final TextInputEditText etDocumentId;

    @NonNull
    public final TextInputEditText etFirstName;

    @NonNull
    public final TextInputEditText etLastName;

    @NonNull
    public final TextInputEditText etMiddleName;

    @NonNull
    public final TextInputEditText etSearchFacility;

    @NonNull
    public final TextInputEditText etSelectedCategory;

    @NonNull
    public final TextInputEditText etSelectedState;

    /**
     * Guidelines only position other children of a ConstraintLayout and draw nothing, yet bind
     * still requires both, so removing either from the layout makes bind throw.
     */
    @NonNull
    public final Guideline guideline10;

    @NonNull
    public final Guideline guideline11;

    @NonNull
    public final ImageView imageView3;

    @NonNull
    public final ImageView imageView31;

    @NonNull
    public final LinearLayout linearLayout;

    @NonNull
    public final LinearLayout linearLayout2;

    @NonNull
    public final LinearLayout linearLayout3;

    @NonNull
    public final LinearLayout llCorrectionalFacility;

    /**
     * The binding only holds this reference and sets no adapter on it, so the list shows no items
     * until the caller attaches one.
     */
    @NonNull
    public final RecyclerView rvCorrectionalFacility;

    @NonNull
    public final TextInputLayout tilDocumentId;

    @NonNull
    public final TextInputLayout tilFirstName;

    @NonNull
    public final TextInputLayout tilLastName;

    @NonNull
    public final TextInputLayout tilMiddleName;

    @NonNull
    public final TextInputLayout tilSearchFacility;

    @NonNull
    public final TextInputLayout tilSelectedCategory;

    @NonNull
    public final TextInputLayout tilSelectedState;

    @NonNull
    public final TextView tvRequestFacility;

    @NonNull
    public final TextView tvSelectedCorrectionalFacility;

    @NonNull
    public final TextView tvSubTitle;

    /**
     * Private so instances come only from bind, which has already checked every argument for null;
     * the constructor just stores each reference and does no checks of its own.
     */
    private FragmentUpdateContactBinding(@NonNull ConstraintLayout rootView, @NonNull Button btSubmit,
            @NonNull ConstraintLayout clSelectCategory, @NonNull ConstraintLayout clSelectState,
            @NonNull TextInputEditText etDocumentId, @NonNull TextInputEditText etFirstName,
            @NonNull TextInputEditText etLastName, @NonNull TextInputEditText etMiddleName,
            @NonNull TextInputEditText etSearchFacility, @NonNull TextInputEditText etSelectedCategory,
            @NonNull TextInputEditText etSelectedState, @NonNull Guideline guideline10,
            @NonNull Guideline guideline11, @NonNull ImageView imageView3, @NonNull ImageView imageView31,
            @NonNull LinearLayout linearLayout, @NonNull LinearLayout linearLayout2,
            @NonNull LinearLayout linearLayout3, @NonNull LinearLayout llCorrectionalFacility,
            @NonNull RecyclerView rvCorrectionalFacility, @NonNull TextInputLayout tilDocumentId,
            @NonNull TextInputLayout tilFirstName, @NonNull TextInputLayout tilLastName,
            @NonNull TextInputLayout tilMiddleName, @NonNull TextInputLayout tilSearchFacility,
            @NonNull TextInputLayout tilSelectedCategory, @NonNull TextInputLayout tilSelectedState,
            @NonNull TextView tvRequestFacility, @NonNull TextView tvSelectedCorrectionalFacility,
            @NonNull TextView tvSubTitle) {
        this.rootView = rootView;
        this.btSubmit = btSubmit;
        this.clSelectCategory = clSelectCategory;
        this.clSelectState = clSelectState;
        this.etDocumentId = etDocumentId;
        this.etFirstName = etFirstName;
        this.etLastName = etLastName;
        this.etMiddleName = etMiddleName;
        this.etSearchFacility = etSearchFacility;
        this.etSelectedCategory = etSelectedCategory;
        this.etSelectedState = etSelectedState;
        this.guideline10 = guideline10;
        this.guideline11 = guideline11;
        this.imageView3 = imageView3;
        this.imageView31 = imageView31;
        this.linearLayout = linearLayout;
        this.linearLayout2 = linearLayout2;
        this.linearLayout3 = linearLayout3;
        this.llCorrectionalFacility = llCorrectionalFacility;
        this.rvCorrectionalFacility = rvCorrectionalFacility;
        this.tilDocumentId = tilDocumentId;
        this.tilFirstName = tilFirstName;
        this.tilLastName = tilLastName;
        this.tilMiddleName = tilMiddleName;
        this.tilSearchFacility = tilSearchFacility;
        this.tilSelectedCategory = tilSelectedCategory;
        this.tilSelectedState = tilSelectedState;
        this.tvRequestFacility = tvRequestFacility;
        this.tvSelectedCorrectionalFacility = tvSelectedCorrectionalFacility;
        this.tvSubTitle = tvSubTitle;
    }

    /**
     * Returns the exact view bind received, which after inflate is the freshly inflated top view
     * of the layout.
     */
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent and without attaching; with no parent LayoutInflater cannot build
     * layout params from the root's layout_ attributes, so those are dropped until the view is
     * added to a container.
     */
    @NonNull
    public static FragmentUpdateContactBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * parent may be null only when attachToParent is false, because attaching calls addView on it.
     */
    @NonNull
    public static FragmentUpdateContactBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Always passes false for attachToRoot: the parent, if any, is used only to build layout
        // params for the root, and the call returns the inflated root rather than the parent,
        // which is the view bind must receive.
        View root = inflater.inflate(R.layout.fragment_update_contact, parent, false);
        // Adding the view here, after inflation, attaches it just as attachToRoot true would,
        // while root keeps pointing at the layout's own top view.
        if (attachToParent) {
            parent.addView(root);
        }
        // The view is added to parent before bind runs, so if a required child is missing the
        // exception is thrown after the view has already been attached.
        return bind(root);
    }

    /**
     * Accepts any view tree whose root is a ConstraintLayout; if the root is some other class, the
     * cast at the end throws ClassCastException, but only after all 29 lookups have succeeded.
     */
    @NonNull
    public static FragmentUpdateContactBinding bind(@NonNull View rootView) {
        // The first missing view breaks out of the block and is reported below.
        int id;
        // id is assigned before each lookup, so when a break leaves the block it still holds the
        // id that was not found; for example, if btSubmit and clSelectCategory are found but
        // clSelectState is not, the block exits with id equal to R.id.clSelectState.
        missingId: {
            id = R.id.btSubmit;
            // findChildViewById searches below rootView for a view with this id, and the result is
            // cast to the local variable's type, so a view of another class under the same id
            // would fail with ClassCastException instead of breaking out.
            Button btSubmit = ViewBindings.findChildViewById(rootView, id);
            if (btSubmit == null) {
                break missingId;
            }

            // Lookups run in the same order as the fields, so when several views are missing only
            // the first one in this order is reported.
            id = R.id.clSelectCategory;
            ConstraintLayout clSelectCategory = ViewBindings.findChildViewById(rootView, id);
            if (clSelectCategory == null) {
                break missingId;
            }

            id = R.id.clSelectState;
            ConstraintLayout clSelectState = ViewBindings.findChildViewById(rootView, id);
            if (clSelectState == null) {
                break missingId;
            }

            id = R.id.etDocumentId;
            TextInputEditText etDocumentId = ViewBindings.findChildViewById(rootView, id);
            if (etDocumentId == null) {
                break missingId;
            }

            id = R.id.etFirstName;
            TextInputEditText etFirstName = ViewBindings.findChildViewById(rootView, id);
            if (etFirstName == null) {
                break missingId;
            }

            id = R.id.etLastName;
            TextInputEditText etLastName = ViewBindings.findChildViewById(rootView, id);
            if (etLastName == null) {
                break missingId;
            }

            id = R.id.etMiddleName;
            TextInputEditText etMiddleName = ViewBindings.findChildViewById(rootView, id);
            if (etMiddleName == null) {
                break missingId;
            }

            id = R.id.etSearchFacility;
            TextInputEditText etSearchFacility = ViewBindings.findChildViewById(rootView, id);
            if (etSearchFacility == null) {
                break missingId;
            }

            id = R.id.etSelectedCategory;
            TextInputEditText etSelectedCategory = ViewBindings.findChildViewById(rootView, id);
            if (etSelectedCategory == null) {
                break missingId;
            }

            id = R.id.etSelectedState;
            TextInputEditText etSelectedState = ViewBindings.findChildViewById(rootView, id);
            if (etSelectedState == null) {
                break missingId;
            }

            id = R.id.guideline10;
            Guideline guideline10 = ViewBindings.findChildViewById(rootView, id);
            if (guideline10 == null) {
                break missingId;
            }

            id = R.id.guideline11;
            Guideline guideline11 = ViewBindings.findChildViewById(rootView, id);
            if (guideline11 == null) {
                break missingId;
            }

            id = R.id.imageView3;
            ImageView imageView3 = ViewBindings.findChildViewById(rootView, id);
            if (imageView3 == null) {
                break missingId;
            }

            id = R.id.imageView31;
            ImageView imageView31 = ViewBindings.findChildViewById(rootView, id);
            if (imageView31 == null) {
                break missingId;
            }

            id = R.id.linearLayout;
            LinearLayout linearLayout = ViewBindings.findChildViewById(rootView, id);
            if (linearLayout == null) {
                break missingId;
            }

            id = R.id.linearLayout2;
            LinearLayout linearLayout2 = ViewBindings.findChildViewById(rootView, id);
            if (linearLayout2 == null) {
                break missingId;
            }

            id = R.id.linearLayout3;
            LinearLayout linearLayout3 = ViewBindings.findChildViewById(rootView, id);
            if (linearLayout3 == null) {
                break missingId;
            }

            id = R.id.llCorrectionalFacility;
            LinearLayout llCorrectionalFacility = ViewBindings.findChildViewById(rootView, id);
            if (llCorrectionalFacility == null) {
                break missingId;
            }

            id = R.id.rvCorrectionalFacility;
            RecyclerView rvCorrectionalFacility = ViewBindings.findChildViewById(rootView, id);
            if (rvCorrectionalFacility == null) {
                break missingId;
            }

            id = R.id.tilDocumentId;
            TextInputLayout tilDocumentId = ViewBindings.findChildViewById(rootView, id);
            if (tilDocumentId == null) {
                break missingId;
            }

            id = R.id.tilFirstName;
            TextInputLayout tilFirstName = ViewBindings.findChildViewById(rootView, id);
            if (tilFirstName == null) {
                break missingId;
            }

            id = R.id.tilLastName;
            TextInputLayout tilLastName = ViewBindings.findChildViewById(rootView, id);
            if (tilLastName == null) {
                break missingId;
            }

            id = R.id.tilMiddleName;
            TextInputLayout tilMiddleName = ViewBindings.findChildViewById(rootView, id);
            if (tilMiddleName == null) {
                break missingId;
            }

            id = R.id.tilSearchFacility;
            TextInputLayout tilSearchFacility = ViewBindings.findChildViewById(rootView, id);
            if (tilSearchFacility == null) {
                break missingId;
            }

            id = R.id.tilSelectedCategory;
            TextInputLayout tilSelectedCategory = ViewBindings.findChildViewById(rootView, id);
            if (tilSelectedCategory == null) {
                break missingId;
            }

            id = R.id.tilSelectedState;
            TextInputLayout tilSelectedState = ViewBindings.findChildViewById(rootView, id);
            if (tilSelectedState == null) {
                break missingId;
            }

            id = R.id.tvRequestFacility;
            TextView tvRequestFacility = ViewBindings.findChildViewById(rootView, id);
            if (tvRequestFacility == null) {
                break missingId;
            }

            id = R.id.tvSelectedCorrectionalFacility;
            TextView tvSelectedCorrectionalFacility = ViewBindings.findChildViewById(rootView, id);
            if (tvSelectedCorrectionalFacility == null) {
                break missingId;
            }

            id = R.id.tvSubTitle;
            TextView tvSubTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvSubTitle == null) {
                break missingId;
            }

            // Reached only when all 29 lookups returned non-null, which is what lets every field
            // carry @NonNull.
            return new FragmentUpdateContactBinding((ConstraintLayout) rootView, btSubmit,
                    clSelectCategory, clSelectState, etDocumentId, etFirstName, etLastName,
                    etMiddleName, etSearchFacility, etSelectedCategory, etSelectedState, guideline10,
                    guideline11, imageView3, imageView31, linearLayout, linearLayout2, linearLayout3,
                    llCorrectionalFacility, rvCorrectionalFacility, tilDocumentId, tilFirstName,
                    tilLastName, tilMiddleName, tilSearchFacility, tilSelectedCategory,
                    tilSelectedState, tvRequestFacility, tvSelectedCorrectionalFacility, tvSubTitle);
        }
        // getResourceName turns the numeric id into its full package:type/entry name, so the
        // message names the missing view instead of showing a raw integer.
        String missingId = rootView.getResources().getResourceName(id);
        // With the clSelectState example above, the message ends in id/clSelectState; this is
        // thrown as NullPointerException rather than being returned as null.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
