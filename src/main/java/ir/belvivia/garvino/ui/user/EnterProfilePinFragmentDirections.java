/*
 * Builds the navigation request from the profile PIN screen to PIN recovery. It carries the
 * profile id as a string under "profileId", the key that
 * RecoverProfilePinOtpFragmentArgs.fromBundle requires.
 */
package ir.belvivia.garvino.ui.user;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

import ir.belvivia.garvino.R;

import java.util.HashMap;

/**
 * Action from the profile PIN screen to recovering the PIN by a one-time code.
 */
public abstract class EnterProfilePinFragmentDirections {
    @NonNull
    public static ActionEnterProfilePinFragmentToRecoverProfilePinOtpFragment actionEnterProfilePinFragmentToRecoverProfilePinOtpFragment(@NonNull String profileId) {
        return new ActionEnterProfilePinFragmentToRecoverProfilePinOtpFragment(profileId);
    }

    public static class ActionEnterProfilePinFragmentToRecoverProfilePinOtpFragment implements NavDirections {
        public final HashMap arguments = new HashMap();

        @SuppressWarnings("unchecked")
        public ActionEnterProfilePinFragmentToRecoverProfilePinOtpFragment(@NonNull String profileId) {
            // The id is required because RecoverProfilePinOtpFragmentArgs.fromBundle throws when
            // the key is missing or holds null. Checking here makes the failure happen where
            // navigation starts instead of on the destination screen.
            if (profileId == null) {
                throw new IllegalArgumentException("Argument \"profileId\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("profileId", profileId);
        }

        @Override
        @SuppressWarnings("unchecked")
        @NonNull
        public Bundle getArguments() {
            Bundle __result = new Bundle();
            // The constructor always stores this key, so this branch runs and the bundle carries
            // exactly one string.
            if (arguments.containsKey("profileId")) {
                String profileId = (String) arguments.get("profileId");
                __result.putString("profileId", profileId);
            }
            return __result;
        }

        @Override
        public int getActionId() {
            return R.id.action_enterProfilePinFragment_to_recoverProfilePinOtpFragment;
        }
    }
}
