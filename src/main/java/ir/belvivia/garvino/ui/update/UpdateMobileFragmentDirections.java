/*
 * Supplies the one navigation from the update screen to home, as an ActionOnlyNavDirections that
 * carries the action id and no arguments.
 */
package ir.belvivia.garvino.ui.update;

import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import ir.belvivia.garvino.R;

public abstract class UpdateMobileFragmentDirections {
    public static NavDirections actionUpdateFragmentToActionHome() {
        return new ActionOnlyNavDirections(R.id.action_updateFragment_to_action_home);
    }
}
