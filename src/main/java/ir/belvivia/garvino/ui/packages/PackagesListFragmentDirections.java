package ir.belvivia.garvino.ui.packages;

import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

import ir.belvivia.garvino.NavGraphDirections;

/**
 * Navigation from the packages list; going home forwards to the global action.
 */
public abstract class PackagesListFragmentDirections {
    @NonNull
    public static NavDirections actionGlobalHome() {
        return NavGraphDirections.actionGlobalHome();
    }
}
