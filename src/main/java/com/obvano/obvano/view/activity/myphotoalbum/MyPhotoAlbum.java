/*
 * Runs a photo-album screen where the user stages up to four photos from the gallery or camera,
 * crops and resizes each one, uploads them as a multipart form, and browses or deletes their album
 * photos from the server in pages of eight. On create it binds views, reads the stored user row on
 * a background thread and then requests the album; three LiveData observers on the view model
 * update the screen when album, delete and upload results arrive. A successful delete or upload
 * triggers a full album reload. The fields imageUri and userImageFile carry the current picture
 * through the camera or gallery step and the crop step, and they are kept in saved state across
 * recreation.
 */
package com.obvano.obvano.view.activity.myphotoalbum;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Environment;
import android.os.StrictMode;
import android.provider.MediaStore;
import android.provider.Settings;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.karumi.dexter.Dexter;
import com.karumi.dexter.MultiplePermissionsReport;
import com.karumi.dexter.PermissionToken;
import com.karumi.dexter.listener.DexterError;
import com.karumi.dexter.listener.PermissionDeniedResponse;
import com.karumi.dexter.listener.PermissionGrantedResponse;
import com.karumi.dexter.listener.PermissionRequest;
import com.karumi.dexter.listener.PermissionRequestErrorListener;
import com.karumi.dexter.listener.multi.MultiplePermissionsListener;
import com.karumi.dexter.listener.single.PermissionListener;
import com.obvano.obvano.R;
import com.obvano.obvano.adapter.photoalbum.PhotoAlbumAdapter;
import com.obvano.obvano.adapter.photosmessagedraft.PhotosGridAdapter;
import com.obvano.obvano.database.AppDatabase;
import com.obvano.obvano.model.BaseResponse.BaseResponse;
import com.obvano.obvano.model.DBModels.UserDBData;
import com.obvano.obvano.model.GeneralModels.GridPhotoModel;
import com.obvano.obvano.model.Responses.PhotoAlbumContent;
import com.obvano.obvano.model.Responses.PhotoAlbumContentResponse;
import com.obvano.obvano.utils.Constants;
import com.obvano.obvano.utils.Utils;
import com.obvano.obvano.view.fragment.photos.PhotoMessageInterface;
import com.obvano.obvano.viewmodel.CMSContentViewModel;
import com.obvano.obvano.viewmodel.PhotoAlbumViewModel;
import com.theartofdev.edmodo.cropper.CropImage;
import com.theartofdev.edmodo.cropper.CropImageView;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Random;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

/**
 * Acts as the listener for both the album adapter and the draft-grid adapter, passing itself to
 * each through the clickInterface fields.
 */
public class MyPhotoAlbum extends AppCompatActivity implements PhotoAlbumClickInterface, View.OnClickListener, PhotoMessageInterface {


    @BindView(R.id.textView_add_photos_title)
    TextView textViewAddPhotosTitle;
    @BindView(R.id.imageView_drawer)
    ImageView imageViewBack;
    @BindView(R.id.constraint_layout_select_photo_from_phone)
    ConstraintLayout constraintLayoutSelectPhoto;
    @BindView(R.id.textView_select_photo_from_phone)
    TextView textViewSelectPhoto;
    @BindView(R.id.constraint_layout_take_camera_photo)
    ConstraintLayout constraintLayoutTakePhoto;
    @BindView(R.id.textView_take_camera_photo)
    TextView textViewTakePhoto;
    @BindView(R.id.textView_save)
    TextView textView_save;
    @BindView(R.id.linearLayout_save)
    LinearLayout linearLayoutSave;
    @BindView(R.id.textView_load_more)
    TextView textViewLoadMore;
    @BindView(R.id.linearLayout_load_more)
    LinearLayout linearLayoutLoadMore;
    @BindView(R.id.textView_your_photos)
    TextView textViewYourPhotos;
    @BindView(R.id.textView_note)
    TextView textViewNote;
    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;
    @BindView(R.id.webView_welcome)
    WebView webView_welcome;
    @BindView(R.id.recyclerView_images_to_upload)
    RecyclerView recyclerViewUpload;
    @BindView(R.id.recyclerView_your_photos)
    RecyclerView recyclerViewYourPhotos;
    @BindView(R.id.imageView_layout)
    RelativeLayout backButton;
    @BindView(R.id.progressBar)
    ProgressBar progressBar;
    /**
     * Request codes for the camera and gallery launches; onActivityResult tells them apart from
     * the cropper's own request code.
     */
    private static final int TAKE_PICTURE = 0;
    private static final int GET_FROM_GALLERY = 2;

