/*
 * Renders special-saving deals as RecyclerView rows inflated from the non-contracted row layout,
 * with an HTML title, a description, an optional badge and a buy button. The deal list, click
 * callback and login flag all come from the constructor and stay fixed. For each position,
 * onBindViewHolder fills the texts, shows or hides the badge, and sets a listener that sends the
 * row's deal to buynow. A false login flag relabels the button as Login without changing where the
 * tap goes.
 */
package com.obvano.obvano.adapter.specialsaving;

import android.content.Context;
import android.os.Build;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.obvano.obvano.R;
import com.obvano.obvano.model.Responses.SpecialSavingDeals;
import com.obvano.obvano.view.fragment.specialsavings.SpecialSavingClickInterface;

import java.util.ArrayList;

public class SpecialSavingNonContractedAdapter extends RecyclerView.Adapter<SpecialSavingNonContractedAdapter.MyViewHolder> {
    public Context context;
    public ArrayList<SpecialSavingDeals> specialSavingDealsList = new ArrayList<>();
    private SpecialSavingClickInterface clickInterface;
    /**
     * onBindViewHolder unboxes this flag, so a null passed to the constructor makes binding throw
     * NullPointerException.
     */
    private Boolean login = true;

    public SpecialSavingNonContractedAdapter(Context activity ,ArrayList<SpecialSavingDeals> specialSavingDealsList, SpecialSavingClickInterface clickInterface, Boolean login) {
        this.context =  activity;
        this.specialSavingDealsList = specialSavingDealsList;
        this.clickInterface = clickInterface;
        this.login = login;
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {
        final TextView textViewTitle;
        final TextView textViewDescription;
        final TextView textViewLetsGo;
        final RelativeLayout relativeLayoutLetsGo;

        final TextView textViewTag;
        final LinearLayout linearLayoutTag;

        MyViewHolder(View view) {
            super(view);
            textViewTitle = view.findViewById(R.id.textView_title);
            textViewDescription = view.findViewById(R.id.textView_description);
            textViewLetsGo = view.findViewById(R.id.textView_lets_go);
            relativeLayoutLetsGo = view.findViewById(R.id.relativelayout_buy_this);

            textViewTag = view.findViewById(R.id.textView_tag);
            linearLayoutTag = view.findViewById(R.id.linearLayout_tag);


        }

    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.special_saving_non_contracted_list_row, parent, false);
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull final MyViewHolder holder, final int position) {
        final SpecialSavingDeals model = specialSavingDealsList.get(position);

        // Changes only the label, and only when logged out. The flag is adapter-wide, so all rows
        // show the same text.
        if (!login){
            holder.textViewLetsGo.setText("Login");
        }

        // Html.FROM_HTML_MODE_COMPACT and the two-argument fromHtml need API 24 (N). The "" prefix
        // turns a null title into the word null rather than an exception.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            holder.textViewTitle.setText(Html.fromHtml(""+model.getTitle(), Html.FROM_HTML_MODE_COMPACT));
        }else {
            holder.textViewTitle.setText(Html.fromHtml(""+model.getTitle()));
        }

        holder.textViewDescription.setText(""+model.getDescription());

        //Tag Section
        String tag = model.getBadge_text();
        // The badge shows only for non-empty text. A null or "" badge sets the container to GONE,
        // which collapses its space in the row.
        if (tag != null && !tag.isEmpty() && !tag.equalsIgnoreCase("")){
            holder.linearLayoutTag.setVisibility(View.VISIBLE);
            holder.textViewTag.setText(""+model.getBadge_text());
        }else {
            holder.linearLayoutTag.setVisibility(View.GONE);
        }

        // The listener is reattached on every bind and closes over this position's model, so
        // buynow always receives the deal displayed in the tapped row.
        holder.relativeLayoutLetsGo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                clickInterface.buynow(model);
            }
        });
    }

    @Override
    public int getItemCount() {
        return specialSavingDealsList.size();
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
