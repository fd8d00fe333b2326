/*
 * Carries the one required PlayerFileModel between a navigation bundle and a map of arguments, in
 * both directions. fromBundle rejects a missing or null model. toBundle writes it back as a
 * Parcelable or, failing that, a Serializable. The Builder starts from a model in code, and every
 * path stores it under the key playerFileModel.
 */
package ir.belvivia.garvino.ui.player;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;

import ir.garvino.android.data.local.PlayerFileModel;

import java.io.Serializable;
import java.util.HashMap;

/**
 * Arguments of the player: what to play.
 */
public class PlayerFragmentArgs {
    public final HashMap arguments = new HashMap();

    private PlayerFragmentArgs() {
    }

    @SuppressWarnings("unchecked")
    private PlayerFragmentArgs(HashMap argumentsMap) {
        this.arguments.putAll(argumentsMap);
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public static PlayerFragmentArgs fromBundle(@NonNull Bundle bundle) {
        PlayerFragmentArgs __result = new PlayerFragmentArgs();
        // The class loader is set first so that app classes stored in the bundle can be read.
        bundle.setClassLoader(PlayerFragmentArgs.class.getClassLoader());
        if (bundle.containsKey("playerFileModel")) {
            PlayerFileModel playerFileModel;
            // The check is on the declared class, not the value: if PlayerFileModel implements
            // neither interface, every call throws here, even for a valid bundle.
            if (Parcelable.class.isAssignableFrom(PlayerFileModel.class) || Serializable.class.isAssignableFrom(PlayerFileModel.class)) {
                playerFileModel = (PlayerFileModel) bundle.get("playerFileModel");
            } else {
                throw new UnsupportedOperationException(PlayerFileModel.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
            // A key present with a null value is rejected just like a missing key below.
            if (playerFileModel == null) {
                throw new IllegalArgumentException("Argument \"playerFileModel\" is marked as non-null but was passed a null value.");
            }
            __result.arguments.put("playerFileModel", playerFileModel);
        } else {
            throw new IllegalArgumentException("Required argument \"playerFileModel\" is missing and does not have an android:defaultValue");
        }
        return __result;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public PlayerFileModel getPlayerFileModel() {
        // Non-null for objects from fromBundle or the Builder, since both refuse null.
        return (PlayerFileModel) arguments.get("playerFileModel");
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle toBundle() {
        Bundle __result = new Bundle();
        if (arguments.containsKey("playerFileModel")) {
            PlayerFileModel playerFileModel = (PlayerFileModel) arguments.get("playerFileModel");
            // Parcelable is tried first, so a model implementing both interfaces is written as a
            // Parcelable; a null value also takes this branch and is stored as a null parcelable.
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

    /**
     * Builds a PlayerFragmentArgs from its required values, for screens that are created
     * directly rather than through navigation.
     */
    public static final class Builder {
        /**
         * Holds the required model from the constructor; build copies it into a new
         * PlayerFragmentArgs.
         */
        private final HashMap arguments = new HashMap();

        @SuppressWarnings("unchecked")
        public Builder(@NonNull PlayerFileModel playerFileModel) {
            if (playerFileModel == null) {
                throw new IllegalArgumentException("Argument \"playerFileModel\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("playerFileModel", playerFileModel);
        }

        @NonNull
        public PlayerFragmentArgs build() {
            return new PlayerFragmentArgs(arguments);
        }
    }
}
