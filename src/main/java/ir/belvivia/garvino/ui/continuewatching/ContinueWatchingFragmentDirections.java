/*
 * Builds the navigation actions this screen can take by handing each one to the app-wide graph's
 * global action. That global action decides the destination, the action id and how arguments are
 * bundled. The video id or player model is passed through unchanged.
 */
package ir.belvivia.garvino.ui.continuewatching;

import androidx.annotation.NonNull;

import ir.belvivia.garvino.NavGraphDirections;
import ir.garvino.android.data.local.PlayerFileModel;

/**
 * Navigation from the continue watching screen; each action forwards to the matching global
 * action.
 */
public abstract class ContinueWatchingFragmentDirections {
    @NonNull
    public static NavGraphDirections.ActionGlobalVideoDetailFragment actionGlobalVideoDetailFragment(@NonNull String videoId) {
        return NavGraphDirections.actionGlobalVideoDetailFragment(videoId);
    }

    @NonNull
    public static NavGraphDirections.ActionGlobalPlayerFragment actionGlobalPlayerFragment(@NonNull PlayerFileModel playerFileModel) {
        return NavGraphDirections.actionGlobalPlayerFragment(playerFileModel);
    }

    /**
     * This is the only action here that has no argument to pass.
     */
    @NonNull
    public static NavGraphDirections.ActionGlobalCinemaOnlineTicketFragment actionGlobalCinemaOnlineTicketFragment() {
        return NavGraphDirections.actionGlobalCinemaOnlineTicketFragment();
    }
}
