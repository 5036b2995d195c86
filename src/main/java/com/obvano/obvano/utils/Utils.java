package com.obvano.obvano.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.graphics.drawable.PaintDrawable;
import android.text.Html;
import android.widget.ImageView;
import android.widget.TextView;

import com.obvano.obvano.view.activity.doodles.DoodleActivity;
import com.squareup.picasso.Picasso;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Locale;

/**
 * Shared helpers: the app's fonts, remote images, plain text out of the editors' HTML, and dates.
 */
public class Utils {
    private static final String REGULAR_FONT = "fonts/MYRIADPRO-REGULAR.OTF";
    private static final String BOLD_FONT = "fonts/MYRIADPRO-BOLD.OTF";
    private static final String SERVER_DATE = "yyyy-MM-dd HH:mm:ss";

    private static Typeface font(Context context, String path, int style) {
        return Typeface.create(Typeface.createFromAsset(context.getAssets(), path), style);
    }

    public static void setRegularFont(TextView view, Context context) {
        view.setTypeface(font(context, REGULAR_FONT, Typeface.NORMAL));
    }

    public static void setRegularItalicFont(TextView view, Context context) {
        view.setTypeface(font(context, REGULAR_FONT, Typeface.ITALIC));
    }

    public static void setRegularBoldFont(TextView view, Context context) {
        view.setTypeface(font(context, REGULAR_FONT, Typeface.BOLD));
    }

    public static void setRegularBoldItalicFont(TextView view, Context context) {
        view.setTypeface(font(context, REGULAR_FONT, Typeface.BOLD_ITALIC));
    }

    public static void setBoldFont(TextView view, Context context) {
        view.setTypeface(font(context, BOLD_FONT, Typeface.NORMAL));
    }

    /**
     * The orange button background of the picture popups, the same as the doodle screen's.
     */
    public static PaintDrawable orangeButtonBackground() {
        return DoodleActivity.orangeButtonBackground();
    }

    public static void displayImage(String url, Context context, ImageView imageView) {
        Picasso.with(context).load(url).into(imageView);
    }

    /**
     * Line breaks (br, p, div) become "\n"; other tags go and entities are decoded.
     */
    public static String removeHTML(String html) {
        if (html == null) {
            return "";
        }
        String text = html.replaceAll("(?i)<br\\s*/?>|</p>|</div>", "\n");
        return Html.fromHtml(text.replace("\n", "<br>")).toString();
    }

    /**
     * Index 0 holds the number of characters, index 1 the number of lines, where a line is
     * counted at each break and again each time it runs past CHAR_IN_LINE_LIMIT characters.
     */
    public static ArrayList<Integer> characterAndNextLineCount(String text) {
        int lines = 0;
        for (String line : text.split("\n", -1)) {
            lines += Math.max(1, (line.length() + Constants.CHAR_IN_LINE_LIMIT - 1) / Constants.CHAR_IN_LINE_LIMIT);
        }
        ArrayList<Integer> counts = new ArrayList<>();
        counts.add(text.length());
        counts.add(text.isEmpty() ? 0 : lines);
        return counts;
    }

    /**
     * A grey square with a cross, drawn in place of a photo that can't be shown.
     */
    public static Bitmap createImage(int width, int height, Context context) {
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        canvas.drawColor(Color.LTGRAY);
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setColor(Color.DKGRAY);
        paint.setStrokeWidth(Math.max(2, width / 25f));
        canvas.drawLine(0, 0, width, height, paint);
        canvas.drawLine(width, 0, 0, height, paint);
        return bitmap;
    }

    public static boolean isValidEmail(String email) {
        return Constants.isValidEmail(email);
    }

    public static boolean isInteger(String text) {
        return text != null && text.matches("\\d+");
    }

    /**
     * A server time such as "2026-12-17 10:30:00" as "17/12/2026".
     */
    public static String convertTimeFormat(String time) throws ParseException {
        return new SimpleDateFormat("dd/MM/yyyy", Locale.US).format(new SimpleDateFormat(SERVER_DATE, Locale.US).parse(time));
    }

    /**
     * A server time as "Thursday, December 17 10:30 AM".
     */
    public static String convertTimeFormating(String time) throws ParseException {
        return new SimpleDateFormat("EEEE, MMMM dd hh:mm a", Locale.US).format(new SimpleDateFormat(SERVER_DATE, Locale.US).parse(time));
    }
}
