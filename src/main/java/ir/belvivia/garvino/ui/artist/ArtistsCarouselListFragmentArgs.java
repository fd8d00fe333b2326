/*
 * Reads the carousel list's two arguments from a Bundle into the arguments map. Both keys must be
 * present, or fromBundle throws IllegalArgumentException. Only apiUrl must also be non-null. title
 * may be stored as null, and getTitle then returns that null.
 */
package ir.belvivia.garvino.ui.artist;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.HashMap;

/**
 * Arguments of the artists carousel list: the address it loads from and its title.
 */
public class ArtistsCarouselListFragmentArgs {
    public final HashMap arguments = new HashMap();

    @NonNull
    @SuppressWarnings("unchecked")
    public static ArtistsCarouselListFragmentArgs fromBundle(@NonNull Bundle bundle) {
        ArtistsCarouselListFragmentArgs __result = new ArtistsCarouselListFragmentArgs();
        // The class loader is set first so that app classes stored in the bundle can be read.
        bundle.setClassLoader(ArtistsCarouselListFragmentArgs.class.getClassLoader());
        if (bundle.containsKey("apiUrl")) {
            String apiUrl;
            // getString yields null for a stored null or for a value of another type; for apiUrl,
            // that null is rejected below.
            apiUrl = bundle.getString("apiUrl");
            if (apiUrl == null) {
                throw new IllegalArgumentException("Argument \"apiUrl\" is marked as non-null but was passed a null value.");
            }
            __result.arguments.put("apiUrl", apiUrl);
        } else {
            throw new IllegalArgumentException("Required argument \"apiUrl\" is missing and does not have an android:defaultValue");
        }
        // The key is required even though its value may be null. A bundle built with
        // putString("title", null) passes, while one without the key fails.
        if (bundle.containsKey("title")) {
            String title;
            title = bundle.getString("title");
            __result.arguments.put("title", title);
        } else {
            throw new IllegalArgumentException("Required argument \"title\" is missing and does not have an android:defaultValue");
        }
        return __result;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getApiUrl() {
        // After fromBundle, apiUrl is present and non-null, so the cast result matches the
        // non-null marker.
        return (String) arguments.get("apiUrl");
    }

    @SuppressWarnings("unchecked")
    @Nullable
    public String getTitle() {
        return (String) arguments.get("title");
    }
}
