/*
 * Robolectric tests cover the Doodles order screen in MainActivity and the DoodleActivity drawing
 * pad against an in-process backend. Native graphics mode makes canvas drawing produce real
 * pixels, so the doodles saved as draft images can be decoded and checked pixel by pixel.
 * openDoodles must run first in every test: it seeds the user, a verified contact, an unverified
 * contact and any drafts, then opens the screen either from the side menu or already set for the
 * contact. The remaining helpers pick the contact, open the pad, feed it touches and colour
 * choices, and press its buttons by label; after every load they wait until the window is
 * touchable again. The tests follow the order through drawing, saving drafts, deleting, starting
 * over, the submit checks, the terms screen, checkout and the backend's limit on doodles per
 * order.
 */
package com.obvano.obvano.doodles;

import static com.obvano.obvano.TestSupport.backend;
import static com.obvano.obvano.TestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import backend.Backend;
import backend.Store;

import com.obvano.obvano.MainActivity;
import com.obvano.obvano.R;
import com.obvano.obvano.TestSupport;
import com.obvano.obvano.view.activity.doodles.DoodleActivity;
import com.obvano.obvano.view.activity.pricing.Pricing;
import com.obvano.obvano.view.activity.termsandconditions.TermsAndConditionsActivity;

import java.util.List;
import java.util.stream.Collectors;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class DoodleTest {
    /**
     * These four fields are set by openDoodles and read by every helper below.
     */
    private Backend backend;
    private Store.User user;
    private Store.Inmate inmate;
    private MainActivity main;

    /**
     * A signed-in user with one verified contact (and one still in review) and the given drafts, on the Doodles
     * screen: from the side menu, or opened for that contact (frag_number 4, as the contact screens do).
     */
    private void openDoodles(String email, int drafts, boolean forContact) throws Exception {
        backend = backend();
        user = TestSupport.signIn(backend, email);
        inmate = contact(1, "Tom", "Kirk");
        contact(0, "Sam", "");
        // Each draft gets a one-byte file at drafts/<id>.jpg, so the store holds an image for it;
        // the delete test checks that this path is removed.
        for (int i = 0; i < drafts; i++) {
            Store.Draft draft = new Store.Draft();
            draft.id = backend.store.nextId("draft");
            draft.userId = user.id;
            draft.inmateId = inmate.id;
            draft.type = "doodle4_kids";
            draft.image = "drafts/" + draft.id + ".jpg";
            backend.store.files.put(draft.image, new byte[]{1});
            backend.store.drafts.add(draft);
        }
        if (forContact) {
            // With these extras MainActivity opens Doodles with the contact already chosen, so the
            // test waits for that contact's order instead of picking it from the list.
            Intent intent = new Intent().putExtra("frag_number", 4).putExtra("inmate_id", inmate.id);
            main = Robolectric.buildActivity(MainActivity.class, intent).setup().get();
            waitForOrder();
            return;
        }
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.linearLayout_doodles).performClick();
        // The screen is ready once the contact spinner has its adapter and the window takes
        // touches again.
        waitFor(() -> main.findViewById(R.id.spinner_existing_contacts) != null
                && ((Spinner) main.findViewById(R.id.spinner_existing_contacts)).getAdapter() != null && touchable(main));
    }

    /**
     * verified is stored as given, 1 or 0. The middle name shows as an initial in the chosen
     * contact's label, so Tom, K... and Ray read "Tom K Ray".
     */
    private Store.Inmate contact(int verified, String first, String middle) {
        Store.Inmate person = new Store.Inmate();
        person.id = backend.store.nextId("inmate");
        person.firstName = first;
        person.middleName = middle;
        person.lastName = "Ray";
        backend.store.inmates.add(person);
        Store.Contact contact = new Store.Contact();
        contact.id = backend.store.nextId("contact");
        contact.userId = user.id;
        contact.inmateId = person.id;
        contact.verified = verified;
        backend.store.contacts.add(contact);
        return person;
    }

    /** The user's drafts on the backend. */
    private List<Store.Draft> drafts() {
        // Copies the matching drafts while holding the store lock, so the caller gets a list the
        // backend cannot change under it.
        synchronized (backend.store) {
            return backend.store.drafts.stream().filter(d -> d.userId == user.id).collect(Collectors.toList());
        }
    }

    /**
     * The screens under test block touches with FLAG_NOT_TOUCHABLE, and the tests read a clear
     * flag as the end of a load or save.
     */
    private static boolean touchable(Activity activity) {
        return (activity.getWindow().getAttributes().flags & WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE) == 0;
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /** Opens the contact list and picks the first real contact, then waits for its drafts and charges. */
    private void pickContact() {
        main.findViewById(R.id.relativelayout_existing_contacts).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        ((Spinner) main.findViewById(R.id.spinner_existing_contacts)).setSelection(1);
        waitForOrder();
    }

    /** Waits until the contact's drafts and charges have loaded. */
    private void waitForOrder() {
        // The total reads "$…" once the drafts and charges have loaded.
        waitFor(() -> main.findViewById(R.id.textView_submit_section_order_total_price) != null
                && text(main, R.id.textView_submit_section_order_total_price).startsWith("$") && touchable(main));
    }

    private RecyclerView grid() {
        return main.findViewById(R.id.recyclerView_photos_draft);
    }

    /** Taps the drawing pad and opens the drawing screen it starts. */
    private DoodleActivity openPad() {
        main.findViewById(R.id.textViewDrawingPad).performClick();
        // started skips any intent for another class, such as a permission request, that came
        // before the pad's intent.
        Intent started = started(DoodleActivity.class);
        DoodleActivity pad = Robolectric.buildActivity(DoodleActivity.class, started).setup().get();
        waitFor(() -> pad.findViewById(R.id.progressBar_main).getVisibility() == View.GONE && touchable(pad));
        return pad;
    }

    /** The next activity started for the class (other starts, such as permission requests, are passed over), or null. */
    private Intent started(Class<?> activity) {
        // Each intent read here is removed from the queue, including the ones passed over, so a
        // later call cannot see them again.
        for (Intent intent; (intent = shadowOf(main).getNextStartedActivity()) != null; ) {
            if (intent.getComponent() != null && intent.getComponent().getClassName().equals(activity.getName())) {
                return intent;
            }
        }
        return null;
    }

    /** Clicks the view (a layout onClick button) whose text is the string. */
    private static void click(View root, String label) {
        // Every matching TextView in the tree is clicked, not just the first, because the loop
        // keeps going after a match in one branch; contentEquals compares against any
        // CharSequence, including spans.
        if (root instanceof TextView && label.contentEquals(((TextView) root).getText())) {
            root.performClick();
            return;
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                click(((ViewGroup) root).getChildAt(i), label);
            }
        }
    }

    private static void touch(View view, float... points) {
        // points are x,y pairs turned into DOWN, then MOVE, then UP, with event times 0, 2, 4… ms
        // after now. For example (10,95, 50,95, 90,95) gives DOWN at (10,95), MOVE at (50,95) and
        // UP at (90,95). Repeating one point gives a tap; a single pair sends only DOWN.
        long time = SystemClock.uptimeMillis();
        for (int i = 0; i < points.length; i += 2) {
            int action = i == 0 ? MotionEvent.ACTION_DOWN : i == points.length - 2 ? MotionEvent.ACTION_UP : MotionEvent.ACTION_MOVE;
            view.dispatchTouchEvent(MotionEvent.obtain(time, time + i, action, points[i], points[i + 1], 0));
        }
    }

    /** Picks a colour on the wheel at the angle (degrees, counter-clockwise from the right), at its rim. */
    private static void pickColor(DoodleActivity pad, int swatch, double degrees) {
        pad.findViewById(swatch).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        View wheel = pad.findViewById(R.id.colorPicker);
        // Aims at 98 % of half the wheel's smaller side, inside the rim. Y is subtracted because
        // screen y grows downward, which makes the angle run counter-clockwise; the draw test
        // expects 0° to give red and 240° blue.
        float r = Math.min(wheel.getWidth(), wheel.getHeight()) / 2f * 0.98f;
        touch(wheel, wheel.getWidth() / 2f + r * (float) Math.cos(Math.toRadians(degrees)),
                wheel.getHeight() / 2f - r * (float) Math.sin(Math.toRadians(degrees)));
        // The picker is closed through its labelled button, which applies the colour to the
        // swatch's tool.
        click(pad.getWindow().getDecorView(), pad.getString(R.string.doodle_close_colors));
    }

    private static boolean close(int expected, int actual) {
        // Sums the absolute red, green and blue differences and ignores alpha, allowing for the
        // small shifts that compression and edge blending bring. For example 0xFF0000 against
        // 0xF01010 gives 15 + 16 + 16 = 47, which is below 60 and so counts as the same colour.
        return Math.abs(Color.red(expected) - Color.red(actual)) + Math.abs(Color.green(expected) - Color.green(actual))
                + Math.abs(Color.blue(expected) - Color.blue(actual)) < 60;
    }

    private static void assertColor(int expected, int actual) {
        assertTrue(Integer.toHexString(actual) + " is not " + Integer.toHexString(expected), close(expected, actual));
    }

    /** Whether some pixel of the box has the colour. */
    private static boolean drawn(Bitmap picture, int left, int top, int right, int bottom, int color) {
        // Right and bottom are exclusive, and the scan stops at the first pixel that matches.
        for (int x = left; x < right; x++) {
            for (int y = top; y < bottom; y++) {
                if (close(color, picture.getPixel(x, y))) {
                    return true;
                }
            }
        }
        return false;
    }

    @Test
    public void pickAContactLoadsItsDoodleOrder() throws Exception {
        openDoodles("doodle-pick@example.com", 1, false);
        assertEquals(main.getString(R.string.existing_contacts), text(main, R.id.textView_existing_contacts));
        // Two entries: the heading and the one verified contact.
        assertEquals(2, ((Spinner) main.findViewById(R.id.spinner_existing_contacts)).getAdapter().getCount());

        pickContact();
        assertEquals("Tom K Ray", text(main, R.id.textView_existing_contacts));
        assertEquals(View.VISIBLE, main.findViewById(R.id.button_start_over).getVisibility());
        // The one seeded draft fills the grid, and one doodle is charged $1.50.
        assertEquals(1, grid().getAdapter().getItemCount());
        assertEquals("$1.50", text(main, R.id.textView_submit_section_doodle_price));
    }

    @Test
    public void drawWithToolsAndColoursAndSaveAsDrafts() throws Exception {
        openDoodles("doodle-draw@example.com", 0, false);
        pickContact();
        DoodleActivity pad = openPad();
        View board = pad.findViewById(R.id.drawing_view);
        assertTrue(board.getWidth() > 100 && board.getHeight() > 100);

        // A black pen line along y = 95 from x 10 to 90.
        touch(board, 10, 95, 50, 95, 90, 95);
        // Red is picked for the stroke and blue for the fill. The rectangle dragged from (20,20)
        // to (100,80) then has a red edge at x 20 and a blue inside at (60,50).
        pickColor(pad, R.id.strokecolor_image, 0);
        pickColor(pad, R.id.fillColor_image, 240);
        pad.findViewById(R.id.rect_button).performClick();
        touch(board, 20, 20, 60, 50, 100, 80);
        // The text "Hi", at spinner size index 3, is stamped with a tap at (150,140); it is drawn
        // in red in the box from x 150 to 250 and y 80 to 140.
        pad.findViewById(R.id.text_button).performClick();
        ((TextView) pad.findViewById(R.id.editText)).setText("Hi");
        click(pad.getWindow().getDecorView(), pad.getString(R.string.doodle_set_text));
        ((Spinner) pad.findViewById(R.id.textSizeSpinner)).setSelection(3);
        shadowOf(Looper.getMainLooper()).idle();
        touch(board, 150, 140, 150, 140);
        // The eraser crosses the black line at x 50, so (50,95) is white while (15,95) stays
        // black.
        pad.findViewById(R.id.eraser_button).performClick();
        touch(board, 50, 90, 50, 95, 50, 100);
        pad.findViewById(R.id.pen_button).performClick();
        // This last pen line along y = 40 is undone, so (200,40) is white in the saved image.
        touch(board, 150, 40, 200, 40, 250, 40);
        click(pad.getWindow().getDecorView(), pad.getString(R.string.doodle_undo));
        // Save stores one draft and keeps the pad open, unlike Done below.
        click(pad.getWindow().getDecorView(), pad.getString(R.string.doodle_save));
        waitFor(() -> drafts().size() == 1);

        Store.Draft draft = drafts().get(0);
        assertEquals("doodle4_kids", draft.type);
        assertEquals(inmate.id, draft.inmateId);
        byte[] jpeg = backend.store.files.get(draft.image);
        Bitmap saved = BitmapFactory.decodeByteArray(jpeg, 0, jpeg.length);
        assertEquals(board.getWidth(), saved.getWidth());
        assertColor(Color.BLACK, saved.getPixel(15, 95));
        assertColor(Color.WHITE, saved.getPixel(50, 95));
        assertColor(Color.BLUE, saved.getPixel(60, 50));
        assertColor(Color.RED, saved.getPixel(20, 50));
        assertTrue(drawn(saved, 150, 80, 250, 140, Color.RED));
        assertColor(Color.WHITE, saved.getPixel(200, 40));
        assertColor(Color.WHITE, saved.getPixel(150, 50));

        waitFor(() -> touchable(pad));
        assertTrue(!pad.isFinishing());
        // Done saves a second draft and finishes the pad. Its image holds only this new line:
        // (60,50) is white there, so the board was cleared after the first save.
        touch(board, 10, 120, 50, 120, 90, 120);
        click(pad.getWindow().getDecorView(), pad.getString(R.string.doodle_done));
        waitFor(pad::isFinishing);
        assertEquals(2, drafts().size());
        byte[] second = backend.store.files.get(drafts().get(1).image);
        Bitmap pen = BitmapFactory.decodeByteArray(second, 0, second.length);
        assertColor(Color.BLACK, pen.getPixel(50, 120));
        assertColor(Color.WHITE, pen.getPixel(60, 50));

        // This stands for the pad's result, which makes the order screen reload: two drafts at
        // $1.50 make $3.00.
        shadowOf(main).receiveResult(new Intent(main, DoodleActivity.class), Activity.RESULT_CANCELED, null);
        waitFor(() -> grid().getAdapter() != null && grid().getAdapter().getItemCount() == 2 && touchable(main));
        assertEquals("$3.00", text(main, R.id.textView_submit_section_order_total_price));
    }

    @Test
    public void deleteADraftDoodleThenStartOver() throws Exception {
        openDoodles("doodle-delete@example.com", 3, true);
        assertEquals("Tom K Ray", text(main, R.id.textView_existing_contacts));
        int first = drafts().get(0).id;
        // Removing the first of the three drafts asks for confirmation; after OK the draft and its
        // file are gone and the total drops to 2 × $1.50 = $3.00.
        grid().findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.textView_grid_photo_remove).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.button_ok).performClick();
        waitFor(() -> drafts().size() == 2 && grid().getAdapter().getItemCount() == 2 && touchable(main));
        assertTrue(drafts().stream().noneMatch(d -> d.id == first));
        assertNull(backend.store.files.get("drafts/" + first + ".jpg"));
        assertEquals("$3.00", text(main, R.id.textView_submit_section_order_total_price));

        // Start over, once confirmed, deletes every draft of the order and leaves the total at
        // $0.00.
        main.findViewById(R.id.button_start_over).performClick();
        Dialog confirm = ShadowDialog.getLatestDialog();
        assertEquals("Are you sure you want to start over?", ((TextView) confirm.findViewById(R.id.textView_exit_statement)).getText().toString());
        confirm.findViewById(R.id.button_ok).performClick();
        waitFor(() -> drafts().isEmpty());
        assertEquals(0, grid().getAdapter().getItemCount());
        assertEquals("$0.00", text(main, R.id.textView_submit_section_order_total_price));
    }

    @Test
    public void submitNeedsADoodleThenGoesThroughTheTermsToCheckout() throws Exception {
        openDoodles("doodle-submit@example.com", 0, false);
        pickContact();
        // Submit without any doodle only shows the required-doodle dialog.
        main.findViewById(R.id.button_submit_section_submit_button).performClick();
        Dialog required = ShadowDialog.getLatestDialog();
        assertEquals(main.getString(R.string.required_doodle_message), ((TextView) required.findViewById(R.id.textView_exit_statement)).getText().toString());
        required.dismiss();

        DoodleActivity pad = openPad();
        touch(pad.findViewById(R.id.drawing_view), 10, 20, 50, 20, 90, 20);
        click(pad.getWindow().getDecorView(), pad.getString(R.string.doodle_done));
        waitFor(pad::isFinishing);
        shadowOf(main).receiveResult(new Intent(main, DoodleActivity.class), Activity.RESULT_CANCELED, null);
        waitFor(() -> text(main, R.id.textView_submit_section_order_total_price).equals("$1.50") && touchable(main));

        // A released inmate blocks submit with a dialog, and the terms screen is not started. The
        // wait ends once a newer dialog than the first has appeared.
        inmate.isReleased = 1;
        main.findViewById(R.id.button_submit_section_submit_button).performClick();
        waitFor(() -> touchable(main) && ShadowDialog.getLatestDialog() != required);
        assertEquals("This contact cannot receive messages.",
                ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.textView_exit_statement)).getText().toString());
        assertNull(started(TermsAndConditionsActivity.class));

        // With the flag cleared, submit goes on to the terms screen. Agreeing opens Pricing for
        // one doodle: type doodle4_kids, $1.50 and one credit charge; the universal credits and
        // cash sections are hidden.
        inmate.isReleased = 0;
        main.findViewById(R.id.button_submit_section_submit_button).performClick();
        Intent[] next = new Intent[1];
        waitFor(() -> (next[0] = started(TermsAndConditionsActivity.class)) != null);
        TermsAndConditionsActivity terms = Robolectric.buildActivity(TermsAndConditionsActivity.class, next[0]).setup().get();
        terms.findViewById(R.id.button_i_agree).performClick();
        Intent checkout = started(Pricing.class);
        assertEquals("doodle4_kids", checkout.getStringExtra("message_type"));
        assertEquals(1.5, checkout.getDoubleExtra("total_amount", 0), 0.001);
        assertEquals(1, checkout.getIntExtra("total_credit_charges", 0));
        Pricing pricing = Robolectric.buildActivity(Pricing.class, checkout).setup().get();
        assertEquals("$1.50", text(pricing, R.id.textView_total_charges));
        assertEquals(View.GONE, pricing.findViewById(R.id.linearLayout_universal_credits).getVisibility());
        assertEquals(View.GONE, pricing.findViewById(R.id.linearLayout_cash).getVisibility());
    }

    @Test
    public void theBackendsLimitBoundsTheDoodlesOfAnOrder() throws Exception {
        openDoodles("doodle-limit@example.com", 2, false);
        pickContact();
        DoodleActivity pad = openPad();
        // The pad is told how many more doodles this order can take: 3 allowed minus 2 existing
        // drafts = 1.
        assertEquals(1, pad.getIntent().getIntExtra("limit", 0));
        touch(pad.findViewById(R.id.drawing_view), 10, 20, 50, 20, 90, 20);
        // With its limit of 1 used, Save finishes the pad at once instead of keeping it open as in
        // the draw test.
        click(pad.getWindow().getDecorView(), pad.getString(R.string.doodle_save));
        waitFor(pad::isFinishing);
        assertEquals(3, drafts().size());

        shadowOf(main).receiveResult(new Intent(main, DoodleActivity.class), Activity.RESULT_CANCELED, null);
        waitFor(() -> grid().getAdapter().getItemCount() == 3 && touchable(main));
        // At 3 drafts the pad no longer opens, and a dialog states the maximum instead.
        main.findViewById(R.id.textViewDrawingPad).performClick();
        assertNull(started(DoodleActivity.class));
        assertEquals("You can send maximum of 3 doodles in this order.",
                ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.textView_exit_statement)).getText().toString());
    }
}
