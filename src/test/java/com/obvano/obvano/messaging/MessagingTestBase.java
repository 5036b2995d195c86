package com.obvano.obvano.messaging;

import static com.obvano.obvano.TestSupport.inBackground;
import static com.obvano.obvano.TestSupport.waitFor;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.view.WindowManager;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import backend.Backend;
import backend.Store;

import com.obvano.obvano.MainActivity;
import com.obvano.obvano.R;
import com.obvano.obvano.TestSupport;
import com.obvano.obvano.database.AppDatabase;
import com.obvano.obvano.model.DBModels.MessageDraftData;

/** Shared steps of the messaging tests: a user with one verified contact, the screens, their popups. */
abstract class MessagingTestBase {
    Backend backend;
    Store.User user;
    Store.Inmate inmate;
    MainActivity main;

    /** Signs a new user in and gives him a verified contact in a facility. */
    void signInWithContact(String email, int isJclub) throws Exception {
        backend = TestSupport.backend();
        user = TestSupport.signIn(backend, email);
        synchronized (backend.store) {
            inmate = new Store.Inmate();
            inmate.id = backend.store.nextId("inmate") + 500;
            inmate.firstName = "Joe";
            inmate.lastName = "Doe" + inmate.id;
            inmate.isJclub = isJclub;
            backend.store.inmates.add(inmate);
            Store.Contact contact = new Store.Contact();
            contact.id = backend.store.nextId("contact");
            contact.userId = user.id;
            contact.inmateId = inmate.id;
            contact.verified = 1;
            backend.store.contacts.add(contact);
        }
    }

    /** A photo already waiting in the contact's draft of this type. */
    Store.Draft draft(String type) {
        Store.Draft draft = new Store.Draft();
        synchronized (backend.store) {
            draft.id = backend.store.nextId("draft");
            draft.userId = user.id;
            draft.inmateId = inmate.id;
            draft.type = type;
            draft.image = "uploads/drafts/" + draft.id + ".jpg";
            backend.store.drafts.add(draft);
        }
        return draft;
    }

    long drafts(String type) {
        synchronized (backend.store) {
            return backend.store.drafts.stream().filter(d -> d.userId == user.id && d.type.equals(type)).count();
        }
    }

    MessageDraftData savedText(String type) throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        return inBackground(() -> AppDatabase.getAppDatabase(context).messageDataDao()
                .getDraftMessage("" + user.id, "" + inmate.id, type));
    }

    /** Opens a screen from the side menu and picks the contact once the screen has loaded. */
    void openAndPickContact(int menuItem) {
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(menuItem).performClick();
        waitFor(() -> spinner() != null && spinner().getAdapter() != null && spinner().getAdapter().getCount() == 2
                && idle());
        Spinner spinner = spinner();
        main.findViewById(R.id.relativelayout_existing_contacts).performClick();
        spinner.setSelection(1);
        waitFor(() -> grid() != null && main.findViewById(R.id.linearLayout_rest_of_screen).getVisibility() == View.VISIBLE
                && idle());
    }

    /** No request is outstanding: the screen takes touches again. */
    boolean idle() {
        return (main.getWindow().getAttributes().flags & WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE) == 0;
    }

    Spinner spinner() {
        return main.findViewById(R.id.spinner_existing_contacts);
    }

    RecyclerView grid() {
        return main.findViewById(R.id.recyclerView_photos_draft);
    }

    String text(int id) {
        return ((TextView) main.findViewById(id)).getText().toString();
    }

    /** The message of the popup on top, or null. */
    static String popup() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        return dialog == null || !dialog.isShowing() ? null
                : ((TextView) dialog.findViewById(R.id.textView_exit_statement)).getText().toString();
    }

    static void confirmPopup() {
        ShadowDialog.getLatestDialog().findViewById(R.id.button_ok).performClick();
    }
}
