/*
 * Supplies the navigation from the set-password screen to the active-sessions screen as a
 * NavDirections that carries only a fixed action id and no arguments.
 */
package ir.belvivia.garvino.ui.user;

import androidx.annotation.NonNull;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import ir.garvino.android.R;

public class SetPasswordFragmentDirections {
  @NonNull
  public static NavDirections actionSetPasswordFragmentToActiveSessionsFragment() {
    return new ActionOnlyNavDirections(R.id.action_setPasswordFragment_to_activeSessionsFragment);
  }
}
