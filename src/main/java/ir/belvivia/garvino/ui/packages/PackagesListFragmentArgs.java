/*
 * Reads the packages list screen's three optional strings from a navigation bundle into a map, and
 * the getters cast them back to String. fromBundle puts every key into the map, with null for any
 * that is missing, so the getters never fail on absent values.
 */
package ir.belvivia.garvino.ui.packages;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.HashMap;

/**
 * Arguments of the packages list; all three are optional and null when not given.
 */
public class PackagesListFragmentArgs {
    public final HashMap arguments = new HashMap();

    @NonNull
    @SuppressWarnings("unchecked")
    public static PackagesListFragmentArgs fromBundle(@NonNull Bundle bundle) {
        PackagesListFragmentArgs __result = new PackagesListFragmentArgs();
        // The class loader is set first so that app classes stored in the bundle can be read.
        bundle.setClassLoader(PackagesListFragmentArgs.class.getClassLoader());
        // A key that is present with a null value and a key that is absent both end as null, so
        // callers cannot tell them apart.
        if (bundle.containsKey("videoId")) {
            String videoId;
            videoId = bundle.getString("videoId");
            __result.arguments.put("videoId", videoId);
        } else {
            __result.arguments.put("videoId", null);
        }
        if (bundle.containsKey("referenceId")) {
            String referenceId;
            referenceId = bundle.getString("referenceId");
            __result.arguments.put("referenceId", referenceId);
        } else {
            __result.arguments.put("referenceId", null);
        }
        if (bundle.containsKey("discountCode")) {
            String discountCode;
            discountCode = bundle.getString("discountCode");
            __result.arguments.put("discountCode", discountCode);
        } else {
            __result.arguments.put("discountCode", null);
        }
        return __result;
    }

    @SuppressWarnings("unchecked")
    @Nullable
    public String getVideoId() {
        // Null when the bundle had no videoId; an instance made with the implicit constructor also
        // returns null, since HashMap.get finds no key.
        return (String) arguments.get("videoId");
    }

    @SuppressWarnings("unchecked")
    @Nullable
    public String getReferenceId() {
        return (String) arguments.get("referenceId");
    }

    @SuppressWarnings("unchecked")
    @Nullable
    public String getDiscountCode() {
        return (String) arguments.get("discountCode");
    }
}
