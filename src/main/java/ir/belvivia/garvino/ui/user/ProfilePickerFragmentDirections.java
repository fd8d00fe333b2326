/*
 * Builds the navigation requests out of the profile picker. The name-input and PIN-entry actions
 * each take one required string, checked for null in the constructor. The edit action takes five
 * strings, and only action among them is required. Each constructor stores all its parameters in
 * the argument map, nulls included. getArguments copies each stored key into the bundle as a
 * string, so for an unset optional the receiving screen sees a key holding null rather than a
 * missing key.
 */
package ir.belvivia.garvino.ui.user;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.navigation.NavDirections;

import ir.belvivia.garvino.R;

import java.util.HashMap;

/**
 * Actions out of the profile picker: adding a profile, editing one, or entering a profile's PIN.
 */
public abstract class ProfilePickerFragmentDirections {
    @NonNull
    public static ActionProfilePickerToProfileUserNameInput actionProfilePickerToProfileUserNameInput(@NonNull String type) {
        return new ActionProfilePickerToProfileUserNameInput(type);
    }

    @NonNull
    public static ActionProfilePickerFragmentToEditProfileFragment actionProfilePickerFragmentToEditProfileFragment(@Nullable String profileId, @NonNull String action, @Nullable String username, @Nullable String type, @Nullable String age) {
        return new ActionProfilePickerFragmentToEditProfileFragment(profileId, action, username, type, age);
    }

    @NonNull
    public static ActionProfilePickerToProfileEnterPin actionProfilePickerToProfileEnterPin(@NonNull String profile) {
        return new ActionProfilePickerToProfileEnterPin(profile);
    }

    public static class ActionProfilePickerToProfileUserNameInput implements NavDirections {
        public final HashMap arguments = new HashMap();

        @SuppressWarnings("unchecked")
        public ActionProfilePickerToProfileUserNameInput(@NonNull String type) {
            // A null type is refused here because ProfileUserNameInputFragmentArgs.fromBundle
            // throws when "type" is missing or null.
            if (type == null) {
                throw new IllegalArgumentException("Argument \"type\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("type", type);
        }

        @Override
        @SuppressWarnings("unchecked")
        @NonNull
        public Bundle getArguments() {
            Bundle __result = new Bundle();
            if (arguments.containsKey("type")) {
                String type = (String) arguments.get("type");
                __result.putString("type", type);
            }
            return __result;
        }

        @Override
        public int getActionId() {
            return R.id.action_profile_picker_to_profile_user_name_input;
        }
    }

    public static class ActionProfilePickerFragmentToEditProfileFragment implements NavDirections {
        public final HashMap arguments = new HashMap();

        @SuppressWarnings("unchecked")
        public ActionProfilePickerFragmentToEditProfileFragment(@Nullable String profileId, @NonNull String action, @Nullable String username, @Nullable String type, @Nullable String age) {
            // Optional values are put even when null. Because containsKey is then true,
            // getArguments writes these keys with a null string.
            this.arguments.put("profileId", profileId);
            // action is the only required argument. A null action throws before username, type and
            // age are stored, and no action object is returned.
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
            // The constructor stored every key, so each of these checks passes unless an entry has
            // been removed from the public map.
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
            return R.id.action_profilePickerFragment_to_editProfileFragment;
        }
    }

    public static class ActionProfilePickerToProfileEnterPin implements NavDirections {
        public final HashMap arguments = new HashMap();

        @SuppressWarnings("unchecked")
        public ActionProfilePickerToProfileEnterPin(@NonNull String profile) {
            // The profile string is required because EnterProfilePinFragmentArgs.fromBundle throws
            // when "profile" is absent or null. A null is therefore caught where navigation
            // starts.
            if (profile == null) {
                throw new IllegalArgumentException("Argument \"profile\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("profile", profile);
        }

        @Override
        @SuppressWarnings("unchecked")
        @NonNull
        public Bundle getArguments() {
            Bundle __result = new Bundle();
            if (arguments.containsKey("profile")) {
                String profile = (String) arguments.get("profile");
                __result.putString("profile", profile);
            }
            return __result;
        }

        @Override
        public int getActionId() {
            return R.id.action_profile_picker_to_profile_enter_pin;
        }
    }
}
