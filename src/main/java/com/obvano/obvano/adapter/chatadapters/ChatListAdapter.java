/*
 * Adapts a list of chat messages into RecyclerView rows, each inflated from one layout that holds
 * both an inmate half and a user half, only one of which is shown. onBindViewHolder picks the half
 * from the message's attachable type, then shows either text or up to four thumbnail images.
 * Inmate text is wrapped in generated HTML and shown in a WebView. User text is rendered through
 * Html.fromHtml into a TextView. Tapping a row opens DetailedChatScreenActivity with the message
 * id. The first row can also offer a "show more" control that reports back through
 * ChatClickInterface.
 */
package com.obvano.obvano.adapter.chatadapters;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.Html;
import android.util.Base64;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.obvano.obvano.R;
import com.obvano.obvano.model.Responses.ChatContentDetails;
import com.obvano.obvano.utils.Constants;
import com.obvano.obvano.utils.Utils;
import com.obvano.obvano.view.activity.chatscreen.ChatClickInterface;
import com.obvano.obvano.view.activity.chatscreen.DetailedChatScreenActivity;
import com.obvano.obvano.network.RetrofitClient;

import java.util.ArrayList;

public class ChatListAdapter extends RecyclerView.Adapter<ChatListAdapter.MyViewHolder> {

    /**
     * Holds the caller's list by reference, so changes the caller makes to it change what the
     * adapter shows and item counts; positions index straight into it.
     */
    public ArrayList<ChatContentDetails> conversationsList = new ArrayList<>();
    public Context context;
    private ChatClickInterface chatClickInterface;
    private String inmateName = "",inmateImage = "";
    /**
     * Both flags are boxed and are unboxed in plain if tests during binding, so a null passed in
     * through a constructor throws there. is_jclub switches inmate bubbles from blue to orange
     * drawables and HTML background.
     */
    private Boolean showButton = false, is_jclub = false;

    /**
     * Leaves inmateImage as "" and is_jclub as false, so rows get the blue inmate styling and
     * detail screens receive an empty inmate image.
     */
    public ChatListAdapter(Context context, ArrayList<ChatContentDetails> conversationsList, String inmateName, Boolean showButton, ChatClickInterface chatClickInterface) {
        this.context = context;
        this.conversationsList = conversationsList;
        this.inmateName = inmateName;
        this.showButton = showButton;
        this.chatClickInterface = chatClickInterface;
    }

    /**
     * Same as the shorter constructor, but also sets the inmate image passed on to the detail
     * screen and the jclub styling flag.
     */
    public ChatListAdapter(Context context, ArrayList<ChatContentDetails> conversationsList, String inmateName, Boolean showButton, ChatClickInterface chatClickInterface, String inmateImage, Boolean is_jclub) {
        this.context = context;
        this.conversationsList = conversationsList;
        this.inmateName = inmateName;
        this.showButton = showButton;
        this.chatClickInterface = chatClickInterface;
        this.inmateImage = inmateImage;
        this.is_jclub = is_jclub;
    }

