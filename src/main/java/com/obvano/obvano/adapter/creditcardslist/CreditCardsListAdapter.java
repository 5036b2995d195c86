/*
 * Shows a user's saved credit cards as a numbered list and passes removal requests on to the
 * account settings screen. The caller owns the list. The adapter only reads it at bind time and
 * never changes it, so after a card is deleted the caller must update the list and notify the
 * adapter. Each row's remove label hands that card's id to deleteCreditCard, which decides what
 * happens next.
 */
package com.obvano.obvano.adapter.creditcardslist;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.obvano.obvano.R;
import com.obvano.obvano.model.Responses.CreditCardsContent;
import com.obvano.obvano.view.fragment.myaccountsetting.AccountSettingsInterface;

import java.util.ArrayList;

public class CreditCardsListAdapter extends RecyclerView.Adapter<CreditCardsListAdapter.MyViewHolder> {

    private Context context;
    private final ArrayList<CreditCardsContent> creditCardsContentArrayList;
    private final AccountSettingsInterface accountSettingsInterface;

    public class MyViewHolder extends RecyclerView.ViewHolder {

        final TextView textView_name, textView_number, textView_remove;

        MyViewHolder(View view) {
            super(view);

            textView_name = view.findViewById(R.id.textView_credit_card_name);
            textView_number = view.findViewById(R.id.textView_credit_card_number);
            textView_remove = view.findViewById(R.id.textView_credit_card_remove);
        }
    }


    public CreditCardsListAdapter(Context context, ArrayList<CreditCardsContent> creditCardsContentArrayList, AccountSettingsInterface accountSettingsInterface) {
        this.context = context;
        this.creditCardsContentArrayList = creditCardsContentArrayList;
        this.accountSettingsInterface = accountSettingsInterface;
    }

    @Override
    public CreditCardsListAdapter.MyViewHolder onCreateViewHolder(ViewGroup parent, final int viewType) {

        View adapter = LayoutInflater.from(parent.getContext()).inflate(R.layout.credit_cards_list_row, parent, false);
        return new MyViewHolder(adapter);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public void onBindViewHolder(final CreditCardsListAdapter.MyViewHolder holder, final int position) {

        // Rows are numbered from one, so position 0 with card type "Debit" reads "1) Debit".
        holder.textView_name.setText((position + 1) + ") " + creditCardsContentArrayList.get(position).getCardType());
        holder.textView_number.setText(creditCardsContentArrayList.get(position).getPaymentAccount());

        // The listener captures the position from this bind and reads the card's id only when
        // tapped, so it removes whatever card sits at that index at click time.
        holder.textView_remove.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int id = creditCardsContentArrayList.get(position).getId();
                accountSettingsInterface.deleteCreditCard(id);
            }
        });
    }

    @Override
    public int getItemCount() {
        return creditCardsContentArrayList.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Every position reports its own view type, so RecyclerView reuses a holder only for the
        // same position it was first created for.
        return position;
    }
}
