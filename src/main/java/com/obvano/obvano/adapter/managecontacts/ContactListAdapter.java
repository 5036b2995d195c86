/*
 * Shows a list of contacts as rows, each with a name, a profile picture and a show-details link
 * that opens ContactDetailsActivity for that contact. The released and contracted flags given to
 * the constructor choose one of three row layouts for the whole list in onCreateViewHolder.
 * onBindViewHolder then fills each row from contactList, which the adapter keeps as the caller's
 * own list reference. Rows flagged as new contacts play an expand-in animation when bound.
 */
package com.obvano.obvano.adapter.managecontacts;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.obvano.obvano.R;
import com.obvano.obvano.network.RetrofitClient;
import com.obvano.obvano.model.Responses.InmatesListContent;
import com.obvano.obvano.utils.Utils;
import com.obvano.obvano.view.activity.contactdetails.ContactDetailsActivity;

import java.util.ArrayList;

public class ContactListAdapter extends RecyclerView.Adapter<ContactListAdapter.MyViewHolder> {

    public ArrayList<InmatesListContent> contactList = new ArrayList<>();
    public Context context;
    private Boolean released = false;
    private Boolean contracted = false;
    public ContactListAdapter(Context context, ArrayList<InmatesListContent> visaList,Boolean released, Boolean contracted){
        this.context = context;
        this.contactList = visaList;
        this.released = released;
        this.contracted = contracted;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view;
        // released takes precedence, so (true, true) and (true, false) both get the released row.
        // contracted only matters when released is false, and (false, false) gets the plain row.
        // The choice applies to every row, and the flags have no setter, so another layout needs a
        // new adapter.
        if(released){
            view = LayoutInflater.from(parent.getContext()).inflate(R.layout.contact_list_released_row,parent,false);
        } else if(!released && contracted){
            view = LayoutInflater.from(parent.getContext()).inflate(R.layout.contact_list_contracted_row,parent,false);
        }  else {
            view = LayoutInflater.from(parent.getContext()).inflate(R.layout.contact_list_row,parent,false);
        }

        return new MyViewHolder(view);
    }


    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(@NonNull final MyViewHolder holder, final int position) {
        final InmatesListContent model = contactList.get(position);

        // A non-empty middle name is cut to its upper-cased first letter with no period, e.g.
        // "Mary", "ann", "Smith" gives "Mary A Smith". A null or empty middle name gives "Mary
        // Smith".
        if (model.getMiddleName() != null && !model.getMiddleName().isEmpty()) {
            String middle = model.getMiddleName();
            middle = middle.substring(0, 1).toUpperCase();
            holder.textView_name.setText(model.getFirstName() + " " + middle + " " + model.getLastName());
        } else {
            holder.textView_name.setText(model.getFirstName() + " " + model.getLastName());
        }

        // getNew_contact returns a Boolean, so the null check comes before unboxing, and only an
        // explicit true plays the animation.
        if(model.getNew_contact() != null && model.getNew_contact()){
            setAnimation(holder.parent,position);
        }

        // The model's picture path is appended to the Retrofit client's base URL to form the full
        // image address.
        String imageUrl = RetrofitClient.getClient().baseUrl() + model.getProfilePicture();
        Utils.displayImage(imageUrl, context, holder.imageView_inmate_image);
        Utils.setRegularFont(holder.textView_name, context);
        Utils.setBoldFont(holder.textView_showDetails,context);
        holder.textView_showDetails.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The listener captures this row's model, so each row opens its own contact,
                // passing inmate_id and is_released as int extras.
                Intent it = new Intent(context, ContactDetailsActivity.class);
                Bundle bundle = new Bundle();
                bundle.putInt("inmate_id",model.getInmateId());
                bundle.putInt("is_released",model.getIsReleased());
                it.putExtras(bundle);
                context.startActivity(it);
            }
        });
    }

    @Override
    public int getItemCount() {
        return contactList.size();
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {
        final TextView textView_name;
        final TextView textView_showDetails;
        final ImageView imageView_inmate_image;

        final ConstraintLayout parent;

        MyViewHolder(View itemView) {
            super(itemView);
            textView_name = itemView.findViewById(R.id.textView_inmate_name);
            textView_showDetails = itemView.findViewById(R.id.textView_show_details);
            imageView_inmate_image = itemView.findViewById(R.id.imageView_inmate_image);
            parent = itemView.findViewById(R.id.constraintLayout);
        }
    }

    private void setAnimation(View viewToAnimate, int position) {
        Animation animation = AnimationUtils.loadAnimation(context,R.anim.expand_in);
        viewToAnimate.startAnimation(animation);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    /**
     * Using the position as the view type gives every row its own type, so RecyclerView only
     * reuses a holder for the position it was built for.
     */
    @Override
    public int getItemViewType(int position) {
        return position;
    }

}
