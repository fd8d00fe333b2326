/*
 * Builds the two actions out of the add or edit profile screen. Each action object stores its one
 * string in a map and copies it into a Bundle under the same key for the destination. The avatar
 * action accepts a null path, while the delete action refuses a null profile.
 */
package ir.belvivia.garvino.ui.user;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.navigation.NavDirections;

import ir.belvivia.garvino.R;

import java.util.HashMap;

/**
 * Actions out of the add/edit profile screen: picking an avatar and deleting the profile.
 */
public abstract class AddOrEditProfileFragmentDirections {
    @NonNull
    public static ActionEditProfileToSelectProfileAvatar actionEditProfileToSelectProfileAvatar(@Nullable String path) {
        return new ActionEditProfileToSelectProfileAvatar(path);
    }

    @NonNull
    public static ActionEditProfileToDeleteProfile actionEditProfileToDeleteProfile(@NonNull String profile) {
        return new ActionEditProfileToDeleteProfile(profile);
    }

    public static class ActionEditProfileToSelectProfileAvatar implements NavDirections {
        public final HashMap arguments = new HashMap();

        /**
         * There is no null check: null is stored and later written to the bundle as a null string.
         */
        @SuppressWarnings("unchecked")
        public ActionEditProfileToSelectProfileAvatar(@Nullable String path) {
            this.arguments.put("path", path);
        }

        @Override
        @SuppressWarnings("unchecked")
        @NonNull
        public Bundle getArguments() {
            Bundle __result = new Bundle();
            // Always true, since the constructor puts path even when it is null, so the
            // destination sees the key with a null value rather than no key.
            if (arguments.containsKey("path")) {
                String path = (String) arguments.get("path");
                __result.putString("path", path);
            }
            return __result;
        }

        @Override
        public int getActionId() {
            return R.id.action_edit_profile_to_select_profile_avatar;
        }
    }

    public static class ActionEditProfileToDeleteProfile implements NavDirections {
        public final HashMap arguments = new HashMap();

        @SuppressWarnings("unchecked")
        public ActionEditProfileToDeleteProfile(@NonNull String profile) {
            // Thrown at construction so a null never reaches the bundle; the delete screen's args
            // class would also reject it.
            if (profile == null) {
                throw new IllegalArgumentException("Argument \"profile\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("profile", profile);
        }

        @Override
        @SuppressWarnings("unchecked")
        @NonNull
        public Bundle getArguments() {
            Bundle __result = new Bundle();
            if (arguments.containsKey("profile")) {
                String profile = (String) arguments.get("profile");
                __result.putString("profile", profile);
            }
            return __result;
        }

        @Override
        public int getActionId() {
            // Each action has its own id, so each selects a different edge of the graph even
            // though both start from this screen.
            return R.id.action_edit_profile_to_delete_profile;
        }
    }
}
