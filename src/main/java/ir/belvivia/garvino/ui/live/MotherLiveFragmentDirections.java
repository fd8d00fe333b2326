/*
 * Three navigation actions for the live screen, each forwarding to the same-named factory in
 * NavGraphDirections and returning its action object unchanged.
 */
package ir.belvivia.garvino.ui.live;

import ir.garvino.android.data.local.PlayerFileModel;
import ir.belvivia.garvino.NavGraphDirections;

public abstract class MotherLiveFragmentDirections {
  public static NavGraphDirections.ActionGlobalSignInFragment actionGlobalSignInFragment() {
    return NavGraphDirections.actionGlobalSignInFragment();
  }

  public static NavGraphDirections.ActionGlobalPlayerFragment actionGlobalPlayerFragment(
      PlayerFileModel fileModel) {
    // fileModel is handed through unchanged.
    return NavGraphDirections.actionGlobalPlayerFragment(fileModel);
  }

  public static NavGraphDirections.ActionGlobalPackagesListFragment actionGlobalPackagesListFragment(
      ) {
    return NavGraphDirections.actionGlobalPackagesListFragment();
  }
}
