/*
 * Lets the search screen use the global actions to the player, sign-in and packages list through
 * its own directions class. Each method only returns what the NavGraphDirections method of the
 * same name builds, so arguments such as the PlayerFileModel pass through unchanged.
 */
package ir.belvivia.garvino.ui.videos;

import androidx.annotation.NonNull;

import ir.belvivia.garvino.NavGraphDirections;
import ir.garvino.android.data.local.PlayerFileModel;

/**
 * Navigation from the search screen; each action forwards to the matching global action.
 */
public abstract class SearchFragmentDirections {
    @NonNull
    public static NavGraphDirections.ActionGlobalPlayerFragment actionGlobalPlayerFragment(@NonNull PlayerFileModel playerFileModel) {
        return NavGraphDirections.actionGlobalPlayerFragment(playerFileModel);
    }

    @NonNull
    public static NavGraphDirections.ActionGlobalSignInFragment actionGlobalSignInFragment() {
        return NavGraphDirections.actionGlobalSignInFragment();
    }

    @NonNull
    public static NavGraphDirections.ActionGlobalPackagesListFragment actionGlobalPackagesListFragment() {
        return NavGraphDirections.actionGlobalPackagesListFragment();
    }
}
