/*
 * Shows inmate search results in a RecyclerView, one row per inmate with name, number and an
 * address line built from facility and state code. The adapter works in one of two modes, fixed
 * when it is built. The first constructor binds SearchInmateContent items from searchList, and the
 * second binds AddInmateSearchResults items from list. isSearchList decides which list both
 * onBindViewHolder and getItemCount read. A tap on a row's tap-to-add layout passes that row's
 * item to clickInterface.selectedInmate, and the adapter keeps no selection state of its own.
 */
package com.obvano.obvano.adapter.addcontact;

import android.content.Context;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.obvano.obvano.R;
import com.obvano.obvano.model.Responses.AddInmateSearchResults;
import com.obvano.obvano.model.Responses.SearchInmateContent;
import com.obvano.obvano.utils.Utils;
import com.obvano.obvano.view.activity.addnewcontact.AddContactClickInterface;

import java.util.ArrayList;

public class InmateListAdapter extends
        RecyclerView.Adapter<InmateListAdapter.MyViewHolder> {
    /**
     * Mode flag read by onBindViewHolder and getItemCount; it is unboxed there, so passing null to
     * the second constructor throws as soon as rows are counted or bound.
     */
    private Boolean isSearchList = true;
    public ArrayList<SearchInmateContent> searchList = new ArrayList<>();
    public Context context;
    private AddContactClickInterface clickInterface;

    /**
     * Backing data for the second mode; in the first mode it stays this empty list and is never
     * read.
     */
    ArrayList<AddInmateSearchResults> list = new ArrayList<>();

    public InmateListAdapter(Context context, ArrayList<SearchInmateContent> searchList, AddContactClickInterface clickInterface) {
        this.context = context;
        this.searchList = searchList;
        this.clickInterface = clickInterface;
        this.isSearchList = true;
    }

    public InmateListAdapter(Context context, ArrayList<AddInmateSearchResults> list, AddContactClickInterface clickInterface, Boolean isSearchList) {
        this.context = context;
        this.list = list;
        this.clickInterface = clickInterface;
        this.isSearchList = isSearchList;
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.add_inmate_list_row, parent, false);
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, final int position) {
        if (isSearchList) {
            final SearchInmateContent model = searchList.get(position);
            Integer is_jclub = model.getIs_jclub();
            holder.inmateName.setText(model.getValue());
            // String concatenation turns a null inmate number into the text null followed by the
            // space.
            holder.inmateNum.setText(model.getInmateNumber() + " ");
            // The suffix is a comma plus the contracted string only when is_jclub is exactly 1;
            // null or any other value gives a period, e.g. facility Oak in state TX reads Oak, TX.
            // for a non-contracted row.
            holder.address.setText(model.getPrisonFaculty() + ", " + model.getState_code() + Html.fromHtml(is_jclub != null && is_jclub.intValue() == 1 ? ",\n" + context.getString(R.string.contracted) : "."));
            Utils.setRegularItalicFont(holder.inmateName, context);
            Utils.setRegularItalicFont(holder.inmateNum, context);
            holder.linearLayoutTapToAdd.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    clickInterface.selectedInmate(model);
                }
            });
        } else {
            final AddInmateSearchResults model = list.get(position);
            Integer is_jclub = model.getIs_jclub();
            holder.inmateName.setText(model.getName());
            holder.inmateNum.setText(model.getInmateNumber() + " ");
            holder.address.setText(model.getFacilityName() + ", " + model.getStateCode() + Html.fromHtml(is_jclub != null && is_jclub.intValue() == 1 ? ",\n" + context.getString(R.string.contracted) : "."));
            Utils.setRegularItalicFont(holder.inmateName, context);
            Utils.setRegularItalicFont(holder.inmateNum, context);
            holder.linearLayoutTapToAdd.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    clickInterface.selectedInmate(model);
                }
            });
        }
    }

    @Override
    public int getItemViewType(int position) {
        // Each position gets its own view type, so RecyclerView only reuses a holder for the
        // position it was created for, not across rows.
        return position;
    }

    /**
     * Returns the total number of items in the data set held by the adapter.
     *
     * @return The total number of items in this adapter.
     */
    @Override
    public int getItemCount() {
        // Counts only the list of the active mode; the other list is ignored even if it holds
        // items.
        return isSearchList ? searchList.size() : list.size();
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {
        final TextView inmateName, inmateNum, address, tapToAdd;
        final LinearLayout linearLayoutTapToAdd;

        MyViewHolder(View itemView) {
            super(itemView);
            inmateName = itemView.findViewById(R.id.textView_inmate_name);
            inmateNum = itemView.findViewById(R.id.textView_inmate_number);
            address = itemView.findViewById(R.id.textView_inmate_address);
            tapToAdd = itemView.findViewById(R.id.textView_tap_to_add);
            linearLayoutTapToAdd = itemView.findViewById(R.id.linearLayout_tap_to_add);
        }
    }
}
