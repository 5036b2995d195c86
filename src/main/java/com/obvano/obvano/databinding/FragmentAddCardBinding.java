/*
 * Gives typed access to the views of the fragment_add_card layout. inflate builds the view tree
 * from that layout and passes its root to bind. bind looks up each required child by id and hands
 * all of them to the private constructor, or throws an exception naming the first id it could not
 * find. The constructor stores each reference in a final field, so a binding keeps the same views
 * for its whole life. getRoot returns the top ConstraintLayout for display, and bind can also be
 * called directly on a tree that was inflated elsewhere.
 */
package com.obvano.obvano.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.obvano.obvano.R;

public final class FragmentAddCardBinding implements ViewBinding {
    /**
     * Top view of the inflated layout. It is private and reached only through getRoot, which
     * returns it already typed as ConstraintLayout.
     */
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Each public field below is final and, once construction succeeds, non-null, because bind
     * returns a binding only after every lookup has found its view; callers can read these fields
     * directly without null checks.
     */
    @NonNull
    public final Button btProceed;

    @NonNull
    public final ConstraintLayout cLSelectCountry;

    @NonNull
    public final CheckBox cbSaveCard;

    @NonNull
    public final ConstraintLayout cl1;

    /**
     * Edit-text references for text entry; their content is read or set through the usual EditText
     * methods on these exact objects.
     */
    @NonNull
    public final TextInputEditText etAddress;

    @NonNull
    public final TextInputEditText etCVV;

    @NonNull
    public final TextInputEditText etCardNumber;

    @NonNull
    public final TextInputEditText etCity;

    @NonNull
    public final TextInputEditText etFirstName;

    @NonNull
    public final TextInputEditText etLastName;

    @NonNull
    public final TextInputEditText etMonth;

    @NonNull
    public final TextInputEditText etSelectedCountry;

    @NonNull
    public final TextInputEditText etState;

    @NonNull
    public final TextInputEditText etYear;

    @NonNull
    public final TextInputEditText etZip;

    /**
     * Four Guideline references; a ConstraintLayout uses guidelines as invisible anchors for
     * constraints, so they are bound like any other view but draw nothing.
     */
    @NonNull
    public final Guideline guideline13;

    @NonNull
    public final Guideline guideline131;

    @NonNull
    public final Guideline guideline132;

    @NonNull
    public final Guideline guideline1321;

    @NonNull
    public final ImageView imageView3;

    @NonNull
    public final LinearLayout linearLayout10;

    @NonNull
    public final LinearLayout linearLayout1114;

    @NonNull
    public final LinearLayout linearLayout114;

    @NonNull
    public final LinearLayout linearLayout119;

    @NonNull
    public final LinearLayout linearLayout1191;

    @NonNull
    public final LinearLayout linearLayout119111;

    @NonNull
    public final LinearLayout linearLayout14;

    @NonNull
    public final LinearLayout linearLayout19;

    @NonNull
    public final LinearLayout linearLayout4;

    @NonNull
    public final LinearLayout linearLayout9;

    @NonNull
    public final LinearLayout llCVV;

    @NonNull
    public final LinearLayout llCardNumber;

    /**
     * TextInputLayout references are distinct objects from the edit texts above, so
     * container-level state such as error text can be set here without walking up the hierarchy
     * from an edit text.
     */
    @NonNull
    public final TextInputLayout tilAddress;

    @NonNull
    public final TextInputLayout tilCVV;

    @NonNull
    public final TextInputLayout tilCardNumber;

    @NonNull
    public final TextInputLayout tilCity;

    @NonNull
    public final TextInputLayout tilFirstName;

    @NonNull
    public final TextInputLayout tilLastName;

    @NonNull
    public final TextInputLayout tilMonth;

    @NonNull
    public final TextInputLayout tilSelectedCountry;

    @NonNull
    public final TextInputLayout tilState;

    @NonNull
    public final TextInputLayout tilYear;

    @NonNull
    public final TextInputLayout tilZip;

