/*
 * Binds the fragment_verify_mobile_number layout, with a LinearLayout root, to eight typed child
 * references: three Buttons, a TextInputEditText, a TextInputLayout, a nested LinearLayout and two
 * TextViews. Both inflate overloads create the view tree and pass its root to bind, which looks up
 * each child by id in a fixed order. bind returns a binding only when every lookup succeeds;
 * otherwise it throws with the resource name of the first id it could not find. Nothing here sets
 * text, listeners or visibility, so the fragment using the binding does all of that through the
 * public fields.
 */
package com.obvano.obvano.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.obvano.obvano.R;

public final class FragmentVerifyMobileNumberBinding implements ViewBinding {
    /**
     * Returned by getRoot; held privately so callers get the root only through the ViewBinding
     * interface method.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final Button btRetry;

    @NonNull
    public final Button btVerifyOTP;

    @NonNull
    public final Button btVerifyPhoneAndRequestOTP;

    @NonNull
    public final TextInputEditText etMobileOtp;

    /**
     * A LinearLayout found below the root, distinct from the root itself; both are required by
     * bind.
     */
    @NonNull
    public final LinearLayout llOTP;

    @NonNull
    public final TextInputLayout tilOtp;

    @NonNull
    public final TextView tvDescriptionWithMobileNumber;

    @NonNull
    public final TextView tvRequestAgainCode;

    /**
     * Private so instances come only from bind, which passes nine references that have already
     * been null-checked.
     */
    private FragmentVerifyMobileNumberBinding(@NonNull LinearLayout rootView, @NonNull Button btRetry,
            @NonNull Button btVerifyOTP, @NonNull Button btVerifyPhoneAndRequestOTP,
            @NonNull TextInputEditText etMobileOtp, @NonNull LinearLayout llOTP,
            @NonNull TextInputLayout tilOtp, @NonNull TextView tvDescriptionWithMobileNumber,
            @NonNull TextView tvRequestAgainCode) {
        this.rootView = rootView;
        this.btRetry = btRetry;
        this.btVerifyOTP = btVerifyOTP;
        this.btVerifyPhoneAndRequestOTP = btVerifyPhoneAndRequestOTP;
        this.etMobileOtp = etMobileOtp;
        this.llOTP = llOTP;
        this.tilOtp = tilOtp;
        this.tvDescriptionWithMobileNumber = tvDescriptionWithMobileNumber;
        this.tvRequestAgainCode = tvRequestAgainCode;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentVerifyMobileNumberBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * When attachToParent is true, parent must be non-null because addView is called on it.
     */
    @NonNull
    public static FragmentVerifyMobileNumberBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so the call returns the inflated layout root, not the parent,
        // which is what bind expects; parent is used only to build the root's layout params.
        View root = inflater.inflate(R.layout.fragment_verify_mobile_number, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentVerifyMobileNumberBinding bind(@NonNull View rootView) {
        // The first missing view breaks out of the block and is reported below.
        int id;
        // id tracks the lookup in progress; a break leaves it on the missing view's id, so if
        // btRetry and btVerifyOTP are found but btVerifyPhoneAndRequestOTP is not, the reported id
        // is R.id.btVerifyPhoneAndRequestOTP.
        missingId: {
            id = R.id.btRetry;
            // The found view is cast to the local variable's type, so a view of another class
            // registered under this id throws ClassCastException instead of breaking out.
            Button btRetry = ViewBindings.findChildViewById(rootView, id);
            if (btRetry == null) {
                break missingId;
            }

            id = R.id.btVerifyOTP;
            Button btVerifyOTP = ViewBindings.findChildViewById(rootView, id);
            if (btVerifyOTP == null) {
                break missingId;
            }

            id = R.id.btVerifyPhoneAndRequestOTP;
            Button btVerifyPhoneAndRequestOTP = ViewBindings.findChildViewById(rootView, id);
            if (btVerifyPhoneAndRequestOTP == null) {
                break missingId;
            }

            id = R.id.etMobileOtp;
            TextInputEditText etMobileOtp = ViewBindings.findChildViewById(rootView, id);
            if (etMobileOtp == null) {
                break missingId;
            }

            id = R.id.llOTP;
            LinearLayout llOTP = ViewBindings.findChildViewById(rootView, id);
            if (llOTP == null) {
                break missingId;
            }

            id = R.id.tilOtp;
            TextInputLayout tilOtp = ViewBindings.findChildViewById(rootView, id);
            if (tilOtp == null) {
                break missingId;
            }

            id = R.id.tvDescriptionWithMobileNumber;
            TextView tvDescriptionWithMobileNumber = ViewBindings.findChildViewById(rootView, id);
            if (tvDescriptionWithMobileNumber == null) {
                break missingId;
            }

            id = R.id.tvRequestAgainCode;
            TextView tvRequestAgainCode = ViewBindings.findChildViewById(rootView, id);
            if (tvRequestAgainCode == null) {
                break missingId;
            }

            // Reached only after all eight lookups succeed; the cast requires the root to be a
            // LinearLayout.
            return new FragmentVerifyMobileNumberBinding((LinearLayout) rootView, btRetry, btVerifyOTP,
                    btVerifyPhoneAndRequestOTP, etMobileOtp, llOTP, tilOtp,
                    tvDescriptionWithMobileNumber, tvRequestAgainCode);
        }
        // getResourceName yields the package:type/entry form, so the exception names the missing
        // view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
