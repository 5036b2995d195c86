/*
 * Shows a list of rejection reasons in a RecyclerView, one row per RejectedReasonModel, filling
 * each row's code, status, reason and description fields. The constructor keeps the caller's list,
 * which onBindViewHolder reads by position and getItemCount uses for its size. Rows whose model
 * reports a selection get the selected background, a raised elevation and an expand animation,
 * while other rows get the regular background. Each position has its own view type and each holder
 * is marked non-recyclable, so a row's view is not handed over to another position.
 */
package com.obvano.obvano.adapter.rejectedreasonadapter;

import android.content.Context;
import android.os.Build;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.obvano.obvano.R;
import com.obvano.obvano.model.GeneralModels.RejectedReasonModel;

import java.util.ArrayList;

public class RejectedReasonAdapter extends RecyclerView.Adapter<RejectedReasonAdapter.MyViewHolder> {
    public Context context;
    /**
     * The constructor replaces this empty list with the caller's list itself, not a copy, so later
     * changes to that list show up once the caller notifies the adapter.
     */
    public ArrayList<RejectedReasonModel> list = new ArrayList<>();
    /**
     * Starts at -1 so it matches no position until the first animation runs; setAnimation
     * overwrites it with the position it last animated.
     */
    private int  lastPosition = -1;

    public RejectedReasonAdapter(Context activity ,ArrayList<RejectedReasonModel> list) {
        this.context =  activity;
        this.list = list;
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {
        final TextView code;
        final TextView status;
        final TextView reason;
        final TextView description;
        final LinearLayout parent;

        MyViewHolder(View view) {
            super(view);
            code = view.findViewById(R.id.textView_code);
            status = view.findViewById(R.id.textView_status);
            reason = view.findViewById(R.id.textView_reason);
            description = view.findViewById(R.id.textView_description);
            parent = view.findViewById(R.id.linearLayout_parent);
            // Keeps RecyclerView from returning this holder to its pool for reuse, so its views
            // stay tied to one row.
            setIsRecyclable(false);

        }

    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.rejected_reason_row_item, parent, false);
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull final MyViewHolder holder, final int position) {
        final RejectedReasonModel model = list.get(position);

        if (model.getSelection()){
            holder.parent.setBackgroundResource(R.drawable.rejected_grid_item_selected);
            // View.setElevation exists from API 21 (LOLLIPOP), so older devices get only the
            // selected background. The value is in pixels.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                holder.parent.setElevation(20);
            }
            setAnimation(holder.parent, position);
        }else {
            holder.parent.setBackgroundResource(R.drawable.rejected_grid_item_regular);
        }


        holder.code.setText(model.getId());
        holder.status.setText(model.getStatus());

        // Null or empty text falls back to N/A. For example, a reason of "" shows N/A instead of a
        // blank line, and the description below follows the same rule.
        if (model.getReason() != null && !model.getReason().equalsIgnoreCase("")){
            holder.reason.setText(model.getReason());
        }else {
            holder.reason.setText("N/A");
        }

        if (model.getDescription() != null && !model.getDescription().equalsIgnoreCase("")){
            holder.description.setText(model.getDescription());
        }else {
            holder.description.setText("N/A");
        }

    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    private void setAnimation(View viewToAnimate, int position) {
        // A fresh Animation is loaded on each call, so every bind of a selected row replays the
        // expand-in animation on its parent layout.
        Animation animation = AnimationUtils.loadAnimation(context, R.anim.expand_in);
        viewToAnimate.startAnimation(animation);
        lastPosition = position;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    // Every row gets its own view type
    @Override
    public int getItemViewType(int position) {
        return position;
    }
}
