/*
 * Stand-in for com.theartofdev.edmodo.cropper.CropImage (the library is not served by Maven
 * Central; the served fork has another API). Own code with the members the app calls. There is no
 * interactive crop screen: start() crops the source image at once to the largest centred area of
 * the requested aspect ratio, scales it to the requested size, writes it to the cache folder in the
 * requested format and hands the result to the fragment's onActivityResult under
 * CROP_IMAGE_ACTIVITY_REQUEST_CODE, as the library's activity would.
 */
package com.theartofdev.edmodo.cropper;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;

import androidx.fragment.app.Fragment;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public final class CropImage {

    public static final int CROP_IMAGE_ACTIVITY_REQUEST_CODE = 203;
    public static final int CROP_IMAGE_ACTIVITY_RESULT_ERROR_CODE = 204;
    private static final String EXTRA_ERROR = "CROP_IMAGE_EXTRA_ERROR";

    private CropImage() {
    }

    public static ActivityBuilder activity(Uri uri) {
        return new ActivityBuilder(uri);
    }

    /** The result that start() delivered in the intent; its uri is the cropped file. */
    public static ActivityResult getActivityResult(Intent data) {
        if (data == null) return null;
        return new ActivityResult(data.getData(), data.getStringExtra(EXTRA_ERROR));
    }

    public static final class ActivityResult {
        private final Uri uri;
        private final String error;

        ActivityResult(Uri uri, String error) {
            this.uri = uri;
            this.error = error;
        }

        public Uri getUri() {
            return uri;
        }

        public Exception getError() {
            return error == null ? null : new Exception(error);
        }

        public boolean isSuccessful() {
            return error == null;
        }
    }

    public static final class ActivityBuilder {
        private final Uri source;
        private CropImageView.Guidelines guidelines = CropImageView.Guidelines.ON_TOUCH;
        private int aspectX = 0;
        private int aspectY = 0;
        private int requestedWidth = 0;
        private int requestedHeight = 0;
        private Bitmap.CompressFormat format = Bitmap.CompressFormat.JPEG;

        ActivityBuilder(Uri source) {
            this.source = source;
        }

        /**
         * Stored but never read, because no crop screen is shown; in the library the value sets
         * when that screen draws its guidelines.
         */
        public ActivityBuilder setGuidelines(CropImageView.Guidelines guidelines) {
            this.guidelines = guidelines;
            return this;
        }

        public ActivityBuilder setAspectRatio(int aspectRatioX, int aspectRatioY) {
            if (aspectRatioX <= 0 || aspectRatioY <= 0) {
                throw new IllegalArgumentException("Cannot set aspect ratio value to a number less than or equal to 0.");
            }
            this.aspectX = aspectRatioX;
            this.aspectY = aspectRatioY;
            return this;
        }

        public ActivityBuilder setRequestedSize(int reqWidth, int reqHeight) {
            this.requestedWidth = reqWidth;
            this.requestedHeight = reqHeight;
            return this;
        }

        public ActivityBuilder setOutputCompressFormat(Bitmap.CompressFormat format) {
            this.format = format;
            return this;
        }

        /**
         * The library starts its crop activity through the fragment's startActivityForResult and
         * returns before any crop. Here fragment.onActivityResult runs inside this call, before it
         * returns, with no user step. A failed decode or write arrives as
         * CROP_IMAGE_ACTIVITY_RESULT_ERROR_CODE.
         */
        public void start(Context context, Fragment fragment) {
            Intent data = new Intent();
            int resultCode;
            try {
                data.setData(crop(context));
                resultCode = Activity.RESULT_OK;
            } catch (IOException | RuntimeException e) {
                data.putExtra(EXTRA_ERROR, String.valueOf(e.getMessage()));
                resultCode = CROP_IMAGE_ACTIVITY_RESULT_ERROR_CODE;
            }
            fragment.onActivityResult(CROP_IMAGE_ACTIVITY_REQUEST_CODE, resultCode, data);
        }

        private Uri crop(Context context) throws IOException {
            Bitmap bitmap;
            try (InputStream in = context.getContentResolver().openInputStream(source)) {
                bitmap = in == null ? null : BitmapFactory.decodeStream(in);
            }
            if (bitmap == null) throw new IOException("Cannot decode image " + source);
            int width = bitmap.getWidth();
            int height = bitmap.getHeight();
            if (aspectX > 0 && aspectY > 0) {
                if ((long) width * aspectY > (long) height * aspectX) {
                    width = height * aspectX / aspectY;
                } else {
                    height = width * aspectY / aspectX;
                }
            }
            Bitmap cropped = Bitmap.createBitmap(bitmap,
                    (bitmap.getWidth() - width) / 2, (bitmap.getHeight() - height) / 2, width, height);
            // This stretches the image to exactly the requested width and height. The library's
            // two-argument setRequestedSize instead fits the image inside those bounds and keeps
            // its aspect ratio.
            if (requestedWidth > 0 && requestedHeight > 0) {
                cropped = Bitmap.createScaledBitmap(cropped, requestedWidth, requestedHeight, true);
            }
            String extension = format == Bitmap.CompressFormat.PNG ? ".png" : ".jpg";
            File out = File.createTempFile("cropped", extension, context.getCacheDir());
            try (OutputStream os = new FileOutputStream(out)) {
                cropped.compress(format, 90, os);
            }
            return Uri.fromFile(out);
        }
    }
}
