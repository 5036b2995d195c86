/*
 * Builds the help screen as a list of sections, each with a title and its own vertical list of
 * topics. For every bound section it creates a fresh TopicsListAdapter over that section's topics
 * and attaches it to the row's inner RecyclerView, so each section binds its topics independently.
 * The outer list belongs to the caller and is only read here.
 */
package com.obvano.obvano.adapter.helptopicsadapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.obvano.obvano.R;
import com.obvano.obvano.model.Responses.HelpTopic_TopicsContent;
import com.obvano.obvano.model.Responses.HelpTopic_TopicsSubClass;
import com.obvano.obvano.view.activity.myphotoalbum.PhotoAlbumClickInterface;

import java.util.ArrayList;

public class GeneralTopicsAdapter extends RecyclerView.Adapter<GeneralTopicsAdapter.MyViewHolder> {
    public ArrayList<HelpTopic_TopicsContent> helpTopicsList = new ArrayList<>();
    public Context context;
    /**
     * Holds only the inner adapter from the most recent bind. Each bind replaces it, so it does
     * not stand for any particular section.
     */
    private TopicsListAdapter topicsListAdapter;
    public PhotoAlbumClickInterface clickInterface;

    public class MyViewHolder extends RecyclerView.ViewHolder {
        final RecyclerView recyclerView;
        final TextView textView_topic;

        MyViewHolder(View view) {
            super(view);
            textView_topic = view.findViewById(R.id.textView_general_info);
            recyclerView = view.findViewById(R.id.recyclerView_help_topics);
        }
    }


    public GeneralTopicsAdapter(Context context, ArrayList<HelpTopic_TopicsContent> helpTopicsList) {
        this.context = context;
        this.helpTopicsList = helpTopicsList;
    }

    public void setClickInterface(final PhotoAlbumClickInterface clickInterface) {
        this.clickInterface = clickInterface;
    }

    @Override
    public GeneralTopicsAdapter.MyViewHolder onCreateViewHolder(ViewGroup parent, final int viewType) {
        View adapter = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_general_info_help_topics, parent, false);
        return new GeneralTopicsAdapter.MyViewHolder(adapter);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public void onBindViewHolder(final GeneralTopicsAdapter.MyViewHolder holder, final int position) {

        HelpTopic_TopicsContent topicsContent = helpTopicsList.get(position);
        holder.textView_topic.setText(topicsContent.getName());
        ArrayList<HelpTopic_TopicsSubClass> topicsList = topicsContent.getTopics();
        // A new inner adapter and layout manager are made on every bind, so the inner list always
        // matches the section at this position, even when the holder is bound again.
        topicsListAdapter = new TopicsListAdapter(context, topicsList);
        LinearLayoutManager layoutManager = new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false);
        holder.recyclerView.setLayoutManager(layoutManager);
        holder.recyclerView.setAdapter(topicsListAdapter);
    }

    @Override
    public int getItemCount() {
        return helpTopicsList.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Each position is its own view type, so a section's holder is reused only for that same
        // position.
        return position;
    }
}
