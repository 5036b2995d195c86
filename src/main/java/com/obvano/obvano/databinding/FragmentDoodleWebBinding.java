/*
 * Binds the fragment_doodle_web layout, a LinearLayout root holding a custom toolbar and a
 * WebView, to typed fields. The toolbar holds a navigation icon, a title and a done label. inflate
 * builds the tree and calls bind. bind resolves five children by ID in order and throws a
 * NullPointerException naming the first missing one. getRoot returns the root LinearLayout.
 */
package com.obvano.obvano.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obvano.obvano.R;

public final class FragmentDoodleWebBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView ivNavigation;

    /**
     * A ConstraintLayout acting as the top bar. The icon and text views are found from the root as
     * well, so they can sit anywhere under it, including inside this bar.
     */
    @NonNull
    public final ConstraintLayout toolbar;

    @NonNull
    public final TextView tvDone;

    @NonNull
    public final TextView tvTitle;

    /**
     * The WebView found by the ID wVTerms; the field keeps that ID as its name.
     */
    @NonNull
    public final WebView wVTerms;

    private FragmentDoodleWebBinding(@NonNull LinearLayout rootView,
            @NonNull ImageView ivNavigation, @NonNull ConstraintLayout toolbar,
            @NonNull TextView tvDone, @NonNull TextView tvTitle, @NonNull WebView wVTerms) {
        this.rootView = rootView;
        this.ivNavigation = ivNavigation;
        this.toolbar = toolbar;
        this.tvDone = tvDone;
        this.tvTitle = tvTitle;
        this.wVTerms = wVTerms;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentDoodleWebBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentDoodleWebBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater never attaches the view. parent only provides layout params, and attaching
        // is done below when asked.
        View root = inflater.inflate(R.layout.fragment_doodle_web, parent, false);
        if (attachToParent) {
            // When attachToParent is true, parent must be non-null, since addView is called on it.
            parent.addView(root);
        }
        return FragmentDoodleWebBinding.bind(root);
    }

    @NonNull
    public static FragmentDoodleWebBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.ivNavigation;
            ImageView ivNavigation = ViewBindings.findChildViewById(rootView, id);
            if (ivNavigation == null) {
                break missingId;
            }

            // The lookup expects the view with this ID to be a ConstraintLayout; the assignment
            // casts the found view to that type.
            id = R.id.toolbar;
            ConstraintLayout toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }

            id = R.id.tvDone;
            TextView tvDone = ViewBindings.findChildViewById(rootView, id);
            if (tvDone == null) {
                break missingId;
            }

            id = R.id.tvTitle;
            TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            // Checked last. A layout without the WebView still runs the four earlier lookups
            // before failing on R.id.wVTerms.
            id = R.id.wVTerms;
            WebView wVTerms = ViewBindings.findChildViewById(rootView, id);
            if (wVTerms == null) {
                break missingId;
            }

            // Reached only when all five views exist. The cast requires a LinearLayout root,
            // unlike the ConstraintLayout roots of the other bindings here.
            return new FragmentDoodleWebBinding((LinearLayout) rootView, ivNavigation, toolbar,
                    tvDone, tvTitle, wVTerms);
        }
        // Reports the first absent ID in the order ivNavigation, toolbar, tvDone, tvTitle,
        // wVTerms, by its resource name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
