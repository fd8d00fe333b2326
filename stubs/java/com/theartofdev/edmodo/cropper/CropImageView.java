/*
 * Stand-in for com.theartofdev.edmodo.cropper.CropImageView (the library is not served by Maven
 * Central; the served fork has another API). Only the Guidelines option the app passes to
 * CropImage.ActivityBuilder.
 */
package com.theartofdev.edmodo.cropper;

public class CropImageView {

    /** When crop guidelines are shown; this stand-in crops without an interactive view. */
    public enum Guidelines {
        OFF,
        ON_TOUCH,
        ON
    }
}
