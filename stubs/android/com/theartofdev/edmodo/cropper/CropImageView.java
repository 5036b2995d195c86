// Stand-in for the Android-Image-Cropper library (not served by any registry): the options the
// app passes to CropImage.
package com.theartofdev.edmodo.cropper;

public class CropImageView {
    public enum Guidelines { OFF, ON }

    public enum CropShape { RECTANGLE, OVAL }
}
