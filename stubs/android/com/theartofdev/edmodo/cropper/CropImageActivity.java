// Stand-in for the Android-Image-Cropper library (not served by any registry): shows the
// picture; Crop cuts the largest centred piece of the asked ratio, saves it as a JPEG and returns
// its Uri; Back returns RESULT_CANCELED with no data.
package com.theartofdev.edmodo.cropper;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

public class CropImageActivity extends Activity {
    Bitmap picture;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        try {
            picture = MediaStore.Images.Media.getBitmap(getContentResolver(), (Uri) getIntent().getParcelableExtra(CropImage.SOURCE));
        } catch (IOException e) {
            setResult(RESULT_CANCELED);
            finish();
            return;
        }
        LinearLayout layout = new LinearLayout(this);
        layout.setOrientation(LinearLayout.VERTICAL);
        ImageView image = new ImageView(this);
        image.setImageBitmap(picture);
        Button crop = new Button(this);
        crop.setText(android.R.string.ok);
        crop.setOnClickListener(v -> crop());
        layout.addView(crop);
        layout.addView(image);
        setContentView(layout);
    }

    /**
     * The crop window is fixed in this stub, while in the library the user moves and sizes it
     * before cropping.
     */
    void crop() {
        int x = getIntent().getIntExtra(CropImage.ASPECT_X, 0);
        int y = getIntent().getIntExtra(CropImage.ASPECT_Y, 0);
        int width = picture.getWidth();
        int height = picture.getHeight();
        if (x > 0 && y > 0) {
            width = Math.min(width, picture.getHeight() * x / y);
            height = Math.min(height, width * y / x);
        }
        Bitmap cropped = Bitmap.createBitmap(picture, (picture.getWidth() - width) / 2, (picture.getHeight() - height) / 2, width, height);
        File file = new File(getCacheDir(), "cropped_" + System.currentTimeMillis() + ".jpg");
        try (FileOutputStream out = new FileOutputStream(file)) {
            cropped.compress(Bitmap.CompressFormat.JPEG, 95, out);
        } catch (IOException e) {
            setResult(RESULT_CANCELED);
            finish();
            return;
        }
        setResult(RESULT_OK, new Intent().putExtra(CropImage.RESULT, Uri.fromFile(file)));
        finish();
    }
}
