/*
 * Gives typed access to the views of the fragment_add_new_contact layout, whose root is a
 * LinearLayout: two LinearLayouts, two TextViews and a ViewPager2. inflate builds the view tree
 * and passes its root to bind. bind finds the five views by id and hands them to the private
 * constructor, or throws an exception naming the first id it could not find. Fields are final, so
 * a binding keeps the same views for its lifetime.
 */
package com.obvano.obvano.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.obvano.obvano.R;

public final class FragmentAddNewContactBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final LinearLayout llRequestHelpAddNewContact;

    @NonNull
    public final LinearLayout llSearchNewContact;

    @NonNull
    public final TextView tvRequestHelpAddNewContact;

    @NonNull
    public final TextView tvSearchNewContact;

    @NonNull
    public final ViewPager2 vpAddNewContact;

    /**
     * Only bind calls this, after each lookup succeeded; the parameters follow the same order as
     * bind's final call.
     */
    private FragmentAddNewContactBinding(@NonNull LinearLayout rootView,
            @NonNull LinearLayout llRequestHelpAddNewContact,
            @NonNull LinearLayout llSearchNewContact,
            @NonNull TextView tvRequestHelpAddNewContact,
            @NonNull TextView tvSearchNewContact,
            @NonNull ViewPager2 vpAddNewContact) {
        this.rootView = rootView;
        this.llRequestHelpAddNewContact = llRequestHelpAddNewContact;
        this.llSearchNewContact = llSearchNewContact;
        this.tvRequestHelpAddNewContact = tvRequestHelpAddNewContact;
        this.tvSearchNewContact = tvSearchNewContact;
        this.vpAddNewContact = vpAddNewContact;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentAddNewContactBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentAddNewContactBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // parent is passed only so layout params can be built for the root; false makes inflate
        // return the layout root itself.
        View root = inflater.inflate(R.layout.fragment_add_new_contact, parent, false);
        // attachToParent true requires a non-null parent, since addView is called on it.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * rootView must be a LinearLayout because it is cast at the return; any other root type gives
     * ClassCastException after all lookups pass.
     */
    @NonNull
    public static FragmentAddNewContactBinding bind(@NonNull View rootView) {
        // Each lookup records its id first; the first missing view breaks out and is reported.
        int id;
        missingId: {
            id = R.id.llRequestHelpAddNewContact;
            LinearLayout llRequestHelpAddNewContact = ViewBindings.findChildViewById(rootView, id);
            if (llRequestHelpAddNewContact == null) {
                break missingId;
            }

            id = R.id.llSearchNewContact;
            LinearLayout llSearchNewContact = ViewBindings.findChildViewById(rootView, id);
            if (llSearchNewContact == null) {
                break missingId;
            }

            id = R.id.tvRequestHelpAddNewContact;
            TextView tvRequestHelpAddNewContact = ViewBindings.findChildViewById(rootView, id);
            if (tvRequestHelpAddNewContact == null) {
                break missingId;
            }

            id = R.id.tvSearchNewContact;
            TextView tvSearchNewContact = ViewBindings.findChildViewById(rootView, id);
            if (tvSearchNewContact == null) {
                break missingId;
            }

            // The ViewPager2 is looked up last, so its absence is reported only when the four
            // views before it were found.
            id = R.id.vpAddNewContact;
            ViewPager2 vpAddNewContact = ViewBindings.findChildViewById(rootView, id);
            if (vpAddNewContact == null) {
                break missingId;
            }

            return new FragmentAddNewContactBinding((LinearLayout) rootView,
                    llRequestHelpAddNewContact, llSearchNewContact, tvRequestHelpAddNewContact,
                    tvSearchNewContact, vpAddNewContact);
        }
        // id is the last one tried, which is the missing view. For example, the message names
        // "com.obvano.obvano:id/vpAddNewContact" if the pager is absent.
        String missingId = rootView.getResources().getResourceName(id);
        // Unchecked, so the non-null contract of bind and inflate holds; callers must catch it to
        // recover from a missing view.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
