package com.obvano.obvano.adapter.addcontact;

import android.content.Context;
import android.os.Build;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.core.text.HtmlCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.obvano.obvano.R;
import com.obvano.obvano.model.Responses.FacilityContent;
import com.obvano.obvano.view.activity.addnewcontact.AddContactClickInterface;

import java.util.ArrayList;

/**
 * Lists facilities with at most one highlighted row. The highlighted row comes from row_index, a
 * clicked position, or from facilityId, a preselected facility id that is matched while binding.
 */
public class FacilitiesListAdapter extends
        RecyclerView.Adapter<FacilitiesListAdapter.MyViewHolder> {
    public ArrayList<FacilityContent> facilityList = new ArrayList<>();
    public Context context;
    public AddContactClickInterface clickInterface;
    /**
     * Adapter position of the highlighted row. While null, no row gets its colours set, so every
     * row keeps the layout's default look.
     */
    private Integer row_index = null;
    /**
     * When non-null, the row whose model id equals this value moves row_index to its own position
     * as it is bound.
     */
    private Integer facilityId = null;

    public FacilitiesListAdapter(Context context, ArrayList<FacilityContent> searchList, AddContactClickInterface clickInterface) {
        this.context = context;
        this.facilityList = searchList;
        this.clickInterface = clickInterface;
        this.facilityId = null;
    }

    public Integer getRow_index() {
        return row_index;
    }

    public void setRow_index(Integer row_index) {
        this.row_index = row_index;
    }

    public Integer getFacilityId() {
        return facilityId;
    }

    public void setFacilityId(Integer facilityId) {
        this.facilityId = facilityId;
    }

    /**
     * Called when RecyclerView needs a new {@link MyViewHolder} of the given type to represent
     * an item.
     * <p>
     * This new ViewHolder should be constructed with a new View that can represent the items
     * of the given type. You can either create a new View manually or inflate it from an XML
     * layout file.
     * <p>
     *
     * @param parent   The ViewGroup into which the new View will be added after it is bound to
     *                 an adapter position.
     * @param viewType The view type of the new View.
     * @return A new MyViewHolder that holds a View of the given view type.
     * @see #getItemViewType(int)
     * @see #onBindViewHolder(MyViewHolder, int)
     */
    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.facilities_row_item, parent, false);
        return new MyViewHolder(view);
    }

    /**
     * Called by RecyclerView to display the data at the specified position. This method should
     * update the contents of the {@link MyViewHolder#itemView} to reflect the item at the given
     * position.
     * <p>
     *
     * @param holder   The MyViewHolder which should be updated to represent the contents of the
     *                 item at the given position in the data set.
     * @param position The position of the item within the adapter's data set.
     */
    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, final int position) {
        final FacilityContent model = facilityList.get(position);
        String name = "";
        // A value of exactly 1 appends an italic "(Contracted)" marker. The whole string is parsed
        // as HTML, so markup in the facility name is also interpreted.
        if (model.getIs_jclub() == 1) {
            name = model.getFacilityName() + " <i>(Contracted)</i>";
        } else {
            name = model.getFacilityName();
        }
        // The flag overload of Html.fromHtml exists only from API 24 (N), so older versions use
        // the one-argument form.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N)
            holder.textView.setText(Html.fromHtml(name + "", HtmlCompat.FROM_HTML_MODE_COMPACT));
        else
            holder.textView.setText(Html.fromHtml(name + ""));
        // The position is the one captured at bind time. The caller is told first, then the whole
        // list is rebound so the previously highlighted row, whose position isn't tracked,
        // repaints gray.
        holder.textView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                clickInterface.selectedFacility(model);
                row_index = position;
                if (facilityId != null) {
                    setFacilityId(model.getId());
                }
                setRow_index(row_index);
                notifyDataSetChanged();
            }
        });

        // Uses intValue() so the comparison is by number, not by Integer identity.
        if (facilityId != null) {
            if (facilityId.intValue() == model.getId()) {
                setRow_index(row_index);
                row_index = position;
            }
        }
        // Both branches set background and text colour, because a recycled holder would otherwise
        // keep the colours of the row it showed before.
        if (row_index != null) {
            if (row_index == position) {
                holder.textView.setBackgroundResource(R.color.app_orange_light);
                holder.textView.setTextColor(ContextCompat.getColor(context, R.color.white));
            } else {
                holder.textView.setBackgroundResource(R.color.light_gray);
                holder.textView.setTextColor(ContextCompat.getColor(context, R.color.black));
            }
        }
    }

    /**
     * Gives every position its own view type, so a holder is reused only for the same position.
     */
    @Override
    public int getItemViewType(int position) {
        return position;
    }

    /**
     * Returns the total number of items in the data set held by the adapter.
     *
     * @return The total number of items in this adapter.
     */
    @Override
    public int getItemCount() {
        return facilityList.size();
    }

    /**
     * Ids follow position, so an id changes whenever the list is reordered.
     */
    @Override
    public long getItemId(int position) {
        return position;
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {
        final TextView textView;

        MyViewHolder(View itemView) {
            super(itemView);
            textView = itemView.findViewById(R.id.textView);
        }
    }
}