    /**
     * Private, so instances come only from bind, which has already checked every argument for
     * null. Many parameters share a type, so a swap between this list and bind's final call would
     * still compile; the order here must match that call position by position.
     */
    private FragmentAddCardBinding(@NonNull ConstraintLayout rootView, @NonNull Button btProceed,
            @NonNull ConstraintLayout cLSelectCountry, @NonNull CheckBox cbSaveCard,
            @NonNull ConstraintLayout cl1, @NonNull TextInputEditText etAddress,
            @NonNull TextInputEditText etCVV, @NonNull TextInputEditText etCardNumber,
            @NonNull TextInputEditText etCity, @NonNull TextInputEditText etFirstName,
            @NonNull TextInputEditText etLastName, @NonNull TextInputEditText etMonth,
            @NonNull TextInputEditText etSelectedCountry, @NonNull TextInputEditText etState,
            @NonNull TextInputEditText etYear, @NonNull TextInputEditText etZip,
            @NonNull Guideline guideline13, @NonNull Guideline guideline131,
            @NonNull Guideline guideline132, @NonNull Guideline guideline1321,
            @NonNull ImageView imageView3, @NonNull LinearLayout linearLayout10,
            @NonNull LinearLayout linearLayout1114, @NonNull LinearLayout linearLayout114,
            @NonNull LinearLayout linearLayout119, @NonNull LinearLayout linearLayout1191,
            @NonNull LinearLayout linearLayout119111, @NonNull LinearLayout linearLayout14,
            @NonNull LinearLayout linearLayout19, @NonNull LinearLayout linearLayout4,
            @NonNull LinearLayout linearLayout9, @NonNull LinearLayout llCVV,
            @NonNull LinearLayout llCardNumber, @NonNull TextInputLayout tilAddress,
            @NonNull TextInputLayout tilCVV, @NonNull TextInputLayout tilCardNumber,
            @NonNull TextInputLayout tilCity, @NonNull TextInputLayout tilFirstName,
            @NonNull TextInputLayout tilLastName, @NonNull TextInputLayout tilMonth,
            @NonNull TextInputLayout tilSelectedCountry, @NonNull TextInputLayout tilState,
            @NonNull TextInputLayout tilYear, @NonNull TextInputLayout tilZip) {
        // Plain field assignments; no view is touched, measured or modified during construction.
        this.rootView = rootView;
        this.btProceed = btProceed;
        this.cLSelectCountry = cLSelectCountry;
        this.cbSaveCard = cbSaveCard;
        this.cl1 = cl1;
        this.etAddress = etAddress;
        this.etCVV = etCVV;
        this.etCardNumber = etCardNumber;
        this.etCity = etCity;
        this.etFirstName = etFirstName;
        this.etLastName = etLastName;
        this.etMonth = etMonth;
        this.etSelectedCountry = etSelectedCountry;
        this.etState = etState;
        this.etYear = etYear;
        this.etZip = etZip;
        this.guideline13 = guideline13;
        this.guideline131 = guideline131;
        this.guideline132 = guideline132;
        this.guideline1321 = guideline1321;
        this.imageView3 = imageView3;
        this.linearLayout10 = linearLayout10;
        this.linearLayout1114 = linearLayout1114;
        this.linearLayout114 = linearLayout114;
        this.linearLayout119 = linearLayout119;
        this.linearLayout1191 = linearLayout1191;
        this.linearLayout119111 = linearLayout119111;
        this.linearLayout14 = linearLayout14;
        this.linearLayout19 = linearLayout19;
        this.linearLayout4 = linearLayout4;
        this.linearLayout9 = linearLayout9;
        this.llCVV = llCVV;
        this.llCardNumber = llCardNumber;
        this.tilAddress = tilAddress;
        this.tilCVV = tilCVV;
        this.tilCardNumber = tilCardNumber;
        this.tilCity = tilCity;
        this.tilFirstName = tilFirstName;
        this.tilLastName = tilLastName;
        this.tilMonth = tilMonth;
        this.tilSelectedCountry = tilSelectedCountry;
        this.tilState = tilState;
        this.tilYear = tilYear;
        this.tilZip = tilZip;
    }