    /**
     * Holds the image about to be cropped, or the one just cropped, and is reassigned at each step
     * of the pick, crop and draft flow.
     */
    private Uri imageUri;
    private AppDatabase database;
    /**
     * Holds the camera output file, or the file written from a gallery or cropped bitmap; it is
     * set to null once a crop becomes a draft, so a later cancel cannot delete that draft's file.
     */
    private File userImageFile = null;
    private Bundle bundle;
    private UserDBData userDBData;
    private PhotosGridAdapter photosGridAdapter;
    private PhotoMessageInterface clickInterfaceGrid;
    /**
     * Drafts waiting for upload; the grid adapter is given this same list, so changing it and then
     * calling notifyDataSetChanged is enough to refresh the grid.
     */
    private ArrayList<GridPhotoModel> gridPhotosList = new ArrayList<>();
    private PhotoAlbumViewModel photoAlbumViewModel;
    private static final int MAX_PHOTOS_ONE_UPLOAD = 4;
    private PhotoAlbumAdapter photoAlbumAdapter;
    private PhotoAlbumClickInterface clickInterface;
    /**
     * allAlbumPhotos holds the whole server list after reversal, and minilist is the prefix
     * actually shown, grown by loadMore in steps of eight.
     */
    private ArrayList<PhotoAlbumContent> allAlbumPhotos = new ArrayList<>();
    private ArrayList<PhotoAlbumContent> minilist = new ArrayList<>();
    private CMSContentViewModel cmsContentViewModel;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The activity can be recreated while the camera or cropper is in front, so the in-flight
        // uri and file are restored first; without them the crop step would have nothing to open.
        if (savedInstanceState != null) {
            imageUri = savedInstanceState.getParcelable("imageUri");
            userImageFile = (File) savedInstanceState.getSerializable("userImageFile");
        }
        setContentView(R.layout.activity_my_photo_album);
        // Binding must come before initializeViews and clicklisteners, which both read the
        // @BindView fields.
        ButterKnife.bind(this);
        database = AppDatabase.getAppDatabase(this);
        clickInterface = this;
        clickInterfaceGrid = this;
        photoAlbumViewModel = ViewModelProviders.of(this).get(PhotoAlbumViewModel.class);
        cmsContentViewModel = ViewModelProviders.of(this).get(CMSContentViewModel.class);
        // The album request is made only after the user row loads, in getUserDBData.onPostExecute;
        // that runs on the main thread after onCreate returns, so the observers registered below
        // are already in place.
        fetchData();
        initializeViews();
        clicklisteners();

        if (Constants.isInternetConnected(this)) {
            // When online, the banner content is requested by its key; when offline, the user only
            // sees a toast.
            cmsContentViewModel.getCMSContent("album_screen_banner");
        } else {
            Constants.showToast(this, getString(R.string.no_internet));
        }

