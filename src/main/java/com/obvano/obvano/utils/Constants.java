/*
 * Gathers the app's shared string keys and values (screen banner names, preference keys, message
 * attachment types, payment methods) with static helpers for fragment navigation, bitmap saving
 * and scaling, connectivity checks, toasts, logging, an error dialog, email checks and day counts.
 * The helpers keep no state; among them, only showToast calls another, logging through showLog.
 * WELCOME_TEXT and ICS_PREPAID_ACCOUNT are non-final statics, so any code in the process can
 * change them and every reader sees the change.
 */
package com.obvano.obvano.utils;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Typeface;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.text.TextUtils;
import android.util.Log;
import android.util.Patterns;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.obvano.obvano.R;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Random;
import java.util.concurrent.TimeUnit;

public class Constants {
    public static final String TAG ="obvaNo_app_log";

    public static final String GREETING_MESSAGE_API = "app_greeting_message";
    public static final String HOME_CONTENT_API = "home_content_mobile";
    public static final String TERMS_AND_CONDITIONS = "tos_agreement_content";


    public static final String LOGIN_BANNER = "login_screen_banner";
    public static final String REGISTRATION_BANNER = "registration_screen_banner";
    public static final String MY_ACCOUNTS_BANNER = "my_accounts_screen_banner";
    public static final String ACTIVATE_PIN_BANNER = "activate_pin_screen_banner";
    public static final String RESEND_PIN_BANNER = "resend_pin_screen_banner";
    public static final String RESET_PASSWORD_BANNER = "reset_password_screen_banner";
    public static final String ADD_FACILITY_BANNER = "add_facility_screen_banner";
    public static final String INMATE_UPDATE_BANNER = "inmate_update_screen_banner";
    public static final String ADD_INMATE_OPTION1 = "add_inmate_options_screen_banner";
    public static final String ADD_INMATE_OPTION2 = "add_inmate_option2_screen_banner";
    public static final String ADD_INMATE_OPTION3 = "add_inmate_option3_screen_banner";
    public static final String TEXT_CARD_BANNER = "text_card_screen_banner";
    public static final String TEXT_MESSAGE_BANNER = "text_message_screen_banner";
    public static final String PHOTO_MESSAGE_BANNER = "photos_message_screen_banner";
    public static final String SPECIAL_SAVING_BANNER = "special_savings_screen_banner";
    public static final String CONTACTS_BANNER = "manage_contacts_screen_banner";
    public static final String CONVERSATIONS_BANNER = "all_conversations_screen_banner";
    public static final String CONVERSAION_DETAILS_BANNER = "conversation_detail_screen_banner";
    public static final String MESSAGE_DETAILS_BANNER = "message_detail_screen_banner";
    public static final String ALBUM_BANNER = "album_screen_banner";
    public static final String DOODLE_BANNER = "doodles_screen_banner";
    public static final String TESTIMONIALS_BANNER = "testimonials_screen_banner";
    public static final String REVIEW_BANNER = "write_review_screen_banner";
    public static final String CONTACT_US_BANNER = "contact_us_screen_banner";
    public static final String TRANSACTION_BANNER = "transaction_screen_banner";
    public static final String INMATE_REPLY_BANNER = "inmate_reply_screen_banner";
    public static final String INMATE_DETAILS_BANNER = "inmate_detail_screen_banner";
    public static final String HELP_TOPIC_DETAILS_BANNER = "help_topicsdetail__screen_banner";
    public static final String HELP_TOPICS_BANNER = "help_topics_screen_banner";

    public static final String G_TRACKING_ID = "YOUR_TRACKING_ID";
    public static String WELCOME_TEXT = "";
    public static String ICS_PREPAID_ACCOUNT = "ics_prepaid_account";
    public static final String isLoggedIn = "isLoggedIn";
    public static final String isDeactivated = "isDeactivated";
    /**
     * FirebaseService stores the registration token under this preferences key.
     */
    public static final String FIREBASE_TOKEN = "firebase_token";

