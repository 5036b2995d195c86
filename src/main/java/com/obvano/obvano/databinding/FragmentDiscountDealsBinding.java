/*
 * Binds the fragment_discount_deals layout to its gradient bar and its discount-deals
 * RecyclerView. inflate builds the views and passes the root to bind. bind resolves both children
 * by ID, or throws a NullPointerException naming the first one that is absent. getRoot exposes the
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obvano.obvano.R;

public final class FragmentDiscountDealsBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final LinearLayout llGradientBar;

    @NonNull
    public final RecyclerView rvDiscountDeals;

    private FragmentDiscountDealsBinding(@NonNull ConstraintLayout rootView,
            @NonNull LinearLayout llGradientBar, @NonNull RecyclerView rvDiscountDeals) {
        this.rootView = rootView;
        this.llGradientBar = llGradientBar;
        this.rvDiscountDeals = rvDiscountDeals;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentDiscountDealsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentDiscountDealsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false, so attaching happens only through the explicit addView
        // below, and it needs a non-null parent.
        View root = inflater.inflate(R.layout.fragment_discount_deals, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return FragmentDiscountDealsBinding.bind(root);
    }

    @NonNull
    public static FragmentDiscountDealsBinding bind(@NonNull View rootView) {
        int id;
        // The gradient bar is checked before the list. If both are absent, only R.id.llGradientBar
        // is named.
        missingId: {
            id = R.id.llGradientBar;
            LinearLayout llGradientBar = ViewBindings.findChildViewById(rootView, id);
            if (llGradientBar == null) {
                break missingId;
            }

            id = R.id.rvDiscountDeals;
            RecyclerView rvDiscountDeals = ViewBindings.findChildViewById(rootView, id);
            if (rvDiscountDeals == null) {
                break missingId;
            }

            // The cast requires a ConstraintLayout root; any other root type throws
            // ClassCastException.
            return new FragmentDiscountDealsBinding((ConstraintLayout) rootView, llGradientBar,
                    rvDiscountDeals);
        }
        // Converts the failing integer ID into its resource name so the exception shows which view
        // is absent.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
