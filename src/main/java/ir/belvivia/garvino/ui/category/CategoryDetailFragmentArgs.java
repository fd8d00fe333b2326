/*
 * Reads the required categoryId out of a Bundle into the arguments map. fromBundle throws
 * IllegalArgumentException when the key is missing or its value is null. getCategoryId on a result
 * of fromBundle therefore returns a non-null string.
 */
package ir.belvivia.garvino.ui.category;

import android.os.Bundle;

import androidx.annotation.NonNull;

import java.util.HashMap;

/**
 * Arguments of the category detail screen.
 */
public class CategoryDetailFragmentArgs {
    public final HashMap arguments = new HashMap();

    @NonNull
    @SuppressWarnings("unchecked")
    public static CategoryDetailFragmentArgs fromBundle(@NonNull Bundle bundle) {
        CategoryDetailFragmentArgs __result = new CategoryDetailFragmentArgs();
        // The class loader is set first so that app classes stored in the bundle can be read.
        bundle.setClassLoader(CategoryDetailFragmentArgs.class.getClassLoader());
        if (bundle.containsKey("categoryId")) {
            String categoryId;
            // getString gives null for a stored null or for a non-String value, and both end in
            // the exception below.
            categoryId = bundle.getString("categoryId");
            if (categoryId == null) {
                throw new IllegalArgumentException("Argument \"categoryId\" is marked as non-null but was passed a null value.");
            }
            __result.arguments.put("categoryId", categoryId);
        } else {
            throw new IllegalArgumentException("Required argument \"categoryId\" is missing and does not have an android:defaultValue");
        }
        return __result;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getCategoryId() {
        // The raw HashMap returns Object, so the value is cast back to String.
        return (String) arguments.get("categoryId");
    }
}
