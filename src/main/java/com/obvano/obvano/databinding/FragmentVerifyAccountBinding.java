/*
 * Binds the fragment_verify_account layout, whose root bind treats as a LinearLayout, to one
 * Button and two TextViews. inflate creates the view tree and passes its root to bind, which finds
 * each child by id and either returns a complete binding or throws, naming the first id it could
 * not find.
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

import com.obvano.obvano.R;

public final class FragmentVerifyAccountBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final Button btResendEmailLink;

    @NonNull
    public final TextView tvDescriptionWithEmail;

    @NonNull
    public final TextView tvRequestAgain;

    /**
     * Only bind calls this, once all three children have been found, so each stored reference is
     * non-null.
     */
    private FragmentVerifyAccountBinding(@NonNull LinearLayout rootView,
            @NonNull Button btResendEmailLink, @NonNull TextView tvDescriptionWithEmail,
            @NonNull TextView tvRequestAgain) {
        this.rootView = rootView;
        this.btResendEmailLink = btResendEmailLink;
        this.tvDescriptionWithEmail = tvDescriptionWithEmail;
        this.tvRequestAgain = tvRequestAgain;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentVerifyAccountBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentVerifyAccountBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater returns the layout's own root because attachToRoot is false; parent only
        // supplies layout params here, and attaching happens on the next line when requested,
        // which requires parent to be non-null.
        View root = inflater.inflate(R.layout.fragment_verify_account, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentVerifyAccountBinding bind(@NonNull View rootView) {
        // The first missing view breaks out of the block and is reported below.
        int id;
        // With no children found, id stays R.id.btResendEmailLink when the first break leaves the
        // block; if only the last view is missing, it stays R.id.tvRequestAgain.
        missingId: {
            id = R.id.btResendEmailLink;
            Button btResendEmailLink = ViewBindings.findChildViewById(rootView, id);
            if (btResendEmailLink == null) {
                break missingId;
            }

            id = R.id.tvDescriptionWithEmail;
            TextView tvDescriptionWithEmail = ViewBindings.findChildViewById(rootView, id);
            if (tvDescriptionWithEmail == null) {
                break missingId;
            }

            id = R.id.tvRequestAgain;
            TextView tvRequestAgain = ViewBindings.findChildViewById(rootView, id);
            if (tvRequestAgain == null) {
                break missingId;
            }

            // The cast throws ClassCastException if the root passed in is not a LinearLayout.
            return new FragmentVerifyAccountBinding((LinearLayout) rootView, btResendEmailLink,
                    tvDescriptionWithEmail, tvRequestAgain);
        }
        // Converts the id left by the break into its resource name for the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