        Observer();

    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        // These keys must match the ones read back in onCreate.
        super.onSaveInstanceState(outState);
        outState.putParcelable("imageUri", imageUri);
        outState.putSerializable("userImageFile", userImageFile);
    }

    private void fetchData() {
        bundle = getIntent().getExtras();
        // The local database is read on a background thread through the AsyncTask rather than on
        // the UI thread.
        new getUserDBData().execute();
    }

    private void clicklisteners() {
        backButton.setOnClickListener(this);
        constraintLayoutSelectPhoto.setOnClickListener(this);
        constraintLayoutTakePhoto.setOnClickListener(this);
        linearLayoutSave.setOnClickListener(this);
        linearLayoutLoadMore.setOnClickListener(this);

    }

    private void initializeViews() {
        imageViewBack.setImageResource(R.drawable.back_button);
        toolbarTitle.setText(getString(R.string.my_photo_album));
        applyFont();
        // The grid starts over the empty draft list; after each crop, onActivityResult builds a
        // new adapter around the same list.
        photosGridAdapter = new PhotosGridAdapter(this, gridPhotosList, false, "album");
        photosGridAdapter.setClickInterface(clickInterfaceGrid);
        RecyclerView.LayoutManager gridlayoutManager = new GridLayoutManager(this, 4);
        recyclerViewUpload.setLayoutManager(gridlayoutManager);
        recyclerViewUpload.setAdapter(photosGridAdapter);
    }

    private void applyFont() {

        Utils.setRegularFont(textViewNote, this);
        Utils.setRegularBoldFont(textViewAddPhotosTitle, this);
        Utils.setRegularFont(textViewSelectPhoto, this);
        Utils.setRegularFont(textViewTakePhoto, this);
        Utils.setRegularFont(textView_save, this);
        Utils.setRegularFont(textViewYourPhotos, this);
        Utils.setRegularFont(textViewLoadMore, this);
    }

    @Override
    public void onClick(View v) {
        // Clicks are dispatched by view id; the back layout closes the screen.
        switch (v.getId()) {
            case R.id.constraint_layout_select_photo_from_phone:
                // Picking is blocked once four drafts exist; argument 1 opens the gallery, and 2
                // also asks for the camera permission after the storage permissions.
                if (photosValidCheck()) {
                    requestStoragePermission(1);
                }
                break;
            case R.id.constraint_layout_take_camera_photo:
                if (photosValidCheck()) {
                    requestStoragePermission(2);
                }
                break;

            case R.id.imageView_layout:
                finish();
                break;

            case R.id.linearLayout_load_more:
                loadMore();
                break;

            case R.id.linearLayout_save:

                // Save does nothing when there are no drafts to upload.
                if (!gridPhotosList.isEmpty()) {
                    if (Constants.isInternetConnected(this)) {
                        uploadPhotos();
                    } else {
                        Constants.showToast(this, getString(R.string.no_internet));
                    }
                }

                break;
        }
    }

    /**
     * Example: with 20 album photos and 8 shown, 12 remain, which is more than 8, so items 8 to 15
     * are added and the button stays. On the next call 4 remain, so loadedItems becomes 4, the
     * button hides and items 16 to 19 are added.
     */
    private void loadMore() {
        int loadedItems = 8;
        if (loadedItems > (allAlbumPhotos.size() - minilist.size())) {
            loadedItems = allAlbumPhotos.size() - minilist.size();
            linearLayoutLoadMore.setVisibility(View.GONE);
        } else {
            linearLayoutLoadMore.setVisibility(View.VISIBLE);
        }
        // The start offset is captured before the loop because minilist grows as items are added;
        // reading its size inside the loop would skip entries.
        int LoadingItemUpto = minilist.size();
        for (int i = 0; i < loadedItems; i++) {
            minilist.add(allAlbumPhotos.get(i + LoadingItemUpto));
        }
        photoAlbumAdapter.notifyDataSetChanged();
        // Scrolls to the last shown item so the newly added page comes into view.
        recyclerViewYourPhotos.scrollToPosition(photoAlbumAdapter.getItemCount() - 1);
    }

    @Override
    public void selectedTextCard(int Adapterposition) {

    }

    @Override
    public void deleteImage(int image_id) {
        // Deleting an album photo always asks for confirmation first; the actual request is sent
        // from the dialog's OK button.
        ConfirmationPopup(image_id);
    }

    /**
     * Reuses the generic error-popup layout, makes its cancel button visible, and builds
     * full-width layout params that are applied to the window after show().
     */
    public void ConfirmationPopup(int image_id) {
        final Dialog dialog;
        dialog = new Dialog(this);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setCancelable(false);
        dialog.setContentView(R.layout.new_error_app_popup);
        WindowManager.LayoutParams layoutParams = new WindowManager.LayoutParams();
        layoutParams.copyFrom(dialog.getWindow().getAttributes());
        layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
        layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT;
        TextView heading = (TextView) dialog.findViewById(R.id.textView_exit_heading);
        TextView statement = (TextView) dialog.findViewById(R.id.textView_exit_statement);
        TextView buttonOk = (TextView) dialog.findViewById(R.id.button_ok);
        TextView buttonCancel = (TextView) dialog.findViewById(R.id.button_cancel);
        buttonCancel.setVisibility(View.VISIBLE);
        String header = getString(R.string.confirmation_required);
        String message = getString(R.string.confirmation_photo_delete);
        heading.setText(header);
        statement.setText(message);

        Typeface regular = Typeface.createFromAsset(getAssets(), "fonts/MYRIADPRO-REGULAR.OTF");
        Typeface bold = Typeface.createFromAsset(getAssets(), "fonts/MYRIADPRO-BOLD.OTF");
        try {
            heading.setTypeface(regular);
            statement.setTypeface(regular);
            buttonOk.setTypeface(bold);
        } catch (Exception e) {
            Log.e("custom_font_on_dialog", e.getMessage());
        }

        buttonCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });

        buttonOk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // The delete is sent only when online, and the dialog closes in either case; the
                // result arrives through the delete observer, which reloads the album.
                if (Constants.isInternetConnected(MyPhotoAlbum.this)) {
                    showProgressbar(true);
                    photoAlbumViewModel.deletePhoto(userDBData.getToken(), image_id);
                } else {
                    Constants.showToast(MyPhotoAlbum.this, getString(R.string.no_internet));
                }


                dialog.dismiss();

            }
        });

        dialog.show();
        dialog.getWindow().setAttributes(layoutParams);
    }

    /**
     * The parameter is matched against GridPhotoModel ids, not list positions. Each photo's id is
     * one more than the last draft's, so ids do not repeat.
     */
    @Override
    public void deleteDraftImage(int pos) {
        int position = 0;
        for (int i = 0; i < gridPhotosList.size(); i++) {
            if(gridPhotosList.get(i).getId() == pos){
                position = i;
            }
        }
        // Because position is a primitive int, remove(int) removes by index, not by matching an
        // object.
        gridPhotosList.remove(position);
        photosGridAdapter.notifyDataSetChanged();
    }

    @Override
    public void selectedTextCard(int position, int subPosition) {

    }

    private void Observer() {

        // Album observer: it hides the progress bar, then either rebuilds the shown page on
        // success or shows the server message, or a generic retry message when the response is
        // null or has no message.
        photoAlbumViewModel.getAlbumResponseObserver().observe(this, new Observer<PhotoAlbumContentResponse>() {

            @Override
            public void onChanged(PhotoAlbumContentResponse photoAlbumContentResponse) {

                showProgressbar(false);
                if (photoAlbumContentResponse != null && photoAlbumContentResponse.isSuccess()) {

                    if (!allAlbumPhotos.isEmpty()) {
                        allAlbumPhotos.clear();
                    }


                    // The field now refers to the response's own list, which reverse below
                    // reorders in place.
                    allAlbumPhotos = photoAlbumContentResponse.getData();

                    // Reverses the order, so [a, b, c] becomes [c, b, a] and the server's last
                    // item is shown first.
                    allAlbumPhotos = reverse(allAlbumPhotos);

                    // First page of at most eight: with 5 photos, loadTimes becomes 5 and the
                    // button hides; with 12 photos, 8 are shown and the button stays.
                    int loadTimes = 8;
                    if (allAlbumPhotos.size() < 8) {
                        loadTimes = allAlbumPhotos.size();
                        linearLayoutLoadMore.setVisibility(View.GONE);
                    } else {
                        linearLayoutLoadMore.setVisibility(View.VISIBLE);
                    }
                    // Cleared so that a reload after an upload or delete starts again from the
                    // first page.
                    if (!minilist.isEmpty()) {
                        minilist.clear();
                    }
                    for (int i = 0; i < loadTimes; i++) {
                        // Each shown entry is a new PhotoAlbumContent built from the fields of the
                        // full-list entry, not the same object.
                        minilist.add(new PhotoAlbumContent(allAlbumPhotos.get(i).getId(), allAlbumPhotos.get(i).getImage(), allAlbumPhotos.get(i).getThumnailImage(),allAlbumPhotos.get(i).getCreatedAt()));
                    }

                    // A new adapter is bound to minilist on every successful response, and
                    // loadMore notifies this adapter after growing that list.
                    photoAlbumAdapter = new PhotoAlbumAdapter(MyPhotoAlbum.this, minilist, false);
                    photoAlbumAdapter.setClickInterface(clickInterface);
                    RecyclerView.LayoutManager gridlayoutManager = new GridLayoutManager(MyPhotoAlbum.this, 4);
                    recyclerViewYourPhotos.setLayoutManager(gridlayoutManager);
                    recyclerViewYourPhotos.setAdapter(photoAlbumAdapter);



                } else if (photoAlbumContentResponse != null && !photoAlbumContentResponse.isSuccess()) {
                    String header = getString(R.string.error);
                    String message = photoAlbumContentResponse.getMessage();
                    if (message == null || message.isEmpty()) {
                        message = getString(R.string.try_again);
                    }
                    Constants.generalErrorPopup(header, message, MyPhotoAlbum.this);
                } else {
                    Constants.generalErrorPopup(getString(R.string.error), getString(R.string.try_again), MyPhotoAlbum.this);
                }
            }
        });

        // Delete observer: on success it refetches the whole album when online; on failure it
        // shows the server message or a generic retry message.
        photoAlbumViewModel.getDeletePhotoResponseObserver().observe(this, new Observer<BaseResponse>() {

            @Override
            public void onChanged(BaseResponse baseResponse) {
                showProgressbar(false);
                if (baseResponse != null && baseResponse.isSuccess()) {

                    if (Constants.isInternetConnected(MyPhotoAlbum.this)) {
                        showProgressbar(true);
                        photoAlbumViewModel.getPhotoAlbum(userDBData.getToken(), userDBData.getId());
                    } else {
                        Constants.showToast(MyPhotoAlbum.this, getString(R.string.no_internet));
                    }

                } else if (baseResponse != null && !baseResponse.isSuccess()) {
                    String header = getString(R.string.error);
                    String message = baseResponse.getMessage();
                    if (message == null || message.isEmpty()) {
                        message = getString(R.string.try_again);
                    }
                    Constants.generalErrorPopup(header, message, MyPhotoAlbum.this);
                } else {
                    Constants.generalErrorPopup(getString(R.string.error), getString(R.string.try_again), MyPhotoAlbum.this);
                }
            }
        });


        // Upload observer: on success it empties the draft grid and then refetches the album so
        // the uploaded photos appear.
        photoAlbumViewModel.getUploadResponseObserver().observe(this, new Observer<BaseResponse>() {

            @Override
            public void onChanged(BaseResponse baseResponse) {
                showProgressbar(false);
                if (baseResponse != null && baseResponse.isSuccess()) {
                    gridPhotosList.clear();
                    photosGridAdapter.notifyDataSetChanged();
                    if (Constants.isInternetConnected(MyPhotoAlbum.this)) {
                        showProgressbar(true);
                        photoAlbumViewModel.getPhotoAlbum(userDBData.getToken(), userDBData.getId());
                    } else {
                        Constants.showToast(MyPhotoAlbum.this, getString(R.string.no_internet));
                    }
                } else if (baseResponse != null && !baseResponse.isSuccess()) {
                    String header = getString(R.string.error);
                    String message = baseResponse.getMessage();
                    if (message == null || message.isEmpty()) {
                        message = getString(R.string.try_again);
                    }
                    Constants.generalErrorPopup(header, message, MyPhotoAlbum.this);
                } else {
                    Constants.generalErrorPopup(getString(R.string.error), getString(R.string.try_again), MyPhotoAlbum.this);
                }
            }
        });
    }


    /**
     * Swaps index i with index size minus 1 minus i for the first half of the list; with size 5 it
     * swaps (0,4) and (1,3), leaving the middle item in place, and it returns the same list
     * object.
     */
    public ArrayList<PhotoAlbumContent> reverse(ArrayList<PhotoAlbumContent> dataList)
    {
        for(int i = 0; i < dataList.size()/2; i++)
        {
            PhotoAlbumContent temp = dataList.get(i);
            dataList.set(i, dataList.get(dataList.size() - i - 1));
            dataList.set(dataList.size() - i - 1, temp);
        }

        return dataList;
    }


    /**
     * While the bar shows, FLAG_NOT_TOUCHABLE makes the window ignore touches, which blocks repeat
     * taps during a request; hiding the bar clears the flag, and any exception is swallowed.
     */
    public void showProgressbar(Boolean showProgressbar) {
        try {
            if (showProgressbar) {
                getWindow().setFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE, WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE);
                progressBar.setVisibility(View.VISIBLE);
            } else {
                getWindow().clearFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE);
                progressBar.setVisibility(View.GONE);
            }
        } catch (Exception ex) {
        }

    }


    /**
     * Loads the stored login row off the main thread; the delete, upload and reload calls later
     * read the token and id from the userDBData field it sets.
     */
    private class getUserDBData extends AsyncTask<Void, Void, Void> {//Void for params, Void for Updates, Void for results
        @Override
        protected void onPreExecute() {
            super.onPreExecute();
        }

        @Override
        protected Void doInBackground(Void... voids) {
            userDBData = database.loginDataDao().getAll();
            return null;
        }

        @Override
        protected void onPostExecute(Void results) {
            super.onPostExecute(results);

            if (Constants.isInternetConnected(MyPhotoAlbum.this)) {
                // Without a token, no album request is made and the progress bar is not shown.
                if (userDBData.getToken() != null) {
                    showProgressbar(true);
                    photoAlbumViewModel.getPhotoAlbum(userDBData.getToken(), userDBData.getId());
                }

            } else {
                Constants.showToast(MyPhotoAlbum.this, getString(R.string.no_internet));
            }



        }
    }

    /**
     * Draft image names hold file paths, so each path is reopened as a File and added as one form
     * part; the built parts list is then handed to the view model.
     */
    private void uploadPhotos() {
        List<String> imagePaths = new ArrayList<>();
        for (int i = 0; i < gridPhotosList.size(); i++) {
            imagePaths.add(gridPhotosList.get(i).getImageName());
        }

        MultipartBody.Builder builder = new MultipartBody.Builder();
        builder.setType(MultipartBody.FORM);

        for (int i = 0; i < imagePaths.size(); i++) {
            File file = new File(imagePaths.get(i));
            // Every file is added under the same field name, with its own file name and a
            // multipart/form-data media type.
            builder.addFormDataPart("images[]", file.getName(),
                    RequestBody.create(MediaType.parse("multipart/form-data"), file));
        }
        MultipartBody requestBody = builder.build();

        if (Constants.isInternetConnected(this)) {
            showProgressbar(true);
            // The same token from userDBData that the album calls use also authorizes the upload.
            photoAlbumViewModel.uploadPhoto(userDBData.getToken(), requestBody.parts());
        } else {
            Constants.showToast(this, getString(R.string.no_internet));
        }

    }

    /**
     * Example: with 3 drafts it returns true; with 4 it shows the attention popup and returns
     * false. Since each pick adds one draft, the list never goes past four this way.
     */
    public boolean photosValidCheck(){
        boolean photoValid = false;
        if(gridPhotosList.size() < MAX_PHOTOS_ONE_UPLOAD){
            photoValid = true;
        }else{
            String header = getString(R.string.attention);
            String message = "You can upload maximum 4 photos at a time.";
            Constants.generalErrorPopup(header,message,this);
        }
        return photoValid;
    }
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case TAKE_PICTURE:
                // The camera has already written to userImageFile, whose uri is in imageUri, so
                // cropping can start at once.
                if (resultCode == Activity.RESULT_OK) {
                    ImageCropFunction();
                } else {
                    try {
                        // Only a cancelled capture deletes the file created beforehand; other
                        // result codes, or a null or missing file, return without deleting
                        // anything.
                        if (resultCode != Activity.RESULT_CANCELED || userImageFile == null || !userImageFile.exists())
                            return;
                        userImageFile.delete();
                    } catch (Exception ignored) {

                    }
                }
                break;
            case GET_FROM_GALLERY:
                if (resultCode == Activity.RESULT_OK) {
                    if (data != null && data.getData() != null) {
                        // The gallery's content uri is decoded to a bitmap and written to a file,
                        // and imageUri is switched to that file's uri so the cropper opens a local
                        // file.
                        imageUri = data.getData();
                        try {
                            Bitmap bitmap = MediaStore.Images.Media.getBitmap(getContentResolver(), imageUri);
                            userImageFile = Constants.bitmapToFile(bitmap, this);
                            imageUri = Uri.fromFile(userImageFile);
                            ImageCropFunction();
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                    }
                } else {
                    try {
                        // Same cleanup rule as the camera branch: the file is deleted only on a
                        // cancel when it exists.
                        if (resultCode != Activity.RESULT_CANCELED || userImageFile == null || !userImageFile.exists())
                            return;
                        userImageFile.delete();
                    } catch (Exception ignored) {

                    }
                }
                break;
            case CropImage.CROP_IMAGE_ACTIVITY_REQUEST_CODE:
                if (resultCode == RESULT_OK && data != null) {
                    CropImage.ActivityResult result = CropImage.getActivityResult(data);
                    // The cropper returns the uri of its output image, which replaces the earlier
                    // source uri.
                    imageUri = result.getUri();
                    Bitmap bitmap = null;
                    try {
                        bitmap = MediaStore.Images.Media.getBitmap(this.getContentResolver(), imageUri);
                        // The cropped bitmap is passed to Constants.resize with bounds of 1000 by
                        // 1000 before it is written to a new file.
                        bitmap = Constants.resize(bitmap, 1000, 1000);
                        userImageFile = Constants.bitmapToFile(bitmap,this);

                        HashMap<Uri, File> map = new HashMap<>();
                        map.put(imageUri, userImageFile);
                        // One more than the last draft's id is used as the new photo's id.
                        // deleteDraftImage looks photos up by that id.
                        int pos = gridPhotosList.isEmpty() ? 0 : gridPhotosList.get(gridPhotosList.size() - 1).getId() + 1;
                        // String.valueOf(File) yields the file's path, which is stored as the
                        // image name that uploadPhotos later reopens; the bitmap is kept for the
                        // grid preview.
                        gridPhotosList.add(new GridPhotoModel(pos, pos, String.valueOf(userImageFile), String.valueOf(userImageFile), bitmap));
                        // Cleared so that a later gallery cancel, which deletes userImageFile when
                        // it exists, cannot delete this draft's file.
                        userImageFile = null;

                        // The adapter is rebuilt around the same draft list with a four-column
                        // grid, as in initializeViews.
                        photosGridAdapter = new PhotosGridAdapter(this, gridPhotosList, false, "album");
                        photosGridAdapter.setClickInterface(clickInterfaceGrid);
                        RecyclerView.LayoutManager gridlayoutManager = new GridLayoutManager(this, 4);
                        recyclerViewUpload.setLayoutManager(gridlayoutManager);
                        recyclerViewUpload.setAdapter(photosGridAdapter);

                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                // The progress bar is hidden for any crop result, including a cancel, which
                // releases the touch block set by ImageCropFunction.
                showProgressbar(false);

                break;
        }
    }

    private void openGallery() {
        // Replaces the StrictMode VM policy with one that has no checks enabled, as takePhoto also
        // does.
        StrictMode.VmPolicy.Builder builder = new StrictMode.VmPolicy.Builder();
        StrictMode.setVmPolicy(builder.build());
        Intent intent = new Intent();
        intent.setType("image/*");
        intent.setAction(Intent.ACTION_GET_CONTENT);
        // Crop extras and a return-data flag are put on the picker intent; the picked image still
        // goes through the cropper afterwards.
        intent.putExtra("crop", "true");
        intent.putExtra("aspectX", 800);
        intent.putExtra("aspectY", 800);
        try {
            intent.putExtra("return-data", true);
            // The picker opens through a chooser under GET_FROM_GALLERY, and any exception while
            // starting it is ignored.
            startActivityForResult(
                    Intent.createChooser(intent, "Complete action using"),
                    GET_FROM_GALLERY);
        } catch (Exception ignored) {
        }
    }

    public void takePhoto() {

        StrictMode.VmPolicy.Builder builder = new StrictMode.VmPolicy.Builder();
        StrictMode.setVmPolicy(builder.build());
        // create Intent to take a picture and return control to the calling application
        Random rand = new Random();
        // nextInt(61) gives 0 to 60, and adding 20 gives 20 to 80, so the file is named, for
        // example, 37_pic.jpg in the external storage root.
        int randomNum = rand.nextInt((80 - 20) + 1) + 20;

        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        File root = Environment.getExternalStorageDirectory();
        // The file and uri are set before launching, so both point at the camera's output when the
        // result returns; onSaveInstanceState keeps them if the activity is recreated.
        userImageFile = new File(root, randomNum + "_pic.jpg");
        intent.putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(userImageFile));
        imageUri = Uri.fromFile(userImageFile);
        startActivityForResult(intent, TAKE_PICTURE);
    }

    /**
     * Asks for both storage permissions; once all are granted, 1 opens the gallery and any other
     * value goes on to the camera permission.
     */
    private void requestStoragePermission(final int cameraGallery) {
        Dexter.withActivity(this)
                .withPermissions(
                        Manifest.permission.READ_EXTERNAL_STORAGE,
                        Manifest.permission.WRITE_EXTERNAL_STORAGE)
                .withListener(new MultiplePermissionsListener() {
                    @Override
                    public void onPermissionsChecked(MultiplePermissionsReport report) {
                        if (report.areAllPermissionsGranted()) {
                            if (cameraGallery == 1) {
                                openGallery();
                            } else {
                                requestCameraPermission();
                            }
                        }
                        // Checked apart from the granted branch, so a permanent denial of either
                        // storage permission offers the settings dialog.
                        if (report.isAnyPermissionPermanentlyDenied()) {
                            showSettingsDialog();
                        }
                    }

                    @Override
                    public void onPermissionRationaleShouldBeShown(List<PermissionRequest> permissions, PermissionToken token) {
                        // The request continues without showing an explanation to the user.
                        token.continuePermissionRequest();
                    }
                }).withErrorListener(new PermissionRequestErrorListener() {
            @Override
            public void onError(DexterError error) {
                Constants.showToast(MyPhotoAlbum.this, "Error occurred! ");
            }
        })
                .onSameThread()
                .check();
    }

    /**
     * Granting the camera permission starts the capture; a permanent denial offers the settings
     * dialog, while an ordinary denial does nothing.
     */
    private void requestCameraPermission() {

        Dexter.withActivity(this).withPermission(Manifest.permission.CAMERA).withListener(new PermissionListener() {
            @Override
            public void onPermissionGranted(PermissionGrantedResponse response) {
                takePhoto();
            }

            @Override
            public void onPermissionDenied(PermissionDeniedResponse response) {
                if (response.isPermanentlyDenied()) {
                    // navigate user to app settings
                    showSettingsDialog();
                }
            }

            @Override
            public void onPermissionRationaleShouldBeShown(PermissionRequest permission, PermissionToken token) {
                token.continuePermissionRequest();
            }
        }).check();

    }

    /**
     * Offers to open the app's settings page; cancel only closes the dialog.
     */
    private void showSettingsDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle("Need Permissions");
        builder.setMessage("This app needs permission to use this feature. You can grant them in app settings.");
        builder.setPositiveButton("GOTO SETTINGS", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.cancel();
                openSettings();
            }
        });
        builder.setNegativeButton("Cancel", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.cancel();
            }
        });
        builder.show();

    }

    private void openSettings() {
        // Opens the system details page for this app's package, where permissions can be granted
        // by hand.
        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
        Uri uri = Uri.fromParts("package", getPackageName(), null);
        intent.setData(uri);
        startActivityForResult(intent, 101);
    }


    /**
     * Shows the progress bar, which blocks touches until the crop result arrives, then starts the
     * cropper on imageUri with guidelines, rotation and a rectangular shape; the result returns
     * under CROP_IMAGE_ACTIVITY_REQUEST_CODE.
     */
    public void ImageCropFunction() {
        showProgressbar(true);
        CropImage.activity(imageUri)
                .setGuidelines(CropImageView.Guidelines.ON)
                .setAllowRotation(true)
                .setCropShape(CropImageView.CropShape.RECTANGLE)
                .start(MyPhotoAlbum.this);
    }
}