    /**
     * FirebaseService matches the incoming "type" field against this value without regard to case.
     */
    public static final String MSG_ATTACHABLE_TYPE_INMATE_REPLY = "inmate_reply";
    public static final String MSG_ATTACHABLE_TYPE_DOODLE = "doodle4_kids";
    public static final String MSG_ATTACHABLE_TYPE_PHOTO = "photo";
    public static final String MSG_ATTACHABLE_TYPE_TEXT_CARD = "text_card";
    public static final String MSG_ATTACHABLE_TYPE_TEXT_MESSAGE = "text_message";
    public static final String MSG_ATTACHABLE_TYPE_SCREEN_N_CLEAN = "screen_n_clean";

    public static final String PAYMENT_BY_CREDITS = "credits";
    public static final String PAYMENT_BY_CREDIT_CARD = "bluepay";
    public static final String PAYMENT_BY_UNIVERSAL_CREDIT = "universal_credit";
    public static final String PAYMENT_BY_CASH = "cash";

    public static final String ORDER_THROUGH_DEVICE_ANDROID = "android";

    public static final int CHAR_IN_LINE_LIMIT = 135;

    /**
     * Neither pattern is given a Locale, so month and weekday names follow the device default; the
     * second gives full weekday name, full month name and two-digit day, with no year.
     */
    public static final SimpleDateFormat dateFormatSmall = new SimpleDateFormat("dd/MM/yyyy");
    public static final SimpleDateFormat dateFormat = new SimpleDateFormat("EEEE, MMMM dd");

    /**
     * Shows the fragment in R.id.framelayout_main, using its class name as both tag and back-stack
     * entry name. The context must be a FragmentActivity; the cast sits outside the try, so any
     * other context throws to the caller.
     */
    public static void replaceFragment(Fragment fragment, Context context) {

        String backStateName = fragment.getClass().getName();
        FragmentManager manager = ((FragmentActivity) context).getSupportFragmentManager();

        try {
            // With flags 0, popping by name removes the entries above the newest entry of that
            // name and leaves that entry on top; when that happens the passed instance is not
            // used.
            boolean fragmentPopped = manager.popBackStackImmediate(backStateName, 0);//1 for root

            if (!fragmentPopped) { //fragment not in back stack, create it.
                FragmentTransaction ft = manager.beginTransaction();
                ft.replace(R.id.framelayout_main, fragment, backStateName).addToBackStack(backStateName).commit();
            }
        }catch (Exception e){
             // Any exception while popping or committing, such as one raised after the activity
             // has saved its state, ends the call with no navigation.
             return;
        }
    }

    public static File bitmapToFile(Bitmap bitmap, Context context) {

        File directory = context.getDir("Images", Context.MODE_PRIVATE);
        // nextInt(61) gives 0 to 60, so names run from 20_pic.jpg to 80_pic.jpg; with only 61
        // names, a later call that draws the same number overwrites that file.
        int uuidNumber = new Random().nextInt(61) + 20;
        File myPath = new File(directory, uuidNumber + "_pic.jpg");

        try (OutputStream fout = new FileOutputStream(myPath)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, fout);
            fout.flush();
            fout.close();
        } catch (Exception e) {
            e.printStackTrace();
        }

