// Stand-in for the Android-Image-Cropper library (not served by any registry): starts
// CropImageActivity for a picture and reads back the cropped picture's Uri.
package com.theartofdev.edmodo.cropper;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import androidx.fragment.app.Fragment;

public final class CropImage {
    public static final int CROP_IMAGE_ACTIVITY_REQUEST_CODE = 203;
    static final String SOURCE = "crop_source";
    static final String ASPECT_X = "crop_aspect_x";
    static final String ASPECT_Y = "crop_aspect_y";
    static final String RESULT = "crop_result";

    private CropImage() {
    }

    public static ActivityBuilder activity(Uri uri) {
        return new ActivityBuilder(uri);
    }

    /** The result CropImageActivity returned, or null when there is none. */
    public static ActivityResult getActivityResult(Intent data) {
        Uri uri = data == null ? null : (Uri) data.getParcelableExtra(RESULT);
        return uri == null ? null : new ActivityResult(uri);
    }

    public static final class ActivityResult {
        private final Uri uri;

        ActivityResult(Uri uri) {
            this.uri = uri;
        }

        public Uri getUri() {
            return uri;
        }
    }

    public static final class ActivityBuilder {
        private final Intent intent = new Intent();

        ActivityBuilder(Uri uri) {
            intent.putExtra(SOURCE, uri);
        }

        /**
         * The guidelines argument is ignored in this stub, unlike the library, which applies it to
         * its crop screen.
         */
        public ActivityBuilder setGuidelines(CropImageView.Guidelines guidelines) {
            return this;
        }

        /**
         * Ignored in this stub, while the library applies this setting to its crop screen.
         */
        public ActivityBuilder setAllowRotation(boolean allowRotation) {
            return this;
        }

        /**
         * The shape is ignored in this stub, unlike the library, which draws an oval crop window
         * for OVAL.
         */
        public ActivityBuilder setCropShape(CropImageView.CropShape cropShape) {
            return this;
        }

        /** The crop keeps this width:height ratio; without one it keeps the whole picture. */
        public ActivityBuilder setAspectRatio(int x, int y) {
            intent.putExtra(ASPECT_X, x).putExtra(ASPECT_Y, y);
            return this;
        }

        public void start(Activity activity) {
            activity.startActivityForResult(intent.setClass(activity, CropImageActivity.class), CROP_IMAGE_ACTIVITY_REQUEST_CODE);
        }

        public void start(Context context, Fragment fragment) {
            fragment.startActivityForResult(intent.setClass(context, CropImageActivity.class), CROP_IMAGE_ACTIVITY_REQUEST_CODE);
        }
    }
}
