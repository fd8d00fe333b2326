/*
 * Returns the two actions out of this screen: one defined on this screen and one delegated to the
 * graph's global action.
 */
package ir.belvivia.garvino.ui.user;

import androidx.annotation.NonNull;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import ir.belvivia.garvino.NavGraphDirections;
import ir.belvivia.garvino.R;

/**
 * Actions out of the change password screen opened from the profile.
 */
public abstract class ChangePasswordFromProfileFragmentDirections {
    @NonNull
    public static NavDirections actionChangePasswordFragmentToActivationCodeFragment() {
        // Carries no arguments, only the action id.
        return new ActionOnlyNavDirections(R.id.action_changePasswordFragment_to_activationCodeFragment);
    }

    @NonNull
    public static NavDirections actionGlobalDownloadList() {
        // Delegates so that the global definition decides the destination.
        return NavGraphDirections.actionGlobalDownloadList();
    }
}
