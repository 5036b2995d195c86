/*
 * Robolectric tests cover the support screens: help topics with their feedback form, the
 * testimonials list with written reviews, and the contact form that sends inquiries or star
 * reviews. Screens are reached from the side menu of a fresh main activity through open. The main
 * looper is idled there so the chosen screen is in place. Each submit is checked by the text of
 * the popup it brings up. The store's helpFeedback and reviews lists are sized before and after to
 * show whether anything was saved.
 */
package com.obvano.obvano.support;

import static com.obvano.obvano.TestSupport.backend;
import static com.obvano.obvano.TestSupport.holdAsyncTasks;
import static com.obvano.obvano.TestSupport.signIn;
import static com.obvano.obvano.TestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.RatingBar;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import backend.Backend;
import backend.Store;

import com.obvano.obvano.MainActivity;
import com.obvano.obvano.R;
import com.obvano.obvano.view.activity.generalinformation.GeneralInformation;
import com.obvano.obvano.view.activity.writeareview.WriteReview;

import java.util.List;
import java.util.Locale;
import java.util.concurrent.CountDownLatch;
import java.util.stream.Collectors;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** Help topics and their feedback, testimonials and reviews, contact us. */
@RunWith(RobolectricTestRunner.class)
public class SupportScreensTest {

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    private static void type(Activity activity, int id, String value) {
        ((EditText) activity.findViewById(id)).setText(value);
    }

