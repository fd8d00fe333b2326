package ir.belvivia.garvino.ui.user;

import android.os.Bundle;

import androidx.annotation.NonNull;

import java.util.HashMap;

/**
 * Arguments of the profile PIN screen: the profile as JSON.
 */
public class EnterProfilePinFragmentArgs {
    public final HashMap arguments = new HashMap();

    @NonNull
    @SuppressWarnings("unchecked")
    public static EnterProfilePinFragmentArgs fromBundle(@NonNull Bundle bundle) {
        EnterProfilePinFragmentArgs __result = new EnterProfilePinFragmentArgs();
        // The class loader is set first so that app classes stored in the bundle can be read.
        bundle.setClassLoader(EnterProfilePinFragmentArgs.class.getClassLoader());
        if (bundle.containsKey("profile")) {
            String profile;
            profile = bundle.getString("profile");
            if (profile == null) {
                throw new IllegalArgumentException("Argument \"profile\" is marked as non-null but was passed a null value.");
            }
            __result.arguments.put("profile", profile);
        } else {
            throw new IllegalArgumentException("Required argument \"profile\" is missing and does not have an android:defaultValue");
        }
        return __result;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getProfile() {
        return (String) arguments.get("profile");
    }
}
