package ir.belvivia.garvino.ui.category;

import android.os.Bundle;

import androidx.annotation.NonNull;

import java.util.HashMap;

/**
 * Arguments of the categories carousel list: the address it loads from.
 */
public class CategoryCarouselListFragmentArgs {
    public final HashMap arguments = new HashMap();

    @NonNull
    @SuppressWarnings("unchecked")
    public static CategoryCarouselListFragmentArgs fromBundle(@NonNull Bundle bundle) {
        CategoryCarouselListFragmentArgs __result = new CategoryCarouselListFragmentArgs();
        // The class loader is set first so that app classes stored in the bundle can be read.
        bundle.setClassLoader(CategoryCarouselListFragmentArgs.class.getClassLoader());
        if (bundle.containsKey("apiUrl")) {
            String apiUrl;
            apiUrl = bundle.getString("apiUrl");
            if (apiUrl == null) {
                throw new IllegalArgumentException("Argument \"apiUrl\" is marked as non-null but was passed a null value.");
            }
            __result.arguments.put("apiUrl", apiUrl);
        } else {
            throw new IllegalArgumentException("Required argument \"apiUrl\" is missing and does not have an android:defaultValue");
        }
        return __result;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getApiUrl() {
        return (String) arguments.get("apiUrl");
    }
}
