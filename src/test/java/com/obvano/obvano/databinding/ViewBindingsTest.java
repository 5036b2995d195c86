package com.obvano.obvano.databinding;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.github.chrisbanes.photoview.PhotoView;
import com.obvano.obvano.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The view bindings of the other version inflate their layouts and bind the views they name. */
@RunWith(RobolectricTestRunner.class)
public class ViewBindingsTest {
    private final LayoutInflater inflater = LayoutInflater.from(
            new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme_Material));

    private static void bound(View root, int id, View field) {
        assertSame(root.findViewById(id), field);
    }

    @Test
    public void bindingsOfEachRootTypeBindTheirViews() {
        FrameLayout parent = new FrameLayout(inflater.getContext());

        // ConstraintLayout root with an <include>, attached to the parent
        FragmentNotificationsBinding notifications = FragmentNotificationsBinding.inflate(inflater, parent, true);
        assertSame(parent.getChildAt(0), notifications.getRoot());
        bound(notifications.getRoot(), R.id.rvNotification, notifications.rvNotification);
        bound(notifications.getRoot(), R.id.etSearchNotification, notifications.etSearchNotification);
        assertTrue(notifications.noDataFound.getRoot() instanceof ConstraintLayout);
        bound(notifications.getRoot(), R.id.tvNoDataFound, notifications.noDataFound.tvNoDataFound);

        // FrameLayout root, material text field
        FragmentReActivateAccountBinding reactivate = FragmentReActivateAccountBinding.inflate(inflater, parent, false);
        reactivate.etVerifyPassword.setText("Secret#1");
        assertEquals("Secret#1", reactivate.tilVerifyPassword.getEditText().getText().toString());
        bound(reactivate.getRoot(), R.id.btConfirmActivateAccount, reactivate.btConfirmActivateAccount);

        // CardView root; bind() on a tree inflated by hand finds the same views
        View card = inflater.inflate(R.layout.two_fa_dialog, parent, false);
        TwoFaDialogBinding twoFa = TwoFaDialogBinding.bind(card);
        assertTrue(twoFa.getRoot() instanceof CardView);
        bound(card, R.id.img_auth, twoFa.imgAuth);
        bound(card, R.id.flow, twoFa.flow);
        bound(card, R.id.groupId, twoFa.groupId);

        // LinearLayout root that is its own bound view; a library stand-in inside a ConstraintLayout
        StepContactBinding contact = StepContactBinding.inflate(inflater, parent, false);
        assertSame(contact.getRoot(), contact.llStepContact);
        bound(contact.getRoot(), R.id.tvSelectedContact, contact.tvSelectedContact);
        ItemPhotoGalleryBinding gallery = ItemPhotoGalleryBinding.inflate(inflater, parent, false);
        assertTrue(gallery.ivFullImage instanceof PhotoView);
        bound(gallery.getRoot(), R.id.ivFullImage, gallery.ivFullImage);

        // a plain View root with no ids
        assertEquals(View.class, TopbarBottomNavigationBinding.inflate(inflater, parent, false).getRoot().getClass());
    }
}
