/*
 * Feeds a ViewPager with one zoomable image page per album entry. An entry's image path is loaded
 * against the Retrofit client's base URL; an entry with an empty path gets a generated 250 by 250
 * bitmap instead. Each page reports taps to the click interface with the position it was built
 * for. The page view itself is the key object the pager tracks, which is what the add, remove and
 * identity checks rely on.
 */
package com.obvano.obvano.adapter.textbehindalbumadapter;

import android.content.Context;
import android.graphics.Bitmap;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;

import com.ortiz.touchview.TouchImageView;
import com.obvano.obvano.model.Responses.UserAlbumContent;
import com.obvano.obvano.utils.Utils;
import com.obvano.obvano.view.activity.textbehindphotoalbum.ObvaNoPhotoAlbumInterface;
import com.obvano.obvano.network.RetrofitClient;

import java.util.ArrayList;

public class ImageAdapter extends PagerAdapter {

    Context mContext;
    ObvaNoPhotoAlbumInterface clickInterface;
    ArrayList<UserAlbumContent> albumContentArrayList = new ArrayList<>();

    public ImageAdapter(Context context,ArrayList<UserAlbumContent> albumContentArrayList, ObvaNoPhotoAlbumInterface clickInterface) {
        this.mContext = context;
        this.albumContentArrayList = albumContentArrayList;
        this.clickInterface = clickInterface;
    }

    @Override
    public Object instantiateItem(@NonNull ViewGroup container, final int position) {
        // A new view is built on every call and nothing is recycled, so each visible page costs
        // one image load.
        TouchImageView mImageView = new TouchImageView(mContext);
        mImageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        // getImage() must not be null here; a non-empty value is treated as a path relative to the
        // client's base URL and is simply appended to it.
        if(!albumContentArrayList.get(position).getImage().isEmpty()){
            Utils.displayImage(RetrofitClient.getClient().baseUrl()+albumContentArrayList.get(position).getImage(),mContext,mImageView);
        }else{
            // Placeholder image when the album entry has no picture
            Bitmap bitmap = Utils.createImage(250, 250, mContext);
            mImageView.setImageBitmap(bitmap);
        }
        // position is final and captured per page, so a tap always reports the index the page was
        // created for, not the pager's current index.
        mImageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                clickInterface.ImageSelected(position);
            }
        });

        // The same view is added and returned, so isViewFromObject can match pages by identity.
        container.addView(mImageView, 0);
        return mImageView;
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position,  @NonNull Object object) {
        // The object is the view that instantiateItem returned for this position.
        container.removeView((ImageView) object);
    }

    @Override
    public int getCount() {
        // The page count follows the list passed in, so changes to that list only show after the
        // adapter is told they happened.
        return albumContentArrayList.size();
    }

    @Override
    public boolean isViewFromObject(View view, @NonNull Object object) {
        // Identity check only, valid because instantiateItem returns the view it added.
        return view == object;
    }
}
