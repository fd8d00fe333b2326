/*
 * Gives home-screen code static factories for the app-wide navigation actions. Each one only
 * forwards to the matching NavGraphDirections factory and returns its result, so the action ids
 * and argument handling live there. The class is abstract and has only static methods, so it needs
 * no instance.
 */
package ir.belvivia.garvino.ui;

import androidx.annotation.NonNull;

import ir.garvino.android.data.local.PlayerFileModel;
import ir.belvivia.garvino.NavGraphDirections;

public abstract class HomeFragmentDirections {
  @NonNull
  public static NavGraphDirections.ActionGlobalSignInFragment actionGlobalSignInFragment() {
    return NavGraphDirections.actionGlobalSignInFragment();
  }

  @NonNull
  public static NavGraphDirections.ActionGlobalVideoDetailFragment actionGlobalVideoDetailFragment(
      @NonNull String videoId) {
    // The video id is marked non-null here and handed on unchanged.
    return NavGraphDirections.actionGlobalVideoDetailFragment(videoId);
  }

  @NonNull
  public static NavGraphDirections.ActionGlobalPlayerFragment actionGlobalPlayerFragment(
      @NonNull PlayerFileModel playerFile) {
    return NavGraphDirections.actionGlobalPlayerFragment(playerFile);
  }

  @NonNull
  public static NavGraphDirections.ActionGlobalPackagesListFragment actionGlobalPackagesListFragment(
      ) {
    return NavGraphDirections.actionGlobalPackagesListFragment();
  }

  @NonNull
  public static NavGraphDirections.ActionGlobalCinemaOnlineTicketFragment actionGlobalCinemaOnlineTicketFragment(
      ) {
    return NavGraphDirections.actionGlobalCinemaOnlineTicketFragment();
  }
}
