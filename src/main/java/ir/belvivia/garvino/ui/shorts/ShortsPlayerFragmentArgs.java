/*
 * Reads the shorts player's two required arguments, a video id and an array of ids, from a
 * navigation bundle into a map. Each key is checked first for presence and then for null. Either
 * failure throws IllegalArgumentException before any later key is read, so a returned object
 * always holds both values.
 */
package ir.belvivia.garvino.ui.shorts;

import android.os.Bundle;

import androidx.annotation.NonNull;

import java.util.HashMap;

/**
 * Arguments of the shorts player: the short to start with and the ids of the shorts in its row.
 */
public class ShortsPlayerFragmentArgs {
    public final HashMap arguments = new HashMap();

    @NonNull
    @SuppressWarnings("unchecked")
    public static ShortsPlayerFragmentArgs fromBundle(@NonNull Bundle bundle) {
        ShortsPlayerFragmentArgs __result = new ShortsPlayerFragmentArgs();
        // The class loader is set first so that app classes stored in the bundle can be read.
        bundle.setClassLoader(ShortsPlayerFragmentArgs.class.getClassLoader());
        if (bundle.containsKey("videoId")) {
            String videoId;
            videoId = bundle.getString("videoId");
            if (videoId == null) {
                throw new IllegalArgumentException("Argument \"videoId\" is marked as non-null but was passed a null value.");
            }
            __result.arguments.put("videoId", videoId);
        } else {
            throw new IllegalArgumentException("Required argument \"videoId\" is missing and does not have an android:defaultValue");
        }
        // This is read only after videoId has passed, so a bundle missing both keys reports
        // videoId.
        if (bundle.containsKey("shortIdsInRow")) {
            String[] shortIdsInRow;
            // Any array is accepted, including an empty one; only null is rejected.
            shortIdsInRow = bundle.getStringArray("shortIdsInRow");
            if (shortIdsInRow == null) {
                throw new IllegalArgumentException("Argument \"shortIdsInRow\" is marked as non-null but was passed a null value.");
            }
            __result.arguments.put("shortIdsInRow", shortIdsInRow);
        } else {
            throw new IllegalArgumentException("Required argument \"shortIdsInRow\" is missing and does not have an android:defaultValue");
        }
        return __result;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getVideoId() {
        return (String) arguments.get("videoId");
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String[] getShortIdsInRow() {
        // Returns the array held in the map itself, so changes to its elements are seen by later
        // calls.
        return (String[]) arguments.get("shortIdsInRow");
    }
}
