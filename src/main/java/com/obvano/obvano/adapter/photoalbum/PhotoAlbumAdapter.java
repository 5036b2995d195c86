/*
 * Shows album photos in a grid, each cell with a thumbnail, a count of remaining days and a remove
 * link. Thumbnails load through Picasso from the Retrofit base URL plus the model's thumbnail
 * path. The remaining-days text comes from the photo's creation time. A remove tap passes the
 * photo's id to the PhotoAlbumClickInterface given through setClickInterface.
 */
package com.obvano.obvano.adapter.photoalbum;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.squareup.picasso.Picasso;
import com.obvano.obvano.R;
import com.obvano.obvano.model.Responses.PhotoAlbumContent;
import com.obvano.obvano.utils.Constants;
import com.obvano.obvano.utils.Utils;
import com.obvano.obvano.view.activity.myphotoalbum.PhotoAlbumClickInterface;
import com.obvano.obvano.network.RetrofitClient;

import java.util.ArrayList;

public class PhotoAlbumAdapter extends RecyclerView.Adapter<PhotoAlbumAdapter.MyViewHolder> {

    public ArrayList<PhotoAlbumContent> photoAlbumList = new ArrayList<>();
    public PhotoAlbumClickInterface clickInterface;
    public Context context;
    public boolean hideIcon = false;
    public PhotoAlbumAdapter(Context context, ArrayList<PhotoAlbumContent> photoAlbumList){
        this.context = context;
        this.photoAlbumList = photoAlbumList;
    }

    /**
     * With hideIcon true the remove link is hidden on every cell. The two-argument constructor
     * leaves it false, so the link stays visible.
     */
    public PhotoAlbumAdapter(Context context, ArrayList<PhotoAlbumContent> photoAlbumList, boolean hideIcon){
        this.context = context;
        this.photoAlbumList = photoAlbumList;
        this.hideIcon = hideIcon;
    }
    public void setClickInterface(PhotoAlbumClickInterface clickInterface){
        this.clickInterface = clickInterface;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.photo_album_row_item, parent, false);
        return new MyViewHolder(view);
    }


    @Override
    public void onBindViewHolder(@NonNull final MyViewHolder holder, final int position) {

        final PhotoAlbumContent model = photoAlbumList.get(position);

        String imageUrl = RetrofitClient.getClient().baseUrl() + model.getThumnailImage();

        // TextUtils.isEmpty treats null as empty. With no thumbnail path, nothing is loaded and
        // any pending Picasso request for this ImageView is cancelled, so an earlier load cannot
        // land in it.
        if (!TextUtils.isEmpty(model.getThumnailImage())) {
            Picasso.with(context).load(imageUrl).into(holder.imageView_grid_photo);
        } else {
            Picasso.with(context).cancelRequest(holder.imageView_grid_photo);
        }

        Utils.setRegularFont(holder.textView_remove,context);

        if(hideIcon){
            holder.textView_remove.setVisibility(View.GONE);
        }

        // Remaining days count down from 30 using the day count Constants.returnDays gives for
        // getCreatedAt, e.g. 12 gives "18 days".
        long days = Constants.returnDays(model.getCreatedAt());
        int remainingDays = 30 - (int) days;

        holder.textView_days.setText(remainingDays + " days");

        // setClickInterface must be called before a remove tap, because the listener calls
        // clickInterface directly.
        holder.textView_remove.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                clickInterface.deleteImage(model.getId());
            }
        });

    }

    @Override
    public int getItemCount() {
        return photoAlbumList.size();
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {
        final TextView textView_remove,textView_days;
        final ImageView imageView_grid_photo;

        MyViewHolder(View itemView) {
            super(itemView);
            textView_remove = itemView.findViewById(R.id.textView_grid_photo_remove);
            textView_days = itemView.findViewById(R.id.textView_days);
            imageView_grid_photo = itemView.findViewById(R.id.imageView_grid_photo);
            // Holders are marked not recyclable, so RecyclerView builds a fresh holder rather than
            // reusing this one once it leaves the screen.
            setIsRecyclable(false);
        }
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public int getItemViewType(int position) {
        return position;
    }

}
