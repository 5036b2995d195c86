/*
 * Binds the fragment_web_view layout, with a ConstraintLayout root, to a LinearLayout and a
 * WebView found by id. inflate creates the tree and hands its root to bind, which either returns
 * both references or throws, naming the first id it could not find. Loading content into the
 * WebView and configuring it are left to the caller.
 */
package com.obvano.obvano.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obvano.obvano.R;

public final class FragmentWebViewBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final LinearLayout linearLayout11;

    @NonNull
    public final WebView wVTerms;

    /**
     * Only bind reaches this, after both children have been found.
     */
    private FragmentWebViewBinding(@NonNull ConstraintLayout rootView,
            @NonNull LinearLayout linearLayout11, @NonNull WebView wVTerms) {
        this.rootView = rootView;
        this.linearLayout11 = linearLayout11;
        this.wVTerms = wVTerms;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentWebViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentWebViewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passes false for attachToRoot so the call returns the layout's own root, which bind
        // needs; when attachToParent is true, parent must be non-null for the addView that
        // follows.
        View root = inflater.inflate(R.layout.fragment_web_view, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentWebViewBinding bind(@NonNull View rootView) {
        // The first missing view breaks out of the block and is reported below.
        int id;
        // If linearLayout11 is missing, the block exits with id still set to R.id.linearLayout11,
        // and wVTerms is never looked up.
        missingId: {
            id = R.id.linearLayout11;
            LinearLayout linearLayout11 = ViewBindings.findChildViewById(rootView, id);
            if (linearLayout11 == null) {
                break missingId;
            }

            id = R.id.wVTerms;
            WebView wVTerms = ViewBindings.findChildViewById(rootView, id);
            if (wVTerms == null) {
                break missingId;
            }

            // The cast throws ClassCastException if the root is not a ConstraintLayout.
            return new FragmentWebViewBinding((ConstraintLayout) rootView, linearLayout11, wVTerms);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
