/*
 * Robolectric tests drive the conversation screens against an in-process backend. Each test seeds
 * a signed-in user, inmates joined to that user by verified contacts, and delivered messages. It
 * then builds MainActivity and follows the intents it starts into ChatScreenActivity and
 * DetailedChatScreenActivity. The helpers wait for the UI rather than assume it: row waits until a
 * list holds a position and has a view bound to it, next takes the next started intent, checks its
 * target and brings that activity up, and shown decodes the HTML last loaded into a WebView.
 * Changes to the store's lists are made inside synchronized(backend.store), the same lock the
 * helpers and screens share.
 */
package com.obvano.obvano.conversations;

import static com.obvano.obvano.TestSupport.afterAsyncTasks;
import static com.obvano.obvano.TestSupport.backend;
import static com.obvano.obvano.TestSupport.holdAsyncTasks;
import static com.obvano.obvano.TestSupport.signIn;
import static com.obvano.obvano.TestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.firebase.messaging.RemoteMessage;
import com.obvano.obvano.MainActivity;
import com.obvano.obvano.R;
import com.obvano.obvano.services.FirebaseService;
import com.obvano.obvano.view.activity.chatscreen.ChatScreenActivity;
import com.obvano.obvano.view.activity.chatscreen.DetailedChatScreenActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowWebView;

import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.Base64;
import java.util.Map;
import java.util.concurrent.CountDownLatch;

import backend.Backend;
import backend.ConversationsApi;
import backend.Store;

@RunWith(RobolectricTestRunner.class)
public class ConversationsTest {

    /**
     * Adds an inmate surnamed Doe and a verified contact joining it to the user, and returns the
     * inmate. The jclub and released flags pick the inmate's section on the conversations screen,
     * as the first test shows: (0,0) lands in non-contracted, (1,0) in contracted and (1,1) in
     * released.
     */
    private static Store.Inmate contact(Backend backend, Store.User user, String firstName, int jclub, int released) {
        Store.Inmate inmate = new Store.Inmate();
        // The inmate counter is offset by 70000, so an inmate id cannot equal a contact id while
        // both counters are below 70000.
        inmate.id = 70000 + backend.store.nextId("inmate");
        inmate.firstName = firstName;
        inmate.lastName = "Doe";
        inmate.isJclub = jclub;
        inmate.isReleased = released;
        Store.Contact contact = new Store.Contact();
        contact.id = backend.store.nextId("contact");
        contact.userId = user.id;
        contact.inmateId = inmate.id;
        contact.verified = 1;
        synchronized (backend.store) {
            backend.store.inmates.add(inmate);
            backend.store.contacts.add(contact);
        }
        return inmate;
    }

    /**
     * Reads the last loadData call that Robolectric recorded for the WebView. The payload is
     * decoded as Base64 (the MIME decoder accepts line breaks) and then as UTF-8. When nothing has
     * been loaded it returns "", so a contains() check inside waitFor simply stays false instead
     * of throwing.
     */
    private static String shown(WebView webView) {
        ShadowWebView.LoadData data = shadowOf(webView).getLastLoadData();
        return data == null ? "" : new String(Base64.getMimeDecoder().decode(data.data), StandardCharsets.UTF_8);
    }

