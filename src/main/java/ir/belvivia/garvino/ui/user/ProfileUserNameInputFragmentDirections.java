/*
 * Builds the one navigation request from the new profile's name input to the add/edit profile
 * screen, sending profileId, action, username, type and age as strings. The constructor stores all
 * five in the argument map and rejects only a null action. getArguments copies every stored key
 * into the bundle, nulls included. The keys and parameter order match the profile picker's edit
 * action.
 */
package ir.belvivia.garvino.ui.user;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.navigation.NavDirections;

import ir.belvivia.garvino.R;

import java.util.HashMap;

/**
 * Action from the new profile's name input to the add/edit profile screen.
 */
public abstract class ProfileUserNameInputFragmentDirections {
    @NonNull
    public static ActionProfileUserNameInputToEditProfileFragment actionProfileUserNameInputToEditProfileFragment(@Nullable String profileId, @NonNull String action, @Nullable String username, @Nullable String type, @Nullable String age) {
        return new ActionProfileUserNameInputToEditProfileFragment(profileId, action, username, type, age);
    }

    public static class ActionProfileUserNameInputToEditProfileFragment implements NavDirections {
        public final HashMap arguments = new HashMap();

        @SuppressWarnings("unchecked")
        public ActionProfileUserNameInputToEditProfileFragment(@Nullable String profileId, @NonNull String action, @Nullable String username, @Nullable String type, @Nullable String age) {
            // Optional values are put even when they are null, so the key exists and getArguments
            // still writes it to the bundle.
            this.arguments.put("profileId", profileId);
            // action is the only required argument. A null action throws before username, type and
            // age are stored, and the constructor then returns no object.
            if (action == null) {
                throw new IllegalArgumentException("Argument \"action\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("action", action);
            this.arguments.put("username", username);
            this.arguments.put("type", type);
            this.arguments.put("age", age);
        }

        @Override
        @SuppressWarnings("unchecked")
        @NonNull
        public Bundle getArguments() {
            Bundle __result = new Bundle();
            // All five keys were put by the constructor, so each check passes. The bundle ends up
            // with five string entries, some of which may be null.
            if (arguments.containsKey("profileId")) {
                String profileId = (String) arguments.get("profileId");
                __result.putString("profileId", profileId);
            }
            if (arguments.containsKey("action")) {
                String action = (String) arguments.get("action");
                __result.putString("action", action);
            }
            if (arguments.containsKey("username")) {
                String username = (String) arguments.get("username");
                __result.putString("username", username);
            }
            if (arguments.containsKey("type")) {
                String type = (String) arguments.get("type");
                __result.putString("type", type);
            }
            if (arguments.containsKey("age")) {
                String age = (String) arguments.get("age");
                __result.putString("age", age);
            }
            return __result;
        }

        @Override
        public int getActionId() {
            return R.id.action_profileUserNameInput_to_editProfileFragment;
        }
    }
}
