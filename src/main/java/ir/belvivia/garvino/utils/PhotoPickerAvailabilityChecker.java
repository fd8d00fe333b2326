package ir.belvivia.garvino.utils;

import android.os.Build;

public final class PhotoPickerAvailabilityChecker {
    public static final PhotoPickerAvailabilityChecker INSTANCE = new PhotoPickerAvailabilityChecker();

    /**
     * Returns true only on API level 33 (Android 13) or above, and is static, so it can be called
     * without INSTANCE.
     */
    public static boolean isPhotoPickerAvailable() {
        return Build.VERSION.SDK_INT >= 33;
    }
}
