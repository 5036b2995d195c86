/*
 * Shows transaction history rows with a date, an activity text and a status whose colour depends
 * on its value. An optional "Load more" control can appear under the last row. The constructor
 * flag decides whether that control can appear at all. Tapping it only calls showMore on the click
 * interface, which leaves loading further rows to the caller.
 */
package com.obvano.obvano.adapter.historyadapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.obvano.obvano.R;
import com.obvano.obvano.model.Responses.TransactionHistoryContent;
import com.obvano.obvano.utils.Utils;
import com.obvano.obvano.view.activity.orderstatushistory.HistoryClickInterface;

import java.util.ArrayList;

public class HistoryAdapter extends RecyclerView.Adapter<HistoryAdapter.MyViewHolder> {

    public Context context;
    public ArrayList<TransactionHistoryContent> historyList = new ArrayList<>();

    public class MyViewHolder extends RecyclerView.ViewHolder {

        final TextView textViewDateTime, textViewDescription, textViewStatusTitle, textViewStatus, textViewLoadMore;
        final LinearLayout linearLayoutLoadMore;

        MyViewHolder(View view) {
            super(view);

            textViewDateTime = view.findViewById(R.id.textView_date_time);
            textViewDescription = view.findViewById(R.id.textView_description);
            textViewStatusTitle = view.findViewById(R.id.textView_status_title);
            textViewStatus = view.findViewById(R.id.textView_status);
            textViewLoadMore = view.findViewById(R.id.textView_load_more);
            linearLayoutLoadMore = view.findViewById(R.id.linearLayout_load_more);
        }
    }

    /**
     * Only the constructor sets this, so it is fixed for the adapter's lifetime; a caller that
     * finds no more history must build a new adapter to hide the control.
     */
    private Boolean showButton = false;

    private HistoryClickInterface clickInterface;

    public HistoryAdapter(Context context, ArrayList<TransactionHistoryContent> historyList, Boolean button, HistoryClickInterface clickInterface) {
        this.context = context;
        this.historyList = historyList;
        this.showButton = button;
        this.clickInterface = clickInterface;
    }

    @Override
    public HistoryAdapter.MyViewHolder onCreateViewHolder(ViewGroup parent, final int viewType) {

        View adapter = LayoutInflater.from(parent.getContext()).inflate(R.layout.order_status_transaction_history_row, parent, false);
        return new HistoryAdapter.MyViewHolder(adapter);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public void onBindViewHolder(final HistoryAdapter.MyViewHolder holder, final int position) {

        // Any exception during binding is swallowed and the row stays partly bound. A null status
        // sets no colour below and does not throw.
        try {
            TransactionHistoryContent content = historyList.get(position);

            // "Load more" is shown only under the last row
            if (showButton) {
                // With five entries and showButton true, only position 4 shows the control.
                // Positions 0 to 3 set GONE explicitly, so no row keeps an earlier VISIBLE state.
                if (position == (historyList.size() - 1)) {
                    holder.linearLayoutLoadMore.setVisibility(View.VISIBLE);

                } else
                    holder.linearLayoutLoadMore.setVisibility(View.GONE);
            } else
                holder.linearLayoutLoadMore.setVisibility(View.GONE);

            // Status matching ignores case, so "Processed" and "PROCESSED" both get dark green.
            // Any other status sets no colour and keeps whatever the view already has.
            if ("processing".equalsIgnoreCase(content.getStatus())) {
                holder.textViewStatus.setTextColor(context.getResources().getColor(R.color.app_dark_blue));
            } else if ("refunded".equalsIgnoreCase(content.getStatus())) {
                holder.textViewStatus.setTextColor(context.getResources().getColor(R.color.app_theme_orange));
            } else if ("processed".equalsIgnoreCase(content.getStatus())) {
                holder.textViewStatus.setTextColor(context.getResources().getColor(R.color.app_green_dark));
            }
            holder.textViewDateTime.setText(String.valueOf(content.getCreatedAt()));
            holder.textViewDescription.setText(String.valueOf(content.getActivity()));
            holder.textViewStatus.setText(String.valueOf(content.getStatus()));

            // The listener is attached on every row, but the control is visible, and so tappable,
            // only on the last row and only when showButton is true.
            holder.linearLayoutLoadMore.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    clickInterface.showMore();
                }
            });

            // Fonts are applied on every bind rather than once when the holder is created, after
            // the texts above are set.
            Utils.setRegularFont(holder.textViewDateTime, context);
            Utils.setRegularFont(holder.textViewDescription, context);
            Utils.setBoldFont(holder.textViewStatusTitle, context);
            Utils.setBoldFont(holder.textViewStatus, context);
            Utils.setRegularFont(holder.textViewLoadMore, context);
        } catch (Exception e) {
        }
    }

    @Override
    public int getItemCount() {
        return historyList.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Each position reports its own view type, so a holder is reused only for the position it
        // was created for.
        return position;
    }
}
