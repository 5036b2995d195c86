package com.obvano.obvano.adapter.chatadapters;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.SystemClock;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.obvano.obvano.R;
import com.obvano.obvano.model.Responses.ConversationsContent;
import com.obvano.obvano.utils.Utils;
import com.obvano.obvano.view.activity.MainActivity.MainactivityCallbacks;
import com.obvano.obvano.view.activity.chatscreen.ChatScreenActivity;
import com.obvano.obvano.network.RetrofitClient;

import java.util.ArrayList;

/**
 * Lists one conversation per inmate. Tapping a row's badge opens that chat.
 */
public class ConversationsListAdapter extends RecyclerView.Adapter<ConversationsListAdapter.MyViewHolder> {

    public ArrayList<ConversationsContent> conversationsList = new ArrayList<>();
    public Context context;
    private MainactivityCallbacks mainactivityCallbacks;
    private Boolean released = false, jclub = false;
    private long mLastClickTime = 0;

    public ConversationsListAdapter(Context context, ArrayList<ConversationsContent> conversationsList, Boolean released, Boolean jclub, MainactivityCallbacks mainactivityCallbacks) {
        this.context = context;
        this.conversationsList = conversationsList;
        this.released = released;
        this.jclub = jclub;
        this.mainactivityCallbacks = mainactivityCallbacks;
    }

    @Override
    public ConversationsListAdapter.MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.conversations_list_row, parent, false);
        // When choosing the layout, released wins over jclub. If neither flag is set, the
        // non-contracted row is used.
        if (released) {
            itemView = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.conversations_released_list_row, parent, false);
        } else if (jclub) {
            itemView = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.contracted_conversations_list_row, parent, false);
        } else {
            itemView = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.non_contracted_conversations_list_row, parent, false);
        }
        return new ConversationsListAdapter.MyViewHolder(itemView);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public void onBindViewHolder(final ConversationsListAdapter.MyViewHolder holder, final int position) {
        final ConversationsContent model = conversationsList.get(position);

        // The middle name is cut to its first letter in upper case, so "anne" shows as "A" between
        // the first and last name.
        if (model.getMiddleName()!=null&&!model.getMiddleName().isEmpty()){
            String middleN = model.getMiddleName().substring(0,1).toUpperCase();
            holder.textView_name.setText(model.getFirstName() + " "+middleN+" " + model.getLastName());
        }else {
            holder.textView_name.setText(model.getFirstName() + " " + model.getLastName());
        }

        // A positive count shows, for example, "3 new" on the yellow badge. A count of zero sets
        // nothing here.
        if (model.getCount()>0) {
            holder.textView_open.setText(model.getCount()+" new");
            holder.relativeLayout_open_chat.setBackgroundResource(R.drawable.message_notification_yellow);
        }

        Utils.displayImage(RetrofitClient.getClient().baseUrl()+model.getProfilePicture(),context,holder.imageView_inmate_image);

        Utils.setRegularFont(holder.textView_name, context);

        Utils.setBoldFont(holder.textView_open, context);

        holder.textView_open.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // mis-clicking prevention, using threshold of 2000 ms
                if (SystemClock.elapsedRealtime() - mLastClickTime < 2000) {
                    return;
                }
                // There is one timestamp for the whole adapter, covering both click targets on
                // every row, so one tap blocks every row for the next 2000 ms. elapsedRealtime is
                // not affected by changes to the wall clock.
                mLastClickTime = SystemClock.elapsedRealtime();
                
                mainactivityCallbacks.showProgressbar(true);

                // Clearing the count and resetting the badge here marks the conversation as read
                // without rebinding the row.
                model.setCount(0);
                holder.textView_open.setText("open");
                holder.relativeLayout_open_chat.setBackgroundResource(R.drawable.message_notification_white);

                // The extras carry the inmate's first name, id, picture path and the club flag to
                // the chat screen.
                Intent chatIntent = new Intent(context, ChatScreenActivity.class);
                Bundle bundle = new Bundle();
                bundle.putString("f_name", model.getFirstName());
                bundle.putInt("inmate_id",model.getId());
                bundle.putString("inmate_image",model.getProfilePicture());
                bundle.putBoolean("is_jclub", jclub);
                if (model.getCount()>0){
                    bundle.putBoolean("readStatus",true);
                }else{
                    bundle.putBoolean("readStatus",false);
                }

                chatIntent.putExtras(bundle);

                mainactivityCallbacks.showProgressbar(false);

                mainactivityCallbacks.openActivityFromMainNoAnim(chatIntent);
            }
        });

        // Same handling as the label above, so a tap on the label or on its badge behaves the same
        // way.
        holder.relativeLayout_open_chat.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // mis-clicking prevention, using threshold of 2000 ms
                if (SystemClock.elapsedRealtime() - mLastClickTime < 2000) {
                    return;
                }
                mLastClickTime = SystemClock.elapsedRealtime();

                mainactivityCallbacks.showProgressbar(true);

                model.setCount(0);

                holder.textView_open.setText("open");
                holder.relativeLayout_open_chat.setBackgroundResource(R.drawable.message_notification_white);

                Intent chatIntent = new Intent(context, ChatScreenActivity.class);
                Bundle bundle = new Bundle();
                bundle.putString("f_name", model.getFirstName());
                bundle.putInt("inmate_id",model.getId());
                bundle.putString("inmate_image",model.getProfilePicture());
                bundle.putBoolean("is_jclub", jclub);
                if (model.getCount()>0){
                    bundle.putBoolean("readStatus",true);
                }else{
                    bundle.putBoolean("readStatus",false);
                }

                chatIntent.putExtras(bundle);

                mainactivityCallbacks.showProgressbar(false);

                mainactivityCallbacks.openActivityFromMainNoAnim(chatIntent);
            }
        });
    }

    /**
     * Each position is its own view type, so a recycled holder only returns to a row at the same
     * index.
     */
    @Override
    public int getItemViewType(int position) {
        return position;
    }

    @Override
    public int getItemCount() {
        return conversationsList.size();
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {

        final TextView textView_name,textView_open;
        final ImageView imageView_inmate_image;
        final RelativeLayout relativeLayout_open_chat;

        MyViewHolder(View view) {
            super(view);
            textView_name = view.findViewById(R.id.textView_inmate_name);
            textView_open = view.findViewById(R.id.textView_open);
            imageView_inmate_image = view.findViewById(R.id.imageView_inmate_image);
            relativeLayout_open_chat = view.findViewById(R.id.relativeLayout_open_chat);
        }
    }
}
