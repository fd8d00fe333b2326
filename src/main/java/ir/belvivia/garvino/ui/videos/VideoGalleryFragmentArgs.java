/*
 * Rebuilds the gallery screen's two required arguments from a navigation bundle and exposes them
 * through typed getters backed by one map. It fails fast with IllegalArgumentException when either
 * argument is absent or the image array is null.
 */
package ir.belvivia.garvino.ui.videos;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;

import ir.garvino.android.data.VideoGalleryItem;

import java.util.HashMap;

/**
 * Arguments of the gallery screen: the images and the one shown first.
 */
public class VideoGalleryFragmentArgs {
    public final HashMap arguments = new HashMap();

    @NonNull
    @SuppressWarnings("unchecked")
    public static VideoGalleryFragmentArgs fromBundle(@NonNull Bundle bundle) {
        VideoGalleryFragmentArgs __result = new VideoGalleryFragmentArgs();
        // The class loader is set first so that app classes stored in the bundle can be read.
        bundle.setClassLoader(VideoGalleryFragmentArgs.class.getClassLoader());
        if (bundle.containsKey("selectedIndex")) {
            int selectedIndex;
            selectedIndex = bundle.getInt("selectedIndex");
            // Stored as given, without a check against the length of items.
            __result.arguments.put("selectedIndex", selectedIndex);
        } else {
            throw new IllegalArgumentException("Required argument \"selectedIndex\" is missing and does not have an android:defaultValue");
        }
        if (bundle.containsKey("items")) {
            VideoGalleryItem[] items;
            // The bundle hands back a Parcelable[], which cannot be cast to VideoGalleryItem[], so
            // each element is copied into a new typed array. System.arraycopy throws
            // ArrayStoreException if an element is of another type. For example, three parcelled
            // items give a new array of length 3.
            Parcelable[] __array = bundle.getParcelableArray("items");
            if (__array != null) {
                items = new VideoGalleryItem[__array.length];
                System.arraycopy(__array, 0, items, 0, __array.length);
            } else {
                items = null;
            }
            if (items == null) {
                throw new IllegalArgumentException("Argument \"items\" is marked as non-null but was passed a null value.");
            }
            __result.arguments.put("items", items);
        } else {
            throw new IllegalArgumentException("Required argument \"items\" is missing and does not have an android:defaultValue");
        }
        return __result;
    }

    @SuppressWarnings("unchecked")
    public int getSelectedIndex() {
        // Unboxes the Integer that fromBundle put into the map.
        return (int) arguments.get("selectedIndex");
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public VideoGalleryItem[] getItems() {
        return (VideoGalleryItem[]) arguments.get("items");
    }
}
