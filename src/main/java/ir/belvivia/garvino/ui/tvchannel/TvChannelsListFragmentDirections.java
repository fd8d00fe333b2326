/*
 * Builds the action from the live channels list to the player, carrying a PlayerFileModel. The
 * action checks the model for null when it is built and keeps it in a map. When navigation asks
 * for arguments, it writes the model to a Bundle under playerFileModel, the key
 * PlayerFragmentArgs.fromBundle reads.
 */
package ir.belvivia.garvino.ui.tvchannel;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

import ir.belvivia.garvino.R;
import ir.garvino.android.data.local.PlayerFileModel;

import java.io.Serializable;
import java.util.HashMap;

/**
 * Action from the live channels list to the player.
 */
public abstract class TvChannelsListFragmentDirections {
    @NonNull
    public static ActionActionLiveToPlayerFragment actionActionLiveToPlayerFragment(@NonNull PlayerFileModel playerFileModel) {
        return new ActionActionLiveToPlayerFragment(playerFileModel);
    }

    public static class ActionActionLiveToPlayerFragment implements NavDirections {
        public final HashMap arguments = new HashMap();

        @SuppressWarnings("unchecked")
        public ActionActionLiveToPlayerFragment(@NonNull PlayerFileModel playerFileModel) {
            // Without this check, a null would only fail later, when the player's args class reads
            // the bundle.
            if (playerFileModel == null) {
                throw new IllegalArgumentException("Argument \"playerFileModel\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("playerFileModel", playerFileModel);
        }

        @Override
        @SuppressWarnings("unchecked")
        @NonNull
        public Bundle getArguments() {
            Bundle __result = new Bundle();
            if (arguments.containsKey("playerFileModel")) {
                PlayerFileModel playerFileModel = (PlayerFileModel) arguments.get("playerFileModel");
                // The choice depends on the declared class: Parcelable is used when
                // PlayerFileModel implements it, Serializable otherwise. A model implementing
                // neither makes this method throw UnsupportedOperationException.
                if (Parcelable.class.isAssignableFrom(PlayerFileModel.class) || playerFileModel == null) {
                    __result.putParcelable("playerFileModel", (Parcelable) Parcelable.class.cast(playerFileModel));
                } else if (Serializable.class.isAssignableFrom(PlayerFileModel.class)) {
                    __result.putSerializable("playerFileModel", (Serializable) Serializable.class.cast(playerFileModel));
                } else {
                    throw new UnsupportedOperationException(PlayerFileModel.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
                }
            }
            return __result;
        }

        @Override
        public int getActionId() {
            // The id must name an action reachable from the current destination in the navigation
            // graph, or navigate throws.
            return R.id.action_action_live_to_playerFragment;
        }
    }
}
