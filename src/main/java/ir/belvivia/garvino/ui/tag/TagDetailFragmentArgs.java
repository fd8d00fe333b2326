/*
 * Reads the one required tag id from a navigation bundle. fromBundle throws
 * IllegalArgumentException when the key is missing or holds null, so getTagId returns a non-null
 * string for any object fromBundle built.
 */
package ir.belvivia.garvino.ui.tag;

import android.os.Bundle;

import androidx.annotation.NonNull;

import java.util.HashMap;

/**
 * Arguments of the tag detail screen.
 */
public class TagDetailFragmentArgs {
    public final HashMap arguments = new HashMap();

    @NonNull
    @SuppressWarnings("unchecked")
    public static TagDetailFragmentArgs fromBundle(@NonNull Bundle bundle) {
        TagDetailFragmentArgs __result = new TagDetailFragmentArgs();
        // The class loader is set first so that app classes stored in the bundle can be read.
        bundle.setClassLoader(TagDetailFragmentArgs.class.getClassLoader());
        if (bundle.containsKey("tagId")) {
            String tagId;
            tagId = bundle.getString("tagId");
            // An empty string passes; only null and a missing key are rejected.
            if (tagId == null) {
                throw new IllegalArgumentException("Argument \"tagId\" is marked as non-null but was passed a null value.");
            }
            __result.arguments.put("tagId", tagId);
        } else {
            throw new IllegalArgumentException("Required argument \"tagId\" is missing and does not have an android:defaultValue");
        }
        return __result;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getTagId() {
        // Null only for an instance made with the implicit public constructor, whose map is empty.
        return (String) arguments.get("tagId");
    }
}