    /**
     * Every position inflates a fresh copy of chat_list_row; the holder caches all child lookups
     * once per inflation.
     */
    @Override
    public ChatListAdapter.MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.chat_list_row, parent, false);
        return new ChatListAdapter.MyViewHolder(itemView);
    }

    /**
     * The id is just the position, so an item's id changes whenever items are inserted or removed
     * before it.
     */
    @Override
    public long getItemId(int position) {
        return position;
    }

    /**
     * Binds one message. getAttachableType must not be null, since equalsIgnoreCase is called on
     * it directly.
     */
    @Override
    public void onBindViewHolder(final ChatListAdapter.MyViewHolder holder, final int position) {
        final ChatContentDetails model = conversationsList.get(position);

        // Only row 0 gets the control, and only when showButton is true; with five rows, rows 1 to
        // 4 always hide it.
        if (showButton) {
            if (position == 0) {
                holder.showMore.setVisibility(View.VISIBLE);
            } else {
                holder.showMore.setVisibility(View.GONE);
            }
        } else {
            holder.showMore.setVisibility(View.GONE);
        }

        // Any type equal to "inmate_reply", ignoring case, uses the inmate half; every other type
        // falls to the user half.
        if (model.getAttachableType().equalsIgnoreCase("inmate_reply")) {
            holder.inmateLayout.setVisibility(View.VISIBLE);
            holder.userLayout.setVisibility(View.GONE);

            holder.inmateDate.setText(model.getDate());

            // here the condition is added for jclub.

            if (!is_jclub){

                holder.leftArrow.setBackground(ContextCompat.getDrawable(context,R.drawable.blue_inmate_corner));

                holder.imagesSectionInmate.setBackground(ContextCompat.getDrawable(context,R.drawable.rounded_blue_background_top_chatbox));

                holder.linearLayoutInmateArrow_background.setBackground(ContextCompat.getDrawable(context,R.drawable.bottom_blue_rounded));

            }else{

                holder.leftArrow.setBackground(ContextCompat.getDrawable(context,R.drawable.orange_corner));

                holder.imagesSectionInmate.setBackground(ContextCompat.getDrawable(context,R.drawable.rounded_orange_background_top_chatbox));

                holder.linearLayoutInmateArrow_background.setBackground(ContextCompat.getDrawable(context,R.drawable.rounded_orange_background_bottom_chatbox));
            }


            // A null text is treated as empty; empty text sends the row down the image path
            // instead.
            String text = model.getText();
            if (text == null) {
                text = "";
            }
            if (!text.isEmpty()) {

                // Inmate text is shown through the WebView section, so the plain inmate TextView
                // stays hidden.
                holder.inmateTextLetter.setVisibility(View.GONE);

                holder.inmateTextLetterSection.setVisibility(View.VISIBLE);
                holder.imagesSectionInmate.setVisibility(View.GONE);

                String text_h1 = model.getText();
                if (text_h1 == null) {
                    text_h1 = "";
                }
                if (!text_h1.isEmpty()) {
                    // Strips break and paragraph tags before wrapping the text in its own
                    // paragraph; for example "<p>Hi<br>there</p>" becomes "Hithere", since each
                    // break is removed with no space left in its place.
                    text_h1 = text_h1.replace("<br>", "").
                            replace("<p>", "")
                            .replace("</p>", "")
                            .replace("<p>","")
                            .replace("</p>","");
                }

                String html = "";

                // here the condition is added for jclub.


                if (!is_jclub){

                    holder.borderSectionInmate.setBackground(ContextCompat.getDrawable(context,R.drawable.rounded_blue_background_top_chatbox));

                    // The page background matches the blue bubble, the text is white, and
                    // word-break lets long unbroken words wrap inside the narrow bubble.
                    html = "<body style=\"margin: 0; background-color: #0000ff; padding: 0\">" +
                            "<div style=\"word-break: break-word;\"><p style=\"color: #FFFFFF;\">" + text_h1 + "</p>" +
                            "</div>";

                }else{

                    holder.borderSectionInmate.setBackground(ContextCompat.getDrawable(context,R.drawable.rounded_orange_background_top_chatbox));

                    // Same page as the blue case, but the background colour matches the orange
                    // jclub bubble.
                    html = "<body style=\"margin: 0; background-color: #f04e23; padding: 0\">" +
                            "<div style=\"word-break: break-word;\"><p style=\"color: #FFFFFF;\">" + text_h1 + "</p>" +
                            "</div>";

                }

                Constants.showLog("html: " + html);

                // http and https links are handed to an ACTION_VIEW intent and true is returned,
                // so the WebView does not navigate itself. Any other URL, or null, returns false
                // and is left to the WebView.
                holder.webview_inmate_text_letter.setWebViewClient(new WebViewClient() {
                    @Override
                    public boolean shouldOverrideUrlLoading(WebView view, String url) {
                        if (url != null && (url.startsWith("http://") || url.startsWith("https://"))) {
                            view.getContext().startActivity(
                                    new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
                            return true;
                        } else {
                            return false;
                        }
                    }
                });


                WebSettings webSettings = holder.webview_inmate_text_letter.getSettings();
                // Script is off for the generated page; only images in the message markup may
                // still load.
                webSettings.setJavaScriptEnabled(false);
                webSettings.setLoadsImagesAutomatically(true);

                // Base64 encoding keeps characters such as the '#' in the colour codes from being
                // misread by loadData. getBytes uses the platform default charset, which on
                // Android is UTF-8 and matches the declared charset.
                String encodeData = Base64.encodeToString(html.getBytes(), Base64.DEFAULT);

                holder.webview_inmate_text_letter.loadData(encodeData, "text/html; charset=UTF-8", "base64");

            } else {
                holder.webview_inmate_text_letter.setVisibility(View.GONE);
                holder.inmateTextLetterSection.setVisibility(View.GONE);
                holder.imagesSectionInmate.setVisibility(View.VISIBLE);
                if (model.getImages() != null&&model.getImages().size()>0) {

                    // Fills at most four fixed image slots in order. With two images, slots 1 and
                    // 2 are shown and i = 2 and 3 are skipped; images past the fourth are never
                    // displayed.
                    for (int i = 0; i < 4; i++) {
                        if (i < model.getImages().size()) {
                            if (i == 0) {
                                holder.inmateImage1.setVisibility(View.VISIBLE);
                                // Thumbnail paths are relative and get the Retrofit client's base
                                // URL prepended.
                                Utils.displayImage(RetrofitClient.getClient().baseUrl() + model.getImages().get(i).getThumnailImage(), context, holder.inmateImage1);
                            } else if (i == 1) {
                                holder.inmateImage2.setVisibility(View.VISIBLE);
                                Utils.displayImage(RetrofitClient.getClient().baseUrl() + model.getImages().get(i).getThumnailImage(), context, holder.inmateImage2);
                            } else if (i == 2) {
                                holder.inmateImage3.setVisibility(View.VISIBLE);
                                Utils.displayImage(RetrofitClient.getClient().baseUrl() + model.getImages().get(i).getThumnailImage(), context, holder.inmateImage3);
                            } else {
                                holder.inmateImage4.setVisibility(View.VISIBLE);
                                Utils.displayImage(RetrofitClient.getClient().baseUrl() + model.getImages().get(i).getThumnailImage(), context, holder.inmateImage4);
                            }
                        }
                    }
                } else {
                    // No text and no images leaves the inmate bubble with only its date visible.
                    holder.imagesSectionInmate.setVisibility(View.GONE);
                }
            }

            // Opens the detail screen for this message, marked as an inmate message and carrying
            // the adapter's inmate name and image.
            holder.inmateLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent inmateChatIntent = new Intent(context, DetailedChatScreenActivity.class);
                    Bundle bundle = new Bundle();
                    bundle.putString("f_name", inmateName);
                    bundle.putBoolean("is_inmate", true);
                    bundle.putInt("message_id", model.getId());
                    bundle.putString("inmate_image", inmateImage);
                    inmateChatIntent.putExtras(bundle);
                    context.startActivity(inmateChatIntent);
                }
            });
        } else {
            // User half: the inmate half is hidden so only one bubble shows per row.
            holder.userLayout.setVisibility(View.VISIBLE);
            holder.inmateLayout.setVisibility(View.GONE);

            holder.userDate.setText(model.getDate());
            // Only "text_message", ignoring case, is rendered as text; every other user type is
            // treated as an image message, even when its text is set.
            if (model.getAttachableType().equalsIgnoreCase("text_message")) {
                holder.textLetterSection.setVisibility(View.VISIBLE);
                holder.imagesSectionUser.setVisibility(View.GONE);

                String text = model.getText();
                if (text == null) {
                    text = "";
                }
                if (!text.isEmpty()) {
                    // Removes the same break and paragraph tags as the inmate path; any other
                    // markup left is rendered by Html.fromHtml.
                    text = text.replace("<br>", "")
                            .replace("<p>", "")
                            .replace("</p>", "");
                }
                // API 24 and later need the flags overload; older releases only have the
                // single-argument form.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    holder.userTextLetter.setText(Html.fromHtml(text, Html.FROM_HTML_MODE_COMPACT));
                } else {
                    holder.userTextLetter.setText(Html.fromHtml(text));
                }
            } else {
                holder.textLetterSection.setVisibility(View.GONE);
                holder.imagesSectionUser.setVisibility(View.VISIBLE);
                // Same four-slot fill as the inmate tray, using the user image views.
                if (model.getImages() != null&&model.getImages().size()>0) {
                    for (int i = 0; i < 4; i++) {
                        if (i < model.getImages().size()) {
                            if (i == 0) {
                                holder.userImage1.setVisibility(View.VISIBLE);
                                Utils.displayImage(RetrofitClient.getClient().baseUrl() + model.getImages().get(i).getThumnailImage(), context, holder.userImage1);
                            } else if (i == 1) {
                                holder.userImage2.setVisibility(View.VISIBLE);
                                Utils.displayImage(RetrofitClient.getClient().baseUrl() + model.getImages().get(i).getThumnailImage(), context, holder.userImage2);
                            } else if (i == 2) {
                                holder.userImage3.setVisibility(View.VISIBLE);
                                Utils.displayImage(RetrofitClient.getClient().baseUrl() + model.getImages().get(i).getThumnailImage(), context, holder.userImage3);
                            } else {
                                holder.userImage4.setVisibility(View.VISIBLE);
                                Utils.displayImage(RetrofitClient.getClient().baseUrl() + model.getImages().get(i).getThumnailImage(), context, holder.userImage4);
                            }
                        }
                    }
                } else {
                    holder.imagesSectionUser.setVisibility(View.GONE);
                }
            }

            // User rows also open the detail screen, but with is_inmate false and an empty inmate
            // image.
            holder.userLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent inmateChatIntent = new Intent(context, DetailedChatScreenActivity.class);
                    Bundle bundle = new Bundle();
                    bundle.putString("f_name", inmateName);
                    bundle.putBoolean("is_inmate", false);
                    bundle.putInt("message_id", model.getId());
                    bundle.putString("inmate_image", "");
                    inmateChatIntent.putExtras(bundle);
                    context.startActivity(inmateChatIntent);
                }
            });
        }

        // Set on every row, but it only has an effect on row 0, the only row where the control can
        // be visible.
        holder.showMore.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                chatClickInterface.showMore();
            }
        });

        // Fonts are reapplied on each bind to the date, user text and show-more views; the WebView
        // text is styled only by its generated HTML.
        Utils.setRegularFont(holder.inmateDate, context);
        Utils.setRegularFont(holder.userDate, context);

        Utils.setRegularFont(holder.userTextLetter, context);

        Utils.setRegularFont(holder.showMore, context);

    }

    /**
     * Giving each position its own view type means a recycled holder is only reused for the same
     * position, so state left from binding another message is not carried over.
     */
    @Override
    public int getItemViewType(int position) {
        return position;
    }

    @Override
    public int getItemCount() {
        return conversationsList.size();
    }

    /**
     * Caches every child view of a chat row so binding does not repeat findViewById calls.
     */
    public class MyViewHolder extends RecyclerView.ViewHolder {

        final TextView showMore, inmateDate, userDate, userTextLetter, inmateTextLetter;
        final ConstraintLayout inmateLayout, userLayout;
        final LinearLayout textLetterSection,inmateTextLetterSection, imagesSectionUser,imagesSectionInmate;
        final RelativeLayout borderSectionInmate;
        final ImageView inmateImage1, inmateImage2, inmateImage3, inmateImage4, userImage1, userImage2, userImage3, userImage4,rightArrow,leftArrow;
        WebView webview_inmate_text_letter;
        final LinearLayout linearLayoutInmateArrow_background;

        MyViewHolder(View view) {
            super(view);

            webview_inmate_text_letter = view.findViewById(R.id.webview_inmate_text_letter);

            showMore = view.findViewById(R.id.textView_show_more);

            inmateLayout = view.findViewById(R.id.constraintLayout_inmate_section);
            userLayout = view.findViewById(R.id.constraintLayout_user_section);

            inmateDate = view.findViewById(R.id.textView_inmate_date);
            userDate = view.findViewById(R.id.textView_user_date);

            userTextLetter = view.findViewById(R.id.textView_user_text_letter);

            inmateTextLetter = view.findViewById(R.id.textView_inmate_text_letter);

            borderSectionInmate = view.findViewById(R.id.mainMessageLayoutInmate);

            imagesSectionUser = view.findViewById(R.id.imageTrayLayout);
            imagesSectionInmate = view.findViewById(R.id.imageTrayLayoutInmate);

            textLetterSection = view.findViewById(R.id.textTrayLayout);
            // The inmate text tray id differs from the user's textTrayLayout only in letter case;
            // mixing them up swaps which bubble's text section is toggled.
            inmateTextLetterSection = view.findViewById(R.id.texttrayLayout);

            inmateImage1 = view.findViewById(R.id.imageView_inmate_image_1);
            inmateImage2 = view.findViewById(R.id.imageView_inmate_image_2);
            inmateImage3 = view.findViewById(R.id.imageView_inmate_image_3);
            inmateImage4 = view.findViewById(R.id.imageView_inmate_image_4);

            userImage1 = view.findViewById(R.id.imageView_user_image_1);
            userImage2 = view.findViewById(R.id.imageView_user_image_2);
            userImage3 = view.findViewById(R.id.imageView_user_image_3);
            userImage4 = view.findViewById(R.id.imageView_user_image_4);

            rightArrow = view.findViewById(R.id.rightArrow);
            leftArrow = view.findViewById(R.id.leftArrow);

            // Bottom strip of the inmate bubble, recoloured blue or orange together with the arrow
            // and image tray.
            linearLayoutInmateArrow_background = view.findViewById(R.id.linearLayout_arrow_background);
        }
    }
}
