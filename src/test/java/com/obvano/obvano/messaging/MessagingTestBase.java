package com.obvano.obvano.messaging;

import static com.obvano.obvano.TestSupport.inBackground;
import static com.obvano.obvano.TestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;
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
import com.obvano.obvano.view.activity.termsandconditions.TermsAndConditionsActivity;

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

    /**
     * Writes in the editor and waits until the screen has auto-saved it; the text is typed again if
     * the contact's stored draft, loaded after the pick, replaced it.
     */
    void write(String type, String text) {
        EditText editor = main.findViewById(R.id.editTextTextMultiLine);
        waitFor(() -> {
            if (!editor.getText().toString().equals(text)) {
                editor.setText(text);
            }
            try {
                MessageDraftData saved = savedText(type);
                return saved != null && text.equals(saved.getText());
            } catch (Exception e) {
                throw new AssertionError(e);
            }
        });
    }

    /** Opens a screen from the side menu, picks the contact and waits for the prices of its order. */
    void openAndPickContact(int menuItem) {
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(menuItem).performClick();
        waitFor(() -> spinner() != null && spinner().getAdapter() != null && spinner().getAdapter().getCount() == 2
                && idle());
        Spinner spinner = spinner();
        main.findViewById(R.id.relativelayout_existing_contacts).performClick();
        spinner.setSelection(1);
        waitFor(() -> grid() != null && main.findViewById(R.id.linearLayout_rest_of_screen).getVisibility() == View.VISIBLE
                && idle() && text(R.id.textView_submit_section_order_total_price).startsWith("$"));
    }

    /** No request is outstanding: the screen takes touches again. */
    boolean idle() {
        return (main.getWindow().getAttributes().flags & WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE) == 0;
    }

    Spinner spinner() {
        return main.findViewById(R.id.spinner_existing_contacts);
    }

    /** Submits the open screen and returns the intent of the terms screen it starts. */
    Intent submit() {
        main.findViewById(R.id.button_submit_section_submit_button).performClick();
        Intent next = nextStarted(main);
        assertEquals(TermsAndConditionsActivity.class.getName(), next.getComponent().getClassName());
        return next;
    }

    /** Waits for the activity to start another one. */
    static Intent nextStarted(android.app.Activity activity) {
        Intent[] next = new Intent[1];
        waitFor(() -> (next[0] = shadowOf(activity).getNextStartedActivity()) != null);
        return next[0];
    }

    /** Clicks a view of one item of a list, laying the list out first. */
    static void clickItem(RecyclerView list, int position, int viewId) {
        list.scrollToPosition(position);
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.AT_MOST));
        list.layout(0, 0, 1080, list.getMeasuredHeight());
        list.findViewHolderForAdapterPosition(position).itemView.findViewById(viewId).performClick();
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
