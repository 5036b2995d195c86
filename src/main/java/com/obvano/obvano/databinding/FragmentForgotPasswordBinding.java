/*
 * Binds the fragment_forgot_password layout to a submit button and the email input. The input
 * comes as two fields: the Material TextInputLayout wrapper and the TextInputEditText inside it.
 * inflate builds the views and calls bind, which finds the three children by ID. If one is
 * missing, bind throws a NullPointerException naming it. getRoot returns the LinearLayout root.
 */
package com.obvano.obvano.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.obvano.obvano.R;

public final class FragmentForgotPasswordBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final Button btSubmit;

    /**
     * The editable field that holds the entered text.
     */
    @NonNull
    public final TextInputEditText etEmailAddress;

    /**
     * The TextInputLayout that wraps the email field; it is bound separately from the edit text
     * inside it.
     */
    @NonNull
    public final TextInputLayout tilEmailAddress;

    private FragmentForgotPasswordBinding(@NonNull LinearLayout rootView, @NonNull Button btSubmit,
            @NonNull TextInputEditText etEmailAddress, @NonNull TextInputLayout tilEmailAddress) {
        this.rootView = rootView;
        this.btSubmit = btSubmit;
        this.etEmailAddress = etEmailAddress;
        this.tilEmailAddress = tilEmailAddress;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentForgotPasswordBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentForgotPasswordBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot stays false, so the parent only shapes the layout params. The addView below
        // does the attaching, and it needs a non-null parent.
        View root = inflater.inflate(R.layout.fragment_forgot_password, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return FragmentForgotPasswordBinding.bind(root);
    }

    @NonNull
    public static FragmentForgotPasswordBinding bind(@NonNull View rootView) {
        int id;
        // Lookups stop at the first miss. If only tilEmailAddress is absent, the button and the
        // edit text are found first, and then the block exits with that ID.
        missingId: {
            id = R.id.btSubmit;
            Button btSubmit = ViewBindings.findChildViewById(rootView, id);
            if (btSubmit == null) {
                break missingId;
            }

            // Found by its own ID from the root, not through the TextInputLayout above it.
            id = R.id.etEmailAddress;
            TextInputEditText etEmailAddress = ViewBindings.findChildViewById(rootView, id);
            if (etEmailAddress == null) {
                break missingId;
            }

            id = R.id.tilEmailAddress;
            TextInputLayout tilEmailAddress = ViewBindings.findChildViewById(rootView, id);
            if (tilEmailAddress == null) {
                break missingId;
            }

            // All three views resolved. The cast requires the layout root to be a LinearLayout.
            return new FragmentForgotPasswordBinding((LinearLayout) rootView, btSubmit,
                    etEmailAddress, tilEmailAddress);
        }
        // Only the first missing ID is named; later absent views are never reached.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
