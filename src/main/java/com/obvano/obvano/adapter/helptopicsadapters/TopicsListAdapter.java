/*
 * Lists the topics of one help section and opens a detail screen for the topic tapped. Each row
 * shows a topic's name. A tap starts the GeneralInformation activity with that whole topic object
 * attached under the key "help_topic_data", so any reader of the extra must use that exact key.
 */
package com.obvano.obvano.adapter.helptopicsadapters;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.obvano.obvano.R;
import com.obvano.obvano.model.Responses.HelpTopic_TopicsSubClass;
import com.obvano.obvano.view.activity.generalinformation.GeneralInformation;
import com.obvano.obvano.view.activity.myphotoalbum.PhotoAlbumClickInterface;

import java.util.ArrayList;

public class TopicsListAdapter extends RecyclerView.Adapter<TopicsListAdapter.MyViewHolder> {
    public ArrayList<HelpTopic_TopicsSubClass> helpTopicsList = new ArrayList<>();
    public Context context;
    public PhotoAlbumClickInterface clickInterface;

    public class MyViewHolder extends RecyclerView.ViewHolder {
        final TextView textViewTopic;
        final LinearLayout linearLayoutTopic;

        MyViewHolder(View view) {
            super(view);
            textViewTopic = view.findViewById(R.id.textView_topic_name);
            linearLayoutTopic = view.findViewById(R.id.linearLayout);
        }
    }


    public TopicsListAdapter(Context context, ArrayList<HelpTopic_TopicsSubClass> helpTopicsList) {
        this.context = context;
        this.helpTopicsList = helpTopicsList;
    }

    public void setClickInterface(final PhotoAlbumClickInterface clickInterface) {
        this.clickInterface = clickInterface;
    }

    @Override
    public TopicsListAdapter.MyViewHolder onCreateViewHolder(ViewGroup parent, final int viewType) {
        View adapter = LayoutInflater.from(parent.getContext()).inflate(R.layout.help_topics_row_item, parent, false);
        return new TopicsListAdapter.MyViewHolder(adapter);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public void onBindViewHolder(final TopicsListAdapter.MyViewHolder holder, final int position) {

        // Declared final so the click listener below can capture it; a tap sends the topic bound
        // here rather than one looked up at click time.
        final HelpTopic_TopicsSubClass model = helpTopicsList.get(position);
        holder.textViewTopic.setText(model.getName());
        holder.linearLayoutTopic.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(context, GeneralInformation.class);
                Bundle bundle = new Bundle();
                // putSerializable accepts only Serializable values, so the topic class must stay
                // Serializable for this to compile. The whole topic object travels in the intent,
                // not just an id.
                bundle.putSerializable("help_topic_data", model);
                intent.putExtras(bundle);
                // Launches from the context given to the constructor; GeneralTopicsAdapter passes
                // its own context, the same one that built the help screen.
                context.startActivity(intent);
            }
        });

    }

    @Override
    public int getItemCount() {
        return helpTopicsList.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Per-position view type, as in the outer adapter: a holder is reused only for its own
        // position.
        return position;
    }
}