    /** Clicks the view and returns the text of the popup it brings up. */
    private static String popupAfterClicking(View view) {
        // The dialog showing before the click is remembered so an older one still on record is not
        // taken for the answer; the wait ends on a different dialog that is showing.
        Dialog before = ShadowDialog.getLatestDialog();
        view.performClick();
        waitFor(() -> ShadowDialog.getLatestDialog() != before && ShadowDialog.getLatestDialog().isShowing());
        return ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.textView_exit_statement)).getText().toString();
    }

    private static MainActivity open(int menuItem) {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(menuItem).performClick();
        // Idling the main looper runs the work the menu click posted, so the chosen screen is in
        // place when main is returned.
        shadowOf(Looper.getMainLooper()).idle();
        return main;
    }

    /** Opens the help topics from the side menu and taps a topic of a category. */
    private static GeneralInformation openTopic(int category, int topic) {
        MainActivity main = open(R.id.linearLayout_help_topics);
        RecyclerView categories = main.findViewById(R.id.recyclerView_general_info);
        // category and topic index attached child views, not adapter positions, so the waits need
        // that many rows laid out; the first category must read "Getting started".
        waitFor(() -> categories.getChildCount() > category);
        View row = categories.getChildAt(category);
        assertEquals("Getting started", ((TextView) categories.getChildAt(0).findViewById(R.id.textView_general_info)).getText().toString());
        RecyclerView topics = row.findViewById(R.id.recyclerView_help_topics);
        waitFor(() -> topics.getChildCount() > topic);
        topics.getChildAt(topic).findViewById(R.id.linearLayout).performClick();
        // The topic tap starts the information screen, which is built from that intent.
        Intent intent = shadowOf(main).getNextStartedActivity();
        return Robolectric.buildActivity(GeneralInformation.class, intent).setup().get();
    }

    private static List<Store.Review> testimonials(Backend backend) {
        // Reads the reviews while holding the store's lock and keeps those with subject
        // "testimonials", the set the rating note counts.
        synchronized (backend.store) {
            return backend.store.reviews.stream().filter(r -> "testimonials".equals(r.subject)).collect(Collectors.toList());
        }
    }

    @Test
    public void memberReadsAHelpTopicAndSaysItHelped() throws Exception {
        Backend backend = backend();
        Store.User user = signIn(backend, "helped@example.com");
        // Topic 1 of category 0 is the second topic of the first category, stored with topic id 2.
        GeneralInformation topic = openTopic(0, 1);
        assertEquals("How do I add a contact?", text(topic, R.id.textView_title));
        // For a member the first name and email come filled in from the account once it loads.
        waitFor(() -> text(topic, R.id.editText_first_name).equals("Ann"));
        assertEquals("helped@example.com", text(topic, R.id.editText_email));
        type(topic, R.id.editText_message, "Found it, thanks.");
        topic.findViewById(R.id.button_yes).performClick();
        // The size is taken before submitting, so the new feedback is the entry at that index; yes
        // stores helpful 1 with the user id and message.
        int before = backend.store.helpFeedback.size();
        assertEquals("Thank you for your feedback. We are glad the topic helped.",
                popupAfterClicking(topic.findViewById(R.id.linearLayout_submit)));
        Store.Review feedback = backend.store.helpFeedback.get(before);
        assertEquals(Integer.valueOf(2), feedback.topicId);
        assertEquals(Integer.valueOf(1), feedback.helpful);
        assertEquals(Integer.valueOf(user.id), feedback.userId);
        assertEquals("Found it, thanks.", feedback.message);
    }

    @Test
    public void guestTopicFeedbackNamesTheMissingFieldsFirst() throws Exception {
        Backend backend = backend();
        GeneralInformation topic = openTopic(1, 1);
        assertEquals("What happens to a rejected message?", text(topic, R.id.textView_title));
        View submit = topic.findViewById(R.id.linearLayout_submit);
        int before = backend.store.helpFeedback.size();
        // The guest is told about missing input one step at a time: first name, then message, then
        // the helpful choice, and nothing is stored until all are given.
        assertEquals("Please enter correct first name", popupAfterClicking(submit));
        type(topic, R.id.editText_first_name, "Joe");
        type(topic, R.id.editText_last_name, "Ray");
        type(topic, R.id.editText_email, "joe@example.com");
        assertEquals("Please enter a valid message", popupAfterClicking(submit));
        type(topic, R.id.editText_message, "My letter came back.");
        assertEquals("Was this topic helpful?", popupAfterClicking(submit));
        assertEquals(before, backend.store.helpFeedback.size());
        // Answering no stores helpful 0 and, without sign-in, a null user id.
        topic.findViewById(R.id.button_no).performClick();
        assertEquals("Thank you for your feedback. Our support team will write back to you soon.", popupAfterClicking(submit));
        Store.Review feedback = backend.store.helpFeedback.get(before);
        assertEquals(Integer.valueOf(0), feedback.helpful);
        assertNull(feedback.userId);
    }

    @Test
    public void memberWritesAReviewThatCountsInTheTestimonials() throws Exception {
        Backend backend = backend();
        // A guest sees the review count in the rating note but the write-review button stays
        // invisible.
        MainActivity guest = open(R.id.linearLayout_testimonials);
        waitFor(() -> guest.findViewById(R.id.linearLayout_parent).getVisibility() == View.VISIBLE);
        int count = testimonials(backend).size();
        assertEquals("Based on " + count + " verified customer reviews", text(guest, R.id.textView_rating_note));
        assertEquals(View.INVISIBLE, guest.findViewById(R.id.button_write_review).getVisibility());

        Store.User user = signIn(backend, "review@example.com");
        MainActivity member = open(R.id.linearLayout_testimonials);
        waitFor(() -> member.findViewById(R.id.linearLayout_parent).getVisibility() == View.VISIBLE);
        member.findViewById(R.id.button_write_review).performClick();
        WriteReview review = Robolectric.buildActivity(WriteReview.class, shadowOf(member).getNextStartedActivity()).setup().get();
        // The review form takes the member's email; submit asks first for a message, then for a
        // rating, and adds no testimonial until both are set.
        waitFor(() -> text(review, R.id.editText_email).equals("review@example.com"));
        View submit = review.findViewById(R.id.linearLayout_submit);
        assertEquals("Please enter a valid message", popupAfterClicking(submit));
        // The angle brackets and ampersand must come back unchanged in the list row, shown as
        // plain text.
        type(review, R.id.editText_message, "Letters <arrive> fast & safe.");
        assertEquals("Please give a valid rating", popupAfterClicking(submit));
        assertEquals(count, testimonials(backend).size());
        ((RatingBar) review.findViewById(R.id.ratingBar)).setRating(2);
        assertEquals("Thank you for your review. It now appears among the testimonials.", popupAfterClicking(submit));
        // Confirming the thank-you popup starts the main activity again.
        ShadowDialog.getLatestDialog().findViewById(R.id.button_ok).performClick();
        assertEquals(MainActivity.class.getName(), shadowOf(review).getNextStartedActivity().getComponent().getClassName());

        List<Store.Review> all = testimonials(backend);
        assertEquals(count + 1, all.size());
        assertEquals(Integer.valueOf(user.id), all.get(count).userId);
        // The expected average is formatted with Locale.US to one decimal, the form the rating
        // count shows before " out of 5".
        String average = String.format(Locale.US, "%.1f", all.stream().mapToInt(r -> r.rating).average().getAsDouble());
        // Back to the list through another screen: the new review shows once, on top.
        member.findViewById(R.id.linearLayout_help_topics).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        member.findViewById(R.id.linearLayout_testimonials).performClick();
        RecyclerView list = member.findViewById(R.id.recyclerView_testimonials);
        // The wait holds until the note counts the new review and the first row shows its text,
        // ignoring surrounding whitespace.
        waitFor(() -> text(member, R.id.textView_rating_note).equals("Based on " + (count + 1) + " verified customer reviews")
                && list.getChildCount() > 0 && ((TextView) list.getChildAt(0).findViewById(R.id.textView_text)).getText()
                .toString().trim().equals("Letters <arrive> fast & safe."));
        assertEquals(average + " out of 5", text(member, R.id.textView_rating_count));
        // The large rating bar shows the same average within 0.05, and the newest row names the
        // reviewer by first name and last initial with the 2 stars given.
        assertEquals(Float.parseFloat(average), ((RatingBar) member.findViewById(R.id.ratingBar)).getRating(), 0.05f);
        assertEquals(count + 1, list.getAdapter().getItemCount());
        View newest = list.getChildAt(0);
        assertEquals("Ann L.", ((TextView) newest.findViewById(R.id.textView_name)).getText().toString());
        assertEquals(2f, ((RatingBar) newest.findViewById(R.id.ratingBar)).getRating(), 0f);
    }

    private static void chooseSubject(MainActivity main, int position) {
        // Tapping the subject row shows the spinner; after the selection the wait ends when the
        // spinner is hidden again.
        main.findViewById(R.id.relativelayout_subject).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        ((Spinner) main.findViewById(R.id.spinner_subject)).setSelection(position);
        waitFor(() -> main.findViewById(R.id.spinner_subject).getVisibility() == View.GONE);
    }

    @Test
    public void guestSendsAnInquiryOnceEveryFieldIsFilled() throws Exception {
        Backend backend = backend();
        MainActivity main = open(R.id.linearLayout_contact_us);
        // The form is left for help topics and opened again; the spinner then still has exactly
        // five subjects.
        main.findViewById(R.id.linearLayout_help_topics).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        main.findViewById(R.id.linearLayout_contact_us).performClick();
        assertEquals(5, ((Spinner) main.findViewById(R.id.spinner_subject)).getAdapter().getCount());
        View submit = main.findViewById(R.id.linearLayout_submit);
        int before = backend.store.reviews.size();
        // Guest checks run first name, mobile, message, subject in that order, and nothing is
        // stored until the last passes.
        assertEquals("Please enter correct first name.", popupAfterClicking(submit));
        type(main, R.id.editText_first_name, "Joe");
        type(main, R.id.editText_last_name, "Ray");
        assertEquals("Please enter a valid mobile number.", popupAfterClicking(submit));
        type(main, R.id.editText_mobile, "5550199");
        type(main, R.id.editText_email, "joe@example.com");
        assertEquals("Please enter text content for your inquiry.", popupAfterClicking(submit));
        type(main, R.id.editText_message, "Can I send a letter to two facilities?");
        assertEquals("Please select a subject for your inquiry.", popupAfterClicking(submit));
        assertEquals(before, backend.store.reviews.size());
        // Position 3 is "General Inquiry", stored as subject "general", and keeps the rating row
        // hidden.
        chooseSubject(main, 3);
        assertEquals("General Inquiry", text(main, R.id.textView_subject));
        assertEquals(View.GONE, main.findViewById(R.id.linearLayout_rating).getVisibility());
        // The successful submit shows exactly one more dialog.
        int shown = ShadowDialog.getShownDialogs().size();
        assertEquals(main.getString(R.string.information_submitted), popupAfterClicking(submit));
        waitFor(() -> backend.store.reviews.size() > before);
        assertEquals(shown + 1, ShadowDialog.getShownDialogs().size());
        Store.Review inquiry = backend.store.reviews.get(before);
        assertEquals("general", inquiry.subject);
        assertEquals("5550199", inquiry.mobile);
        // A guest inquiry carries neither a user id nor a rating.
        assertNull(inquiry.userId);
        assertNull(inquiry.rating);
    }

    @Test
    public void memberSubmittingBeforeTheStoredLoginIsReadStillSendsTheInquiry() throws Exception {
        Backend backend = backend();
        signIn(backend, "early@example.com");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // The latch from holdAsyncTasks is held while the form is filled and submitted and counted
        // down only after the confirmation popup; the stored message is then checked.
        CountDownLatch hold = holdAsyncTasks();
        main.findViewById(R.id.linearLayout_contact_us).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        type(main, R.id.editText_first_name, "Ann");
        type(main, R.id.editText_last_name, "Lee");
        type(main, R.id.editText_mobile, "5550177");
        type(main, R.id.editText_email, "early@example.com");
        type(main, R.id.editText_message, "Where is my letter?");
        chooseSubject(main, 3);
        int before = backend.store.reviews.size();
        assertEquals(main.getString(R.string.information_submitted), popupAfterClicking(main.findViewById(R.id.linearLayout_submit)));
        hold.countDown();
        assertEquals("Where is my letter?", backend.store.reviews.get(before).message);
    }

    @Test
    public void memberSendsAStarReviewFromTheFilledInContactForm() throws Exception {
        Backend backend = backend();
        Store.User user = signIn(backend, "contact@example.com");
        MainActivity main = open(R.id.linearLayout_contact_us);
        // The wait ends when the member's mobile is filled in; name and email are checked with it.
        waitFor(() -> text(main, R.id.editText_mobile).equals(user.mobile));
        assertEquals("Ann", text(main, R.id.editText_first_name));
        assertEquals("contact@example.com", text(main, R.id.editText_email));
        // Position 4 sends a testimonial: the rating row shows, and its 4 stars are stored with
        // the member's id, so the review counts among testimonials.
        chooseSubject(main, 4);
        assertEquals(View.VISIBLE, main.findViewById(R.id.linearLayout_rating).getVisibility());
        ((RatingBar) main.findViewById(R.id.ratingBar)).setRating(4);
        type(main, R.id.editText_message, "Great service.");
        int before = backend.store.reviews.size();
        assertEquals(main.getString(R.string.information_submitted), popupAfterClicking(main.findViewById(R.id.linearLayout_submit)));
        Store.Review review = backend.store.reviews.get(before);
        assertEquals("testimonials", review.subject);
        assertEquals(Integer.valueOf(4), review.rating);
        assertEquals(Integer.valueOf(user.id), review.userId);
        assertTrue(testimonials(backend).contains(review));
    }
}
