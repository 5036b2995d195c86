/*
 * Lists contacts under review, showing each one's name and profile picture from contactList with
 * no tap action. Every row uses one layout. onBindViewHolder builds the name, loads the picture
 * from the Retrofit base URL plus the model's picture path, and plays an expand-in animation on
 * rows marked as new contacts.
 */
package com.obvano.obvano.adapter.managecontacts;

import android.annotation.SuppressLint;
import android.content.Context;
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

import java.util.ArrayList;

public class InReviewContactListAdapter extends RecyclerView.Adapter<InReviewContactListAdapter.MyViewHolder> {

    public ArrayList<InmatesListContent> contactList = new ArrayList<>();
    public Context context;

    public InReviewContactListAdapter(Context context, ArrayList<InmatesListContent> visaList){
        this.context = context;
        this.contactList = visaList;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view;
        view = LayoutInflater.from(parent.getContext()).inflate(R.layout.in_review_contact_list_row,parent,false);

        return new MyViewHolder(view);
    }


    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(@NonNull final MyViewHolder holder, final int position) {
        final InmatesListContent model = contactList.get(position);

        // The middle name shrinks to its upper-cased initial, e.g. "John", "paul", "Doe" gives
        // "John P Doe". A null or empty middle name gives "John Doe".
        if (model.getMiddleName() != null && !model.getMiddleName().isEmpty()) {
            String middle = model.getMiddleName();
            middle = middle.substring(0, 1).toUpperCase();
            holder.textView_name.setText(model.getFirstName() + " " + middle + " " + model.getLastName());
        } else {
            holder.textView_name.setText(model.getFirstName() + " " + model.getLastName());
        }

        // The Boolean is null-checked before unboxing, and the animation plays on each bind of a
        // row whose new-contact flag is true.
        if(model.getNew_contact() != null && model.getNew_contact()){
            setAnimation(holder.parent,position);
        }

        // The full image address is the Retrofit client's base URL followed by the model's picture
        // path.
        String imageUrl = RetrofitClient.getClient().baseUrl() + model.getProfilePicture();
        Utils.displayImage(imageUrl, context, holder.imageView_inmate_image);
        Utils.setRegularFont(holder.textView_name, context);
    }

    @Override
    public int getItemCount() {
        return contactList.size();
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {
        final TextView textView_name;
        final ImageView imageView_inmate_image;

        final ConstraintLayout parent;

        MyViewHolder(View itemView) {
            super(itemView);
            textView_name = itemView.findViewById(R.id.textView_inmate_name);
            imageView_inmate_image = itemView.findViewById(R.id.imageView_inmate_image);
            parent = itemView.findViewById(R.id.constraintLayout);
        }
    }

    /**
     * The animation is loaded again from R.anim.expand_in on every call and started on the row's
     * root ConstraintLayout.
     */
    private void setAnimation(View viewToAnimate, int position) {
            Animation animation = AnimationUtils.loadAnimation(context,R.anim.expand_in);
            viewToAnimate.startAnimation(animation);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    /**
     * Each position is its own view type, so a recycled holder is only rebound to the position it
     * was created for.
     */
    @Override
    public int getItemViewType(int position) {
        return position;
    }

}
