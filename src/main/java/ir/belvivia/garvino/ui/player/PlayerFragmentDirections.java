package ir.belvivia.garvino.ui.player;

import androidx.annotation.NonNull;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import ir.belvivia.garvino.R;

/**
 * Actions out of the player; going offline opens the downloaded videos list.
 */
public abstract class PlayerFragmentDirections {
    @NonNull
    public static NavDirections actionPlayerToOffline() {
        return new ActionOnlyNavDirections(R.id.action_player_to_offline);
    }
}
