/*
 * Reads the artist detail screen's single required argument, artistId, out of a Bundle into the
 * arguments map. fromBundle throws IllegalArgumentException when the key is absent or holds null.
 * An instance returned by fromBundle therefore starts with a non-null artistId, which getArtistId
 * casts and returns.
 */
package ir.belvivia.garvino.ui.artist;

import android.os.Bundle;

import androidx.annotation.NonNull;

import java.util.HashMap;

/**
 * Arguments of the artist detail screen.
 */
public class ArtistDetailFragmentArgs {
    public final HashMap arguments = new HashMap();

    @NonNull
    @SuppressWarnings("unchecked")
    public static ArtistDetailFragmentArgs fromBundle(@NonNull Bundle bundle) {
        ArtistDetailFragmentArgs __result = new ArtistDetailFragmentArgs();
        // The class loader is set first so that app classes stored in the bundle can be read.
        bundle.setClassLoader(ArtistDetailFragmentArgs.class.getClassLoader());
        if (bundle.containsKey("artistId")) {
            String artistId;
            // getString returns null both for a stored null and for a value of another type, and
            // either case is rejected below.
            artistId = bundle.getString("artistId");
            if (artistId == null) {
                throw new IllegalArgumentException("Argument \"artistId\" is marked as non-null but was passed a null value.");
            }
            __result.arguments.put("artistId", artistId);
        } else {
            throw new IllegalArgumentException("Required argument \"artistId\" is missing and does not have an android:defaultValue");
        }
        return __result;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getArtistId() {
        // The raw HashMap returns Object, so the value is cast back to String.
        return (String) arguments.get("artistId");
    }
}
