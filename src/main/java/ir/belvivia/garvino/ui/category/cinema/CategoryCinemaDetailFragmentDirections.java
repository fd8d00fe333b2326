/*
 * Builds the NavDirections for the two navigation actions that leave the cinema category screen.
 * Each static factory returns a small class that keeps its arguments in a HashMap. getActionId
 * names the action in the navigation graph, and getArguments turns the map into the Bundle the
 * destination reads. The ticket action takes an optional videoId through a chained setter and
 * always sends referenceId as null. The player action requires a PlayerFileModel at construction.
 */
package ir.belvivia.garvino.ui.category.cinema;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.navigation.NavDirections;

import ir.belvivia.garvino.R;
import ir.garvino.android.data.local.PlayerFileModel;

import java.io.Serializable;
import java.util.HashMap;

/**
 * Actions out of the online cinema category screen: buying a ticket and playing a title.
 */
public abstract class CategoryCinemaDetailFragmentDirections {
    /**
     * No argument is needed here; videoId stays unset until setVideoId is called.
     */
    @NonNull
    public static ActionCategoryCinemaDetailFragmentToCinemaOnlineTicketFragment actionCategoryCinemaDetailFragmentToCinemaOnlineTicketFragment() {
        return new ActionCategoryCinemaDetailFragmentToCinemaOnlineTicketFragment();
    }

    @NonNull
    public static ActionCategoryCinemaDetailFragmentToPlayerFragment actionCategoryCinemaDetailFragmentToPlayerFragment(@NonNull PlayerFileModel playerFileModel) {
        return new ActionCategoryCinemaDetailFragmentToPlayerFragment(playerFileModel);
    }

    public static class ActionCategoryCinemaDetailFragmentToCinemaOnlineTicketFragment implements NavDirections {
        public final HashMap arguments = new HashMap();

        @NonNull
        @SuppressWarnings("unchecked")
        public ActionCategoryCinemaDetailFragmentToCinemaOnlineTicketFragment setVideoId(@Nullable String videoId) {
            this.arguments.put("videoId", videoId);
            return this;
        }

        @Override
        @SuppressWarnings("unchecked")
        @NonNull
        public Bundle getArguments() {
            Bundle __result = new Bundle();
            // Both branches write the key, so the destination always finds videoId, which is null
            // when it was never set.
            if (arguments.containsKey("videoId")) {
                String videoId = (String) arguments.get("videoId");
                __result.putString("videoId", videoId);
            } else {
                __result.putString("videoId", null);
            }
            // This action has no setter for referenceId, so referenceId is always sent as null.
            __result.putString("referenceId", null);
            return __result;
        }

        @Override
        public int getActionId() {
            // NavController looks up this action id from the current destination to find the
            // ticket screen.
            return R.id.action_categoryCinemaDetailFragment_to_cinemaOnlineTicketFragment;
        }

        @SuppressWarnings("unchecked")
        @Nullable
        public String getVideoId() {
            return (String) arguments.get("videoId");
        }
    }

    public static class ActionCategoryCinemaDetailFragmentToPlayerFragment implements NavDirections {
        public final HashMap arguments = new HashMap();

        @SuppressWarnings("unchecked")
        public ActionCategoryCinemaDetailFragmentToPlayerFragment(@NonNull PlayerFileModel playerFileModel) {
            // The annotation alone does not stop a null from reaching here, so this check makes
            // construction fail right away.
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
            // The constructor always puts this key, so this branch runs for every instance it
            // builds.
            if (arguments.containsKey("playerFileModel")) {
                PlayerFileModel playerFileModel = (PlayerFileModel) arguments.get("playerFileModel");
                // The checks look at the class, not the value. If PlayerFileModel implements
                // Parcelable, the value is always put as a Parcelable. Otherwise it is put as a
                // Serializable if the class implements that, and if neither holds, this throws. A
                // null value takes the Parcelable branch, where casting null succeeds.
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
            return R.id.action_categoryCinemaDetailFragment_to_playerFragment;
        }
    }
}
