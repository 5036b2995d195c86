/*
 * Binds the fragment_conversations layout to typed view fields. inflate loads the layout and
 * passes its root to bind, which looks up the reply button, the gradient bar, the top bar and the
 * conversations list by ID and stores them in final fields. Lookups run in a fixed order and stop
 * at the first view that is absent; that view's resource name is then reported in a
 * NullPointerException. getRoot hands back the outermost ConstraintLayout.
 */
package com.obvano.obvano.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obvano.obvano.R;

public final class FragmentConversationsBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final Button btReply;

    @NonNull
    public final LinearLayout llGradientBar;

    @NonNull
    public final LinearLayout llTopBar;

    @NonNull
    public final RecyclerView rvConversations;

    private FragmentConversationsBinding(@NonNull ConstraintLayout rootView, @NonNull Button btReply,
            @NonNull LinearLayout llGradientBar, @NonNull LinearLayout llTopBar,
            @NonNull RecyclerView rvConversations) {
        this.rootView = rootView;
        this.btReply = btReply;
        this.llGradientBar = llGradientBar;
        this.llTopBar = llTopBar;
        this.rvConversations = rvConversations;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentConversationsBinding inflate(@NonNull LayoutInflater inflater) {
        // Passing no parent means the root gets no layout params from a container and is never
        // attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentConversationsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false here. The parent is still passed so the root's layout
        // params are built for that container, and attaching happens below only on request.
        View root = inflater.inflate(R.layout.fragment_conversations, parent, false);
        if (attachToParent) {
            // A true attachToParent requires a non-null parent, because addView is called on it
            // directly.
            parent.addView(root);
        }
        return FragmentConversationsBinding.bind(root);
    }

    @NonNull
    public static FragmentConversationsBinding bind(@NonNull View rootView) {
        int id;
        // Each failed lookup breaks out of this labeled block with id still holding the ID that
        // was not found, so the code after the block can name it. A full match returns from inside
        // and never reaches the throw.
        missingId: {
            id = R.id.btReply;
            Button btReply = ViewBindings.findChildViewById(rootView, id);
            if (btReply == null) {
                break missingId;
            }

            id = R.id.llGradientBar;
            LinearLayout llGradientBar = ViewBindings.findChildViewById(rootView, id);
            if (llGradientBar == null) {
                break missingId;
            }

            id = R.id.llTopBar;
            LinearLayout llTopBar = ViewBindings.findChildViewById(rootView, id);
            if (llTopBar == null) {
                break missingId;
            }

            id = R.id.rvConversations;
            RecyclerView rvConversations = ViewBindings.findChildViewById(rootView, id);
            if (rvConversations == null) {
                break missingId;
            }

            // The cast requires the layout's root element to be a ConstraintLayout; any other root
            // type throws ClassCastException here.
            return new FragmentConversationsBinding((ConstraintLayout) rootView, btReply,
                    llGradientBar, llTopBar, rvConversations);
        }
        // getResourceName turns the numeric ID into its package:type/entry form, so a missing
        // rvConversations is reported by that full name rather than a bare integer.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
