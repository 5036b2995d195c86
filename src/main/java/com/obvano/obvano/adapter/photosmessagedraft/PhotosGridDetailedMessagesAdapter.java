/*
 * Shows a detailed message's photos in a grid. For each photo it picks the image to load and
 * whether to offer a view-original button from the redaction and rejection flags and from whether
 * the viewer is an inmate. listName chooses between in-memory bitmaps ("album") and URLs. Rejected
 * photos shown to an inmate get a generated image instead. Button, image and remove taps go to
 * PhotoMessageInterface and rejection-section taps to ChatClickInterface, so both must be set
 * before those taps.
 */
package com.obvano.obvano.adapter.photosmessagedraft;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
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

public class PhotosGridDetailedMessagesAdapter extends RecyclerView.Adapter<PhotosGridDetailedMessagesAdapter.MyViewHolder> {

    public ArrayList<GridPhotoModel> gridPhotosList = new ArrayList<>();
    public PhotoMessageInterface clickInterface;
    public Context context;
    public ChatClickInterface chatClickInterface;
    public boolean hideIcon = false;
    public String listName = "";
    public boolean hideReasonSection = true;
    public boolean isInmate = false;

    public PhotosGridDetailedMessagesAdapter(Context context, ArrayList<GridPhotoModel> gridPhotosList, boolean hideIcon, String listName, Boolean isInmate) {
        this.context = context;
        this.gridPhotosList = gridPhotosList;
        this.hideIcon = hideIcon;
        this.listName = listName;
        this.isInmate = isInmate;
    }

    public void setChatClickInterface(ChatClickInterface chatClickInterface) {
        this.chatClickInterface = chatClickInterface;
    }

    public void setClickInterface(PhotoMessageInterface clickInterface) {
        this.clickInterface = clickInterface;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.photos_grid_detailed_message_row_item, parent, false);
        return new MyViewHolder(view);
    }


    @Override
    public void onBindViewHolder(@NonNull final MyViewHolder holder, final int position) {

        final GridPhotoModel model = gridPhotosList.get(position);
        // imageUrl stays empty when no branch assigns it, as for a rejected photo viewed by an
        // inmate, or when reading the flags throws.
        String imageUrl = "";
        // Any exception while reading the flags or building the URL is swallowed. imageUrl then
        // stays empty and this block leaves the button's visibility unchanged.
        try
        {
            int is_redacted = model.getIs_redacted();
            int is_rejected = model.getIs_rejected();

            // Neither flag set loads the original image and hides the button. Redacted only loads
            // the redacted thumbnail and shows the button, except to an inmate. Rejected, alone or
            // with redacted, hides the button and loads the original image for non-inmates while
            // leaving the URL empty for an inmate. Any other values, such as 2, fall back to the
            // original image.
            if (is_redacted == 0 && is_rejected == 0) {
                imageUrl = RetrofitClient.getClient().baseUrl() + model.getImageUrl();
                holder.buttonViewOriginal.setVisibility(View.GONE);

            } else if (is_redacted == 1 && is_rejected == 0) {
                imageUrl = RetrofitClient.getClient().baseUrl() + model.getRedactedThumbnailImage();
                holder.buttonViewOriginal.setVisibility(View.VISIBLE);
                if(isInmate){
                    holder.buttonViewOriginal.setVisibility(View.GONE);
                }
            } else if (is_rejected == 1 && is_redacted == 0) {
                if(isInmate){
                    holder.buttonViewOriginal.setVisibility(View.GONE);
                } else {
                    imageUrl = RetrofitClient.getClient().baseUrl() + model.getImageUrl();
                    holder.buttonViewOriginal.setVisibility(View.GONE);
                }
            } else if (is_redacted == 1 && is_rejected == 1) {
                if(isInmate){
                    holder.buttonViewOriginal.setVisibility(View.GONE);
                } else {
                    imageUrl = RetrofitClient.getClient().baseUrl() + model.getImageUrl();
                    holder.buttonViewOriginal.setVisibility(View.GONE);
                }
            } else {
                imageUrl = RetrofitClient.getClient().baseUrl() + model.getImageUrl();
                holder.buttonViewOriginal.setVisibility(View.GONE);
            }
        } catch (Exception ignored){ }

        // Album cells use the model's bitmap, even for redacted photos, since the redacted URL is
        // only used on the URL path. A rejected photo seen by an inmate gets a 250 by 250 image
        // from Utils.createImage instead.
        if (listName.equalsIgnoreCase("album")) {
            if(model.getIs_rejected() == 0){
                holder.imageView_grid_photo.setImageBitmap(model.getImage());
            } else {
                if(isInmate){
                    holder.imageView_grid_photo.setImageBitmap(Utils.createImage(250,250,context));
                } else {
                    holder.imageView_grid_photo.setImageBitmap(model.getImage());
                }
            }

        } else {
            // URL cells load imageUrl unless the photo is rejected and the viewer is an inmate,
            // who gets a 200 by 200 generated image. A rejected photo seen by anyone else loads
            // the original image URL chosen above.
            if(model.getIs_rejected() == 0){
                Utils.displayImage(imageUrl, context, holder.imageView_grid_photo);
            } else {
                if(isInmate){
                    holder.imageView_grid_photo.setImageBitmap(Utils.createImage(200,200,context));
                } else {
                    Utils.displayImage(imageUrl, context, holder.imageView_grid_photo);
                }
            }
        }

        // A non-null, non-empty status reveals the rejection section with the model id, e.g. id 7
        // gives "MCR code: 7". A tap reports that id to chatClickInterface.
        if (!(model.getStatus() == null) && !model.getStatus().isEmpty() && model.getStatus().length() > 0) {
            holder.linearLayout_reason.setVisibility(View.VISIBLE);
            holder.textView_status.setText(model.getStatus());
            holder.textView_code.setText("MCR code: " + model.getId());

            holder.linearLayout_reason.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    chatClickInterface.selectedReasonCard(model.getId());
                }
            });

        }
        Utils.setRegularFont(holder.textView_remove, context);

        // With hideIcon true the remove link is hidden on every cell.
        if (hideIcon) {
            holder.textView_remove.setVisibility(View.GONE);
        }

        // The view-original button calls selectedTextCard with 0 as the second argument, while an
        // image tap in a detailed_chat list passes 1. The listener can therefore tell the two
        // apart for the same position.
        holder.buttonViewOriginal.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
               clickInterface.selectedTextCard(position, 0);
            }
        });

        holder.imageView_grid_photo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A "text_card" list calls the one-argument selectedTextCard. Any listName other
                // than text_card or detailed_chat ignores image taps.
                if (listName.equalsIgnoreCase("text_card")) {
                    clickInterface.selectedTextCard(position);
                } else if (listName.equalsIgnoreCase("detailed_chat")) {
                    clickInterface.selectedTextCard(position, 1);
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
        final TextView textView_remove, textView_status, textView_code;
        final ImageView imageView_grid_photo;
        final LinearLayout linearLayout_reason;
        final Button buttonViewOriginal;

        MyViewHolder(View itemView) {
            super(itemView);
            buttonViewOriginal = itemView.findViewById(R.id.buttonViewOriginal);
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
     * Returning the position gives each cell its own view type, so a holder is only reused for its
     * own position.
     */
    @Override
    public int getItemViewType(int position) {
        return position;
    }

}
