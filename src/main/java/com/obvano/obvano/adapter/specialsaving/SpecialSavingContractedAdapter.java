/*
 * Binds special-saving deals to RecyclerView rows, each with an HTML-rendered title, a plain
 * description, an optional badge tag and a buy button. The constructor keeps the caller's deal
 * list, a click callback and a login flag. onBindViewHolder reads the deal at the given position
 * and wires the button so a tap passes that deal to the callback. When the flag is false the
 * button label changes to Login, but the tap still goes to the same buynow callback.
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

public class SpecialSavingContractedAdapter extends RecyclerView.Adapter<SpecialSavingContractedAdapter.MyViewHolder> {
    public Context context;
    public ArrayList<SpecialSavingDeals> specialSavingDealsList = new ArrayList<>();
    private SpecialSavingClickInterface clickInterface;
    /**
     * This is a boxed flag that onBindViewHolder unboxes with !login, so the constructor must
     * receive a non-null value or binding throws NullPointerException.
     */
    private Boolean login = true;

    public SpecialSavingContractedAdapter(Context activity ,ArrayList<SpecialSavingDeals> specialSavingDealsList, SpecialSavingClickInterface clickInterface, Boolean login) {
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
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.special_saving_contracted_list_row, parent, false);
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull final MyViewHolder holder, final int position) {
        final SpecialSavingDeals model = specialSavingDealsList.get(position);

        // Only the logged-out case changes the label; otherwise the layout's own label stays.
        // Because login is fixed for the whole adapter, every row gets the same label.
        if (!login){
            holder.textViewLetsGo.setText("Login");
        }

        // The two-argument Html.fromHtml exists from API 24 (N), and older devices use the
        // single-argument form. Concatenating with "" turns a null title into the text null
        // instead of throwing.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            holder.textViewTitle.setText(Html.fromHtml(""+model.getTitle(), Html.FROM_HTML_MODE_COMPACT));
        }else {
            holder.textViewTitle.setText(Html.fromHtml(""+model.getTitle()));
        }

        holder.textViewDescription.setText(""+model.getDescription());

        //Tag Section
        String tag = model.getBadge_text();
        // A null or empty badge hides the whole tag container with GONE so it takes no space. Any
        // other text shows it; for example, a badge of "New" makes the tag visible with that text.
        if (tag != null && !tag.isEmpty() && !tag.equalsIgnoreCase("")){
            holder.linearLayoutTag.setVisibility(View.VISIBLE);
            holder.textViewTag.setText(""+model.getBadge_text());
        }else {
            holder.linearLayoutTag.setVisibility(View.GONE);
        }

        // A new listener is set on each bind and captures this row's final model, so a tap hands
        // buynow exactly the deal shown in the row.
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