    /**
     * Returns the item view at a position. It first waits for the list, its adapter and enough
     * items. Scrolling is needed because a position off screen has no view holder, and without it
     * the second wait would never succeed.
     */
    private static View row(Activity activity, int recycler, int position) {
        waitFor(() -> activity.findViewById(recycler) != null && ((RecyclerView) activity.findViewById(recycler)).getAdapter() != null
                && ((RecyclerView) activity.findViewById(recycler)).getAdapter().getItemCount() > position);
        RecyclerView list = activity.findViewById(recycler);
        list.scrollToPosition(position);
        waitFor(() -> list.findViewHolderForAdapterPosition(position) != null);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    private static String text(View view, int id) {
        return ((TextView) view.findViewById(id)).getText().toString();
    }

    /** The started activity the screen asked for, brought up. */
    private static <T extends Activity> T next(Activity from, Class<T> type) {
        // A one-element array lets the lambda store the intent it polls for.
        Intent[] intent = new Intent[1];
        // getNextStartedActivity removes the intent from the shadow's queue, so each call sees the
        // next start that has not yet been taken.
        waitFor(() -> (intent[0] = shadowOf(from).getNextStartedActivity()) != null);
        assertEquals(type.getName(), intent[0].getComponent().getClassName());
        // setup() takes the activity through create, start and resume before the test reads its
        // views.
        return Robolectric.buildActivity(type, intent[0]).setup().get();
    }

    /** A row's open badge: the list ignores taps within 2 s of the last one (or of the clock's start). */
    private static void open(View row) {
        // Idling the paused main looper for 2 s runs pending work and moves the clock past the
        // ignore window, so the click below is never dropped, even in the first tap of a test.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        row.findViewById(R.id.textView_open).performClick();
    }

    /** Side menu, My conversations, the first row of the non-contracted section: the chat screen. */
    private static ChatScreenActivity openChat(MainActivity main) {
        // Clicking the side-menu entry switches MainActivity to the conversations list; openChat
        // is only valid when the wanted inmate is first in the non-contracted section.
        main.findViewById(R.id.linearLayout_my_conversations).performClick();
        open(row(main, R.id.recyclerView_non_contracted_conversations, 0));
        return next(main, ChatScreenActivity.class);
    }

    @Test
    public void conversationsAreGroupedByContactStatusAndOneOpens() throws Exception {
        Backend backend = backend();
        Store.User user = signIn(backend, "groups@example.com");
        // Bob falls in non-contracted, Carl in contracted and Dan in released, so each section
        // gets exactly one row.
        Store.Inmate bob = contact(backend, user, "Bob", 0, 0);
        contact(backend, user, "Carl", 1, 0);
        contact(backend, user, "Dan", 1, 1);
        // Two inmate replies leave two unread messages, which Bob's open badge shows as "2 new".
        ConversationsApi.deliver(backend.store, user.id, bob.id, "inmate_reply", "Hi");
        ConversationsApi.deliver(backend.store, user.id, bob.id, "inmate_reply", "Still there?");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();

        main.findViewById(R.id.linearLayout_my_conversations).performClick();
        View bobRow = row(main, R.id.recyclerView_non_contracted_conversations, 0);
        assertEquals("All conversations", text(main.findViewById(android.R.id.content), R.id.toolbar_title));
        assertEquals("Bob Doe", text(bobRow, R.id.textView_inmate_name));
        assertEquals("2 new", text(bobRow, R.id.textView_open));
        assertEquals("Carl Doe", text(row(main, R.id.recyclerView_contracted_conversations, 0), R.id.textView_inmate_name));
        assertEquals("Dan Doe", text(row(main, R.id.recyclerView_released_conversations, 0), R.id.textView_inmate_name));
        // Only Bob is listed in the non-contracted section; Carl and Dan do not leak into it.
        assertEquals(1, ((RecyclerView) main.findViewById(R.id.recyclerView_non_contracted_conversations)).getAdapter().getItemCount());

        open(bobRow);
        ChatScreenActivity chat = next(main, ChatScreenActivity.class);
        assertEquals("Conversation with Bob", text(chat.findViewById(android.R.id.content), R.id.toolbar_title));
        // The chat screen learns its inmate from the inmate_id extra set by the list.
        assertEquals(bob.id, chat.getIntent().getIntExtra("inmate_id", 0));
    }

    @Test
    public void leavingTheConversationsBeforeTheStoredLoginIsReadGoesBackToHome() throws Exception {
        Backend backend = backend();
        signIn(backend, "leaving@example.com");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // The latch from holdAsyncTasks is released only after the back press, so both the click
        // and the back happen while the work the click started is still pending.
        CountDownLatch hold = holdAsyncTasks();
        main.findViewById(R.id.linearLayout_my_conversations).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        main.onBackPressed();
        shadowOf(Looper.getMainLooper()).idle();
        hold.countDown();
        // Once the held work has finished, the screen must still read Home: the late result must
        // not switch the window back to the conversations list.
        afterAsyncTasks();
        assertEquals("Home", text(main.findViewById(android.R.id.content), R.id.toolbar_title));
    }

    @Test
    public void chatComesInPagesMarksRepliesReadLowersTheBadgeAndStartsNewMail() throws Exception {
        Backend backend = backend();
        Store.User user = signIn(backend, "pages@example.com");
        Store.Inmate bob = contact(backend, user, "Bob", 0, 0);
        // Seven messages in delivery order: letters 1–5, Bob's reply, then letter 6; only the
        // reply is an unread inmate message, so the main badge reads "1".
        for (int i = 1; i <= 5; i++) {
            ConversationsApi.deliver(backend.store, user.id, bob.id, "text_message", "Letter " + i);
        }
        Store.Message reply = ConversationsApi.deliver(backend.store, user.id, bob.id, "inmate_reply", "Thanks for letter 5");
        ConversationsApi.deliver(backend.store, user.id, bob.id, "text_message", "Letter 6");
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity main = controller.get();
        // The badge is filled in by a load, so the test waits for it to appear before reading the
        // count.
        waitFor(() -> main.findViewById(R.id.relativelayout_count_badge).getVisibility() == View.VISIBLE);
        assertEquals("1", text(main.findViewById(android.R.id.content), R.id.textView_message_count));

        ChatScreenActivity chat = openChat(main);
        // The chat loads the newest five messages, oldest first: letters 3, 4 and 5 at 0–2, the
        // reply at 3 and letter 6 at 4.
        View newest = row(chat, R.id.recyclerView_chat_list, 4);
        assertEquals("Letter 6", text(newest, R.id.textView_user_text_letter));
        // Inmate replies are rendered as HTML in a WebView, while the user's letters are plain
        // TextViews.
        assertTrue(shown(row(chat, R.id.recyclerView_chat_list, 3).findViewById(R.id.webview_inmate_text_letter)).contains("Thanks for letter 5"));
        // Showing the reply marks it read in the store, which the pause and resume at the end rely
        // on.
        waitFor(() -> reply.read);
        View oldest = row(chat, R.id.recyclerView_chat_list, 0);
        assertEquals("Letter 3", text(oldest, R.id.textView_user_text_letter));
        // Show more appears on the oldest row because letters 1 and 2 are still unloaded.
        assertEquals(View.VISIBLE, oldest.findViewById(R.id.textView_show_more).getVisibility());

        oldest.findViewById(R.id.textView_show_more).performClick();
        RecyclerView list = chat.findViewById(R.id.recyclerView_chat_list);
        // The older page is put in front of the loaded one: 2 older messages + 5 loaded = 7.
        waitFor(() -> list.getAdapter().getItemCount() == 7);
        assertEquals("Letter 1", text(row(chat, R.id.recyclerView_chat_list, 0), R.id.textView_user_text_letter));
        // With letter 1 loaded nothing older remains, so show more is hidden.
        assertEquals(View.GONE, row(chat, R.id.recyclerView_chat_list, 0).findViewById(R.id.textView_show_more).getVisibility());

        // frag_number for each compose button, pair by pair: text message 1, photos 2, text card
        // 3, doodle 4.
        int[] frags = {1, 2, 3, 4};
        int[] buttons = {R.id.constraintLayout_text_message, R.id.constraintLayout_photos, R.id.constraintLayout_text_card, R.id.constraintLayout_doodle};
        for (int i = 0; i < 4; i++) {
            chat.findViewById(buttons[i]).performClick();
            // Read without waiting because performClick starts the activity synchronously; each
            // press must return to MainActivity with the composer's number and Bob's id.
            Intent compose = shadowOf(chat).getNextStartedActivity();
            assertEquals(MainActivity.class.getName(), compose.getComponent().getClassName());
            assertEquals(frags[i], compose.getIntExtra("frag_number", 0));
            assertEquals(bob.id, compose.getIntExtra("inmate_id", 0));
        }

        // Pausing and resuming makes MainActivity reload its badge; with the reply now read the
        // count is zero and the badge is hidden.
        controller.pause().resume();
        waitFor(() -> main.findViewById(R.id.relativelayout_count_badge).getVisibility() == View.GONE);
    }

    @Test
    public void showMorePastTheLastPageKeepsTheChatAndHidesShowMore() throws Exception {
        Backend backend = backend();
        Store.User user = signIn(backend, "lastpage@example.com");
        Store.Inmate bob = contact(backend, user, "Bob", 0, 0);
        for (int i = 1; i <= 5; i++) {
            ConversationsApi.deliver(backend.store, user.id, bob.id, "text_message", "Letter " + i);
        }
        ChatScreenActivity chat = openChat(Robolectric.buildActivity(MainActivity.class).setup().get());

        row(chat, R.id.recyclerView_chat_list, 0).findViewById(R.id.textView_show_more).performClick();
        // Five letters fill exactly one page, so show more is still offered and its request
        // returns nothing older. The wait ends only when the spinner is gone and show more has
        // been hidden.
        waitFor(() -> chat.findViewById(R.id.progressBar_chat).getVisibility() == View.GONE
                && row(chat, R.id.recyclerView_chat_list, 0).findViewById(R.id.textView_show_more).getVisibility() == View.GONE);
        // An empty older page leaves the five loaded letters untouched and never shows the
        // no-conversation message.
        assertEquals(5, ((RecyclerView) chat.findViewById(R.id.recyclerView_chat_list)).getAdapter().getItemCount());
        assertEquals("Letter 1", text(row(chat, R.id.recyclerView_chat_list, 0), R.id.textView_user_text_letter));
        assertEquals(View.GONE, chat.findViewById(R.id.textView_no_conversation).getVisibility());
    }

    @Test
    public void aFailedShowMoreKeepsTheChatAndTheNextTryLoadsThatPage() throws Exception {
        Backend backend = backend();
        Store.User user = signIn(backend, "failedpage@example.com");
        Store.Inmate bob = contact(backend, user, "Bob", 0, 0);
        for (int i = 1; i <= 10; i++) {
            ConversationsApi.deliver(backend.store, user.id, bob.id, "text_message", "Letter " + i);
        }
        ChatScreenActivity chat = openChat(Robolectric.buildActivity(MainActivity.class).setup().get());
        View oldest = row(chat, R.id.recyclerView_chat_list, 0);
        // With ten letters the first page holds letters 6–10, so letter 6 is the oldest row.
        assertEquals("Letter 6", text(oldest, R.id.textView_user_text_letter));

        // without the contact the chat route answers success=false
        synchronized (backend.store) {
            // Removed under the store lock, as the chat request may be read while it runs.
            backend.store.inmates.remove(bob);
        }
        // The same row view is clicked again later; it stays bound to letter 6 because the failed
        // load changes nothing.
        oldest.findViewById(R.id.textView_show_more).performClick();
        waitFor(() -> chat.findViewById(R.id.progressBar_chat).getVisibility() == View.GONE);
        assertEquals(View.VISIBLE, chat.findViewById(R.id.recyclerView_chat_list).getVisibility());
        // A failed page keeps the list visible with its five items, instead of clearing it or
        // showing an empty state.
        assertEquals(5, ((RecyclerView) chat.findViewById(R.id.recyclerView_chat_list)).getAdapter().getItemCount());

        synchronized (backend.store) {
            backend.store.inmates.add(bob);
        }
        // With the inmate restored the retry asks for the same older page again: 5 + 5 = 10 items,
        // starting at letter 1.
        oldest.findViewById(R.id.textView_show_more).performClick();
        RecyclerView list = chat.findViewById(R.id.recyclerView_chat_list);
        waitFor(() -> chat.findViewById(R.id.progressBar_chat).getVisibility() == View.GONE);
        assertEquals(10, list.getAdapter().getItemCount());
        assertEquals("Letter 1", text(row(chat, R.id.recyclerView_chat_list, 0), R.id.textView_user_text_letter));
    }

    @Test
    public void aLetterOpensWithItsPhotosAndTheReasonsForRedactionAndRejection() throws Exception {
        Backend backend = backend();
        Store.User user = signIn(backend, "detail@example.com");
        Store.Inmate bob = contact(backend, user, "Bob", 0, 0);
        // A letter with two image paths; the fields set below are what the detail screen turns
        // into its rejection section.
        Store.Message letter = ConversationsApi.deliver(backend.store, user.id, bob.id, "text_message",
                "Meet officer Smith", "uploads/letters/a.jpg", "uploads/letters/b.jpg");
        letter.approval = 1;
        letter.redactedText = "Meet officer [redacted]";
        letter.reason = "Staff named";
        letter.rejectionDetail = "Letters may not name staff";
        // Only the second image is marked rejected, so the grid gets one text reason and one photo
        // reason.
        letter.rejectedImages.add("uploads/letters/b.jpg");
        ChatScreenActivity chat = openChat(Robolectric.buildActivity(MainActivity.class).setup().get());

        // Tapping the user's half of a chat row opens the detail screen for that message.
        row(chat, R.id.recyclerView_chat_list, 0).findViewById(R.id.constraintLayout_user_section).performClick();
        DetailedChatScreenActivity detail = next(chat, DetailedChatScreenActivity.class);
        View screen = detail.findViewById(android.R.id.content);
        // The rejection section is filled after a load, so the test waits for it to show.
        waitFor(() -> detail.findViewById(R.id.linearLayout_rejection_section).getVisibility() == View.VISIBLE);
        assertEquals("Mail Content Redacted", text(screen, R.id.textView_text_rejection_status));
        assertEquals("MCR code: " + letter.id, text(screen, R.id.textView_text_rejection_code));
        assertTrue(shown(detail.findViewById(R.id.user_text_letter)).contains("Meet officer [redacted]"));
        // Both images are listed, the rejected one included.
        assertEquals(2, ((RecyclerView) detail.findViewById(R.id.recyclerView_user_images)).getAdapter().getItemCount());
        View textReason = row(detail, R.id.recyclerView_rejection_grid, 0);
        assertEquals("Redacted", text(textReason, R.id.textView_status));
        assertEquals("Staff named", text(textReason, R.id.textView_reason));
        View photoReason = row(detail, R.id.recyclerView_rejection_grid, 1);
        // A photo reason's code is the letter id times 100 plus 2; a letter with id 7 would show
        // "702".
        assertEquals(String.valueOf(letter.id * 100 + 2), text(photoReason, R.id.textView_code));
        assertEquals("Rejected", text(photoReason, R.id.textView_status));
        assertEquals("Letters may not name staff", text(photoReason, R.id.textView_description));
    }

    @Test
    public void aPushedInmateReplyOpensThatReplyThroughTheMainWindow() throws Exception {
        Backend backend = backend();
        Store.User user = signIn(backend, "push@example.com");
        Store.Inmate bob = contact(backend, user, "Bob", 0, 0);
        Store.Message reply = ConversationsApi.deliver(backend.store, user.id, bob.id, "inmate_reply", "Got your photos");
        Context context = RuntimeEnvironment.getApplication();

        // Calls the push handler directly with a data-only message carrying the fields a reply
        // push sends: type, user, inmate and message ids, and the inmate's name and picture.
        Robolectric.setupService(FirebaseService.class).onMessageReceived(new RemoteMessage.Builder("server@fcm")
                .setData(Map.of("title", "New letter", "message", "Bob wrote back", "type", "inmate_reply",
                        "user_id", "" + user.id, "inmate_id", "" + bob.id, "message_id", "" + reply.id,
                        "inmate_first_name", "Bob", "inmate_profile_picture", ""))
                .build());
        NotificationManager notifications = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        // The push posts exactly one notification, whose text is the message field.
        assertEquals(1, shadowOf(notifications).getAllNotifications().size());
        android.app.Notification shown = shadowOf(notifications).getAllNotifications().get(0);
        assertEquals("Bob wrote back", shadowOf(shown).getContentText().toString());

        // The PendingIntent's saved intent is what a tap on the notification would deliver.
        Intent tap = shadowOf(shown.contentIntent).getSavedIntent();
        // Started with the tap intent, MainActivity switches to the conversations list and starts
        // the chat screen, which in turn starts the detail screen for the pushed message.
        MainActivity main = Robolectric.buildActivity(MainActivity.class, tap).setup().get();
        ChatScreenActivity chat = next(main, ChatScreenActivity.class);
        assertEquals("All conversations", text(main.findViewById(android.R.id.content), R.id.toolbar_title));
        DetailedChatScreenActivity detail = next(chat, DetailedChatScreenActivity.class);
        // The reply text arrives through a load, so the test waits for it in the WebView.
        waitFor(() -> shown(detail.findViewById(R.id.user_text_letter)).contains("Got your photos"));
        assertEquals("Letter from Bob", text(detail.findViewById(android.R.id.content), R.id.toolbar_title));
    }
}
