/*
 * Lists facility search results in a RecyclerView, each row showing the facility name and state
 * code as one italic line. onCreateViewHolder inflates add_facility_list_row. onBindViewHolder
 * fills the address text and wires the row's tap-to-add layout, so a tap hands that row's
 * AddFacilitySearchResults to clickInterface.selectedFacility. The adapter holds no selection
 * state, and its item count follows facilityList, the list passed in at construction.
 */
package com.obvano.obvano.adapter.addcontact;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.obvano.obvano.R;
import com.obvano.obvano.model.Responses.AddFacilitySearchResults;
import com.obvano.obvano.utils.Utils;
import com.obvano.obvano.view.activity.addnewcontact.AddContactClickInterface;

import java.util.ArrayList;

public class SearchFacilitiesAdapter extends
        RecyclerView.Adapter<SearchFacilitiesAdapter.MyViewHolder> {
    /**
     * The constructor replaces this with its argument, so the adapter reads that same list object;
     * a null argument makes getItemCount throw.
     */
    public ArrayList<AddFacilitySearchResults> facilityList = new ArrayList<>();
    public Context context;
    private AddContactClickInterface clickInterface;

    public SearchFacilitiesAdapter(Context context, ArrayList<AddFacilitySearchResults> searchList, AddContactClickInterface clickInterface) {
        this.context = context;
        this.facilityList = searchList;
        this.clickInterface = clickInterface;
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.add_facility_list_row, parent, false);
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, int position) {
        final AddFacilitySearchResults model = facilityList.get(position);
        // Builds text like Oak, TX; a null name or state code appears as the word null.
        holder.address.setText(model.getName() + ", " + model.getStateCode());
        Utils.setRegularItalicFont(holder.address, context);
        holder.linearLayoutTapToAdd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                clickInterface.selectedFacility(model);
            }
        });
    }

    @Override
    public int getItemViewType(int position) {
        // One view type per position means holders are only reused for the position they were
        // created for.
        return position;
    }

    @Override
    public int getItemCount() {
        return facilityList.size();
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {
        final TextView address, tapToAdd;
        final LinearLayout linearLayoutTapToAdd;

        MyViewHolder(View itemView) {
            super(itemView);
            address = itemView.findViewById(R.id.textView_inmate_address);
            tapToAdd = itemView.findViewById(R.id.textView_tap_to_add);
            linearLayoutTapToAdd = itemView.findViewById(R.id.linearLayout_tap_to_add);
        }
    }
}
