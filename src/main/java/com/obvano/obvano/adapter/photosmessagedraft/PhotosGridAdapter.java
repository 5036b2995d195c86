/*
 * Shows draft or message photos in a grid whose behaviour depends on listName. For "album" each
 * cell shows the bitmap held in its GridPhotoModel; otherwise the image loads from the Retrofit
 * base URL plus the model's image path. A status value reveals a rejection section whose tap goes
 * to ChatClickInterface. Image and remove taps go to PhotoMessageInterface, so each interface must
 * be set before its taps arrive.
 */
package com.obvano.obvano.adapter.photosmessagedraft;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.obvano.obvano.R;
import com.obvano.obvano.model.GeneralModels.GridPhotoModel;
import com.obvano.obvano.utils.Utils;
import com.obvano.obvano.view.activity.chatscreen.ChatClickInterface;
import com.obvano.obvano.view.fragment.photos.PhotoMessageInterface;
import com.obvano.obvano.network.RetrofitClient;

import java.util.ArrayList;

public class PhotosGridAdapter extends RecyclerView.Adapter<PhotosGridAdapter.MyViewHolder> {

    public ArrayList<GridPhotoModel> gridPhotosList = new ArrayList<>();
    public PhotoMessageInterface clickInterface;
    public Context context;
    public ChatClickInterface chatClickInterface;
    public boolean hideIcon = false;
    public String listName = "";
    public boolean hideReasonSection = true;
    /**
     * This constructor leaves listName empty and hideIcon false, so images load from URLs, image
     * taps do nothing and the remove link stays visible.
     */
    public PhotosGridAdapter(Context context, ArrayList<GridPhotoModel> gridPhotosList){
        this.context = context;
        this.gridPhotosList = gridPhotosList;
    }

    public PhotosGridAdapter(Context context, ArrayList<GridPhotoModel> gridPhotosList, boolean hideIcon, String listName){
        this.context = context;
        this.gridPhotosList = gridPhotosList;
        this.hideIcon = hideIcon;
        this.listName = listName;
    }
    public void setChatClickInterface(ChatClickInterface chatClickInterface){
        this.chatClickInterface = chatClickInterface;
    }
    public void setClickInterface(PhotoMessageInterface clickInterface){
        this.clickInterface = clickInterface;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.photos_grid_row_item, parent, false);
        return new MyViewHolder(view);
    }


    @Override
    public void onBindViewHolder(@NonNull final MyViewHolder holder, final int position) {

            final GridPhotoModel model = gridPhotosList.get(position);

            String imageUrl = RetrofitClient.getClient().baseUrl() + model.getImageUrl();
            // listName is compared ignoring case, so "Album" also picks the model's in-memory
            // bitmap instead of a network load.
            if(listName.equalsIgnoreCase("album")){
                holder.imageView_grid_photo.setImageBitmap(model.getImage());
            } else {
                Utils.displayImage(imageUrl, context, holder.imageView_grid_photo);
            }

        // The rejection section only appears when status is non-null and non-empty. It shows the
        // status and the model id, e.g. id 42 gives "MCR code: 42", and a tap reports that id to
        // chatClickInterface.
        if(!(model.getStatus() == null) && !model.getStatus().isEmpty() && model.getStatus().length() > 0){
            holder.linearLayout_reason.setVisibility(View.VISIBLE);
            holder.textView_status.setText(model.getStatus());
            holder.textView_code.setText("MCR code: "+ model.getId());

            holder.linearLayout_reason.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    chatClickInterface.selectedReasonCard(model.getId());
                }
            });

        }
            Utils.setRegularFont(holder.textView_remove,context);

            // With hideIcon true the remove link is hidden on every cell.
            if(hideIcon){
                holder.textView_remove.setVisibility(View.GONE);
            }

        // Only "text_card" and "detailed_chat" lists react to image taps, both passing the adapter
        // position; any other listName ignores the tap.
        holder.imageView_grid_photo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(listName.equalsIgnoreCase("text_card")){
                    clickInterface.selectedTextCard(position);
                } else if(listName.equalsIgnoreCase("detailed_chat")){
                    clickInterface.selectedTextCard(position);
                }

            }
        });
            // The remove link passes the model's image id, not its id, to deleteDraftImage.
            holder.textView_remove.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    clickInterface.deleteDraftImage(model.getImageId());
                }
            });

    }

    @Override
    public int getItemCount() {
        return gridPhotosList.size();
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {
        final TextView textView_remove,textView_status,textView_code;
        final ImageView imageView_grid_photo;
        final LinearLayout linearLayout_reason;

        MyViewHolder(View itemView) {
            super(itemView);
            textView_remove = itemView.findViewById(R.id.textView_grid_photo_remove);
            imageView_grid_photo = itemView.findViewById(R.id.imageView_grid_photo);
            linearLayout_reason = itemView.findViewById(R.id.linearLayout_photo_rejection_section);
            textView_status = itemView.findViewById(R.id.textView_photo_rejection_status);
            textView_code = itemView.findViewById(R.id.textView_photo_rejection_code);
        }
    }


    @Override
    public long getItemId(int position) {
        return position;
    }

    /**
     * Each position is its own view type, so a recycled holder is only rebound to the position it
     * was made for.
     */
    @Override
    public int getItemViewType(int position) {
        return position;
    }

}