    /**
     * Returns the same ConstraintLayout instance on every call; the narrower return type than
     * ViewBinding's View means callers need no cast.
     */
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * With a null parent the inflater has no parent type from which to build layout params, so the
     * root's layout attributes take effect only once the view is later added to a container.
     */
    @NonNull
    public static FragmentAddCardBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflates and binds in one step; a missing view surfaces as the NullPointerException thrown
     * by bind, not as a null result.
     */
    @NonNull
    public static FragmentAddCardBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent lets the inflater build layout params for the root from the parent's
        // type, while false makes inflate return the layout's own root instead of parent, which is
        // the view bind expects.
        View root = inflater.inflate(R.layout.fragment_add_card, parent, false);
        // When attachToParent is true, parent must be non-null because addView is called on it
        // directly.
        if (attachToParent) {
            parent.addView(root);
        }
        // bind runs after addView, so when attaching, the new view is already inside parent even
        // if bind then throws.
        return bind(root);
    }

    /**
     * rootView must be the ConstraintLayout root of this layout: it is cast at the return, so a
     * root of another type causes a ClassCastException, and only after all lookups have succeeded.
     */
    @NonNull
    public static FragmentAddCardBinding bind(@NonNull View rootView) {
        // Each lookup records its id first; the first missing view breaks out and is reported.
        int id;
        // Labeled block: a break jumps past the return to the error path, so the return inside is
        // reached only when every lookup found its view.
        missingId: {
            id = R.id.btProceed;
            // The lookup's generic result is cast to the declared type at this assignment, so a
            // view that has this id but a different class throws ClassCastException here instead
            // of being reported as missing.
            Button btProceed = ViewBindings.findChildViewById(rootView, id);
            if (btProceed == null) {
                break missingId;
            }

            id = R.id.cLSelectCountry;
            ConstraintLayout cLSelectCountry = ViewBindings.findChildViewById(rootView, id);
            if (cLSelectCountry == null) {
                break missingId;
            }

            id = R.id.cbSaveCard;
            CheckBox cbSaveCard = ViewBindings.findChildViewById(rootView, id);
            if (cbSaveCard == null) {
                break missingId;
            }

            id = R.id.cl1;
            ConstraintLayout cl1 = ViewBindings.findChildViewById(rootView, id);
            if (cl1 == null) {
                break missingId;
            }

            id = R.id.etAddress;
            TextInputEditText etAddress = ViewBindings.findChildViewById(rootView, id);
            if (etAddress == null) {
                break missingId;
            }

            // Lookups run in this fixed order and stop at the first null, so when several views
            // are absent only the earliest is named; if etCVV and tilZip were both missing, the
            // message would name etCVV.
            id = R.id.etCVV;
            TextInputEditText etCVV = ViewBindings.findChildViewById(rootView, id);
            if (etCVV == null) {
                break missingId;
            }

            id = R.id.etCardNumber;
            TextInputEditText etCardNumber = ViewBindings.findChildViewById(rootView, id);
            if (etCardNumber == null) {
                break missingId;
            }

            id = R.id.etCity;
            TextInputEditText etCity = ViewBindings.findChildViewById(rootView, id);
            if (etCity == null) {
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

            id = R.id.etMonth;
            TextInputEditText etMonth = ViewBindings.findChildViewById(rootView, id);
            if (etMonth == null) {
                break missingId;
            }

            id = R.id.etSelectedCountry;
            TextInputEditText etSelectedCountry = ViewBindings.findChildViewById(rootView, id);
            if (etSelectedCountry == null) {
                break missingId;
            }

            id = R.id.etState;
            TextInputEditText etState = ViewBindings.findChildViewById(rootView, id);
            if (etState == null) {
                break missingId;
            }

            id = R.id.etYear;
            TextInputEditText etYear = ViewBindings.findChildViewById(rootView, id);
            if (etYear == null) {
                break missingId;
            }

            id = R.id.etZip;
            TextInputEditText etZip = ViewBindings.findChildViewById(rootView, id);
            if (etZip == null) {
                break missingId;
            }

            // Guidelines are required just like visible views; a layout variant without one of
            // them fails binding even though nothing on screen depends on finding it here.
            id = R.id.guideline13;
            Guideline guideline13 = ViewBindings.findChildViewById(rootView, id);
            if (guideline13 == null) {
                break missingId;
            }

            id = R.id.guideline131;
            Guideline guideline131 = ViewBindings.findChildViewById(rootView, id);
            if (guideline131 == null) {
                break missingId;
            }

            id = R.id.guideline132;
            Guideline guideline132 = ViewBindings.findChildViewById(rootView, id);
            if (guideline132 == null) {
                break missingId;
            }

            id = R.id.guideline1321;
            Guideline guideline1321 = ViewBindings.findChildViewById(rootView, id);
            if (guideline1321 == null) {
                break missingId;
            }

            id = R.id.imageView3;
            ImageView imageView3 = ViewBindings.findChildViewById(rootView, id);
            if (imageView3 == null) {
                break missingId;
            }

            id = R.id.linearLayout10;
            LinearLayout linearLayout10 = ViewBindings.findChildViewById(rootView, id);
            if (linearLayout10 == null) {
                break missingId;
            }

            id = R.id.linearLayout1114;
            LinearLayout linearLayout1114 = ViewBindings.findChildViewById(rootView, id);
            if (linearLayout1114 == null) {
                break missingId;
            }

            id = R.id.linearLayout114;
            LinearLayout linearLayout114 = ViewBindings.findChildViewById(rootView, id);
            if (linearLayout114 == null) {
                break missingId;
            }

            id = R.id.linearLayout119;
            LinearLayout linearLayout119 = ViewBindings.findChildViewById(rootView, id);
            if (linearLayout119 == null) {
                break missingId;
            }

            id = R.id.linearLayout1191;
            LinearLayout linearLayout1191 = ViewBindings.findChildViewById(rootView, id);
            if (linearLayout1191 == null) {
                break missingId;
            }

            id = R.id.linearLayout119111;
            LinearLayout linearLayout119111 = ViewBindings.findChildViewById(rootView, id);
            if (linearLayout119111 == null) {
                break missingId;
            }

            id = R.id.linearLayout14;
            LinearLayout linearLayout14 = ViewBindings.findChildViewById(rootView, id);
            if (linearLayout14 == null) {
                break missingId;
            }

            id = R.id.linearLayout19;
            LinearLayout linearLayout19 = ViewBindings.findChildViewById(rootView, id);
            if (linearLayout19 == null) {
                break missingId;
            }

            id = R.id.linearLayout4;
            LinearLayout linearLayout4 = ViewBindings.findChildViewById(rootView, id);
            if (linearLayout4 == null) {
                break missingId;
            }

            id = R.id.linearLayout9;
            LinearLayout linearLayout9 = ViewBindings.findChildViewById(rootView, id);
            if (linearLayout9 == null) {
                break missingId;
            }

            id = R.id.llCVV;
            LinearLayout llCVV = ViewBindings.findChildViewById(rootView, id);
            if (llCVV == null) {
                break missingId;
            }

            id = R.id.llCardNumber;
            LinearLayout llCardNumber = ViewBindings.findChildViewById(rootView, id);
            if (llCardNumber == null) {
                break missingId;
            }

            // Each layout wrapper is checked separately from its edit text, so a layout that kept
            // the edit text but dropped its wrapper still fails at this point.
            id = R.id.tilAddress;
            TextInputLayout tilAddress = ViewBindings.findChildViewById(rootView, id);
            if (tilAddress == null) {
                break missingId;
            }

            id = R.id.tilCVV;
            TextInputLayout tilCVV = ViewBindings.findChildViewById(rootView, id);
            if (tilCVV == null) {
                break missingId;
            }

            id = R.id.tilCardNumber;
            TextInputLayout tilCardNumber = ViewBindings.findChildViewById(rootView, id);
            if (tilCardNumber == null) {
                break missingId;
            }

            id = R.id.tilCity;
            TextInputLayout tilCity = ViewBindings.findChildViewById(rootView, id);
            if (tilCity == null) {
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

            id = R.id.tilMonth;
            TextInputLayout tilMonth = ViewBindings.findChildViewById(rootView, id);
            if (tilMonth == null) {
                break missingId;
            }

            id = R.id.tilSelectedCountry;
            TextInputLayout tilSelectedCountry = ViewBindings.findChildViewById(rootView, id);
            if (tilSelectedCountry == null) {
                break missingId;
            }

            id = R.id.tilState;
            TextInputLayout tilState = ViewBindings.findChildViewById(rootView, id);
            if (tilState == null) {
                break missingId;
            }

            id = R.id.tilYear;
            TextInputLayout tilYear = ViewBindings.findChildViewById(rootView, id);
            if (tilYear == null) {
                break missingId;
            }

            // Last lookup: reaching the return below means all forty-three child views were found.
            id = R.id.tilZip;
            TextInputLayout tilZip = ViewBindings.findChildViewById(rootView, id);
            if (tilZip == null) {
                break missingId;
            }

            // The cast of rootView happens only here, after all lookups, and the argument order
            // must match the constructor's parameter list exactly.
            return new FragmentAddCardBinding((ConstraintLayout) rootView, btProceed,
                    cLSelectCountry, cbSaveCard, cl1, etAddress, etCVV, etCardNumber, etCity,
                    etFirstName, etLastName, etMonth, etSelectedCountry, etState, etYear, etZip,
                    guideline13, guideline131, guideline132, guideline1321, imageView3,
                    linearLayout10, linearLayout1114, linearLayout114, linearLayout119,
                    linearLayout1191, linearLayout119111, linearLayout14, linearLayout19,
                    linearLayout4, linearLayout9, llCVV, llCardNumber, tilAddress, tilCVV,
                    tilCardNumber, tilCity, tilFirstName, tilLastName, tilMonth, tilSelectedCountry,
                    tilState, tilYear, tilZip);
        }
        // id still holds the last value assigned before the break, which is the view that was not
        // found. getResourceName returns the "package:type/entry" form, for example
        // "com.obvano.obvano:id/etCVV" when etCVV is absent.
        String missingId = rootView.getResources().getResourceName(id);
        // An unchecked exception is thrown instead of returning null, so the @NonNull results of
        // bind and of both inflate overloads hold; a caller that wants to recover from a missing
        // view must catch it.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
