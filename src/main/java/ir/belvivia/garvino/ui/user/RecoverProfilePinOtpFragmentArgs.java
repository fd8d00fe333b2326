/*
 * Reads the profile id for the PIN recovery screen out of the navigation bundle and exposes it
 * through getProfileId. It throws IllegalArgumentException when the key is absent or holds null.
 * The matching bundle is built by EnterProfilePinFragmentDirections, whose constructor already
 * refuses a null id.
 */
package ir.belvivia.garvino.ui.user;

import android.os.Bundle;

import androidx.annotation.NonNull;

import java.util.HashMap;

/**
 * Arguments of the profile PIN recovery screen.
 */
public class RecoverProfilePinOtpFragmentArgs {
    public final HashMap arguments = new HashMap();

    @NonNull
    @SuppressWarnings("unchecked")
    public static RecoverProfilePinOtpFragmentArgs fromBundle(@NonNull Bundle bundle) {
        RecoverProfilePinOtpFragmentArgs __result = new RecoverProfilePinOtpFragmentArgs();
        // The class loader is set first so that app classes stored in the bundle can be read.
        bundle.setClassLoader(RecoverProfilePinOtpFragmentArgs.class.getClassLoader());
        if (bundle.containsKey("profileId")) {
            String profileId;
            profileId = bundle.getString("profileId");
            // A present key with a null value is rejected the same way as a missing key, because
            // getProfileId promises a non-null string.
            if (profileId == null) {
                throw new IllegalArgumentException("Argument \"profileId\" is marked as non-null but was passed a null value.");
            }
            __result.arguments.put("profileId", profileId);
        } else {
            throw new IllegalArgumentException("Required argument \"profileId\" is missing and does not have an android:defaultValue");
        }
        return __result;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getProfileId() {
        // After fromBundle has returned, this holds the checked, non-null string.
        return (String) arguments.get("profileId");
    }
}
