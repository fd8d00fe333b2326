package ir.belvivia.garvino.ui.user;

import android.os.Bundle;

import androidx.annotation.NonNull;

import java.util.HashMap;

/**
 * Arguments of the profile picker: whether it opens in manager mode (false by default).
 */
public class ProfilePickerFragmentArgs {
    public final HashMap arguments = new HashMap();

    @NonNull
    @SuppressWarnings("unchecked")
    public static ProfilePickerFragmentArgs fromBundle(@NonNull Bundle bundle) {
        ProfilePickerFragmentArgs __result = new ProfilePickerFragmentArgs();
        // The class loader is set first so that app classes stored in the bundle can be read.
        bundle.setClassLoader(ProfilePickerFragmentArgs.class.getClassLoader());
        if (bundle.containsKey("isManager")) {
            boolean isManager;
            isManager = bundle.getBoolean("isManager");
            __result.arguments.put("isManager", isManager);
        } else {
            __result.arguments.put("isManager", false);
        }
        return __result;
    }

    @SuppressWarnings("unchecked")
    public boolean getIsManager() {
        return (boolean) arguments.get("isManager");
    }
}