        // The path is returned even when writing failed, so the result alone does not show whether
        // the file holds the image.
        return myPath;
    }

    /**
     * Scales to the largest size that fits maxWidth by maxHeight while keeping the aspect ratio,
     * enlarging smaller images too. A non-positive bound returns the same Bitmap unscaled.
     */
    public static Bitmap resize(Bitmap image, int maxWidth, int maxHeight) {

        if (maxHeight <= 0 || maxWidth <= 0)
            return image;

        float aspectRatio = (float)image.getWidth() / (float)image.getHeight();
        int width, height;

        // Example: a 4000x3000 image (ratio 1.333) into 800x800 (ratio 1.0) takes the else branch,
        // giving width 800 and height 800 / 1.333 = 600. A 1000x2000 image (ratio 0.5) takes this
        // branch, giving height 800 and width 400. The int casts drop fractions.
        if (((float)maxWidth / (float)maxHeight) > aspectRatio) {
            height = maxHeight;
            width = (int)((float)height * aspectRatio);
        } else {
            width = maxWidth;
            height = (int)((float)width / aspectRatio);
        }

        return Bitmap.createScaledBitmap(image, width, height, true);
    }

    public static Boolean isInternetConnected(Context context){

        Boolean isInternetConnected = false;
        try{
            //getting active connection interface
            ConnectivityManager cm =
                    (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
            NetworkInfo activeNetwork = cm.getActiveNetworkInfo();
            //validating its not nul and active
            isInternetConnected = !(activeNetwork==null)&&activeNetwork.isConnectedOrConnecting();
        }
        catch (Exception e){isInternetConnected = false;}
        return isInternetConnected;
    }

    /**
     * show() comes before the text is enlarged, so the toast appears even where it has no view
     * (text toasts from Android 11 on); a failed cast or child lookup is only logged.
     */
    public static void showToast(Context context, String message) {

        try {
            Toast toast = Toast.makeText(context, message, Toast.LENGTH_LONG);
            ViewGroup group = (ViewGroup) toast.getView();

            toast.setGravity(Gravity.CENTER, 0, 0);
            toast.show();
            TextView messageTextView = (TextView) group.getChildAt(0);
            // The size is in scaled pixels, and child 0 of the toast's default view is taken to be
            // its TextView.
            messageTextView.setTextSize(22);
        } catch (Exception e) {
            Constants.showLog(e.getLocalizedMessage());
        }

    }

    public static void showLog(String text) {
        Log.d(TAG, text +".");
    }

    /**
     * Logs the message (the text "null" when there is none) and the full stack trace. It then logs
     * the trace of the cause and of the cause's cause separately, each under a suffixed tag.
     */
    public static void showLog(String tag, Throwable throwable) {
        Log.d(tag, String.valueOf(throwable.getMessage()));
        Log.d(tag, Log.getStackTraceString(throwable));

        if (throwable.getCause() != null) {
            Log.d(tag + "_cause_1", Log.getStackTraceString(throwable.getCause()));

            if (throwable.getCause().getCause() != null)
                Log.d(tag + "cause_2", Log.getStackTraceString(throwable.getCause().getCause()));
        }

    }

    public static void generalErrorPopup(String heading, String statement, Context context) {
        // custom dialog
        final Dialog dialog = new Dialog(context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        // Not cancelable, so back presses and outside touches do nothing; only the OK button
        // dismisses the dialog.
        dialog.setCancelable(false);
        dialog.setContentView(R.layout.new_error_app_popup);

        WindowManager.LayoutParams lp = new WindowManager.LayoutParams();
        // Starts from the window's current attributes, then widens to the screen width and wraps
        // the content height; these are applied after show() below.
        lp.copyFrom(dialog.getWindow().getAttributes());
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;

        TextView headingTextView = (TextView) dialog.findViewById(R.id.textView_exit_heading);
        TextView statementTextView = (TextView) dialog.findViewById(R.id.textView_exit_statement);
        TextView okButton = (TextView) dialog.findViewById(R.id.button_ok);

        headingTextView.setText(heading);
        statementTextView.setText(statement);

        //applying custom fonts
        Typeface regularFont = Typeface.createFromAsset(context.getAssets(), "fonts/MYRIADPRO-REGULAR.OTF");
        Typeface boldFont = Typeface.createFromAsset(context.getAssets(), "fonts/MYRIADPRO-BOLD.OTF");

        try {
            headingTextView.setTypeface(regularFont);
            statementTextView.setTypeface(regularFont);
            okButton.setTypeface(boldFont);
        } catch (Exception e) {
            Log.e("custom_font_on_dialog", e.getMessage());
        }

        okButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });

        dialog.show();
        dialog.getWindow().setAttributes(lp);
    }

    public static boolean isValidEmail(CharSequence target) {
        // Null or empty input returns false; otherwise the whole string must match the platform's
        // email pattern.
        return !TextUtils.isEmpty(target) && android.util.Patterns.EMAIL_ADDRESS.matcher(target).matches();
    }

    /**
     * Returns the whole days from the given time to now; the time is read as yyyy-MM-dd HH:mm:ss
     * in the device's time zone.
     */
    public static long  returnDays(String chekedDate){
        long dateAdded = 0,now,diff;

        try {
            SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
            Date date = formatter.parse(chekedDate);
            dateAdded = date.getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }

        Calendar todayCal = Calendar.getInstance();
        now = todayCal.getTimeInMillis();

        diff = now - dateAdded;

        // toDays truncates toward zero: 36 hours ago gives 1, and a time later than now gives 0 or
        // a negative count.
        return TimeUnit.MILLISECONDS.toDays(diff);
    }

}
