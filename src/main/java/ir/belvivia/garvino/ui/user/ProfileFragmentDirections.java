/*
 * Builds the navigation requests for three destinations reached from the profile screen: the
 * profile picker, the password change screen and the password setting screen. Each static factory
 * returns a new action object. Its optional setters fill the action's own argument map and return
 * the same object, so calls can be chained before the action goes to the navigation controller.
 * When getArguments runs, every argument left unset is replaced by a fixed default, so each
 * destination finds a value under every key these actions write.
 */
package ir.belvivia.garvino.ui.user;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

import ir.belvivia.garvino.R;
import ir.garvino.android.data.local.NeedSetPassword;

import java.io.Serializable;
import java.util.HashMap;

/**
 * Actions out of the profile screen that carry arguments; the others are navigated by id.
 */
public abstract class ProfileFragmentDirections {
    @NonNull
    public static ActionProfileToProfilePickerFragment actionProfileToProfilePickerFragment() {
        return new ActionProfileToProfilePickerFragment();
    }

    @NonNull
    public static ActionActionProfileToChangePasswordFragment actionActionProfileToChangePasswordFragment() {
        return new ActionActionProfileToChangePasswordFragment();
    }

    @NonNull
    public static ActionActionProfileToSetPasswordFragment actionActionProfileToSetPasswordFragment() {
        return new ActionActionProfileToSetPasswordFragment();
    }

    /**
     * The "isManager" key written here is the one ProfilePickerFragmentArgs.fromBundle reads, and
     * both sides fall back to false when it is unset.
     */
    public static class ActionProfileToProfilePickerFragment implements NavDirections {
        public final HashMap arguments = new HashMap();

        @NonNull
        @SuppressWarnings("unchecked")
        public ActionProfileToProfilePickerFragment setIsManager(boolean isManager) {
            this.arguments.put("isManager", isManager);
            return this;
        }

        @Override
        @SuppressWarnings("unchecked")
        @NonNull
        public Bundle getArguments() {
            Bundle __result = new Bundle();
            if (arguments.containsKey("isManager")) {
                // The setter boxed the flag when it put it in the map, and here it is unboxed back
                // to a primitive for putBoolean.
                boolean isManager = (Boolean) arguments.get("isManager");
                __result.putBoolean("isManager", isManager);
            } else {
                __result.putBoolean("isManager", false);
            }
            return __result;
        }

        @Override
        public int getActionId() {
            return R.id.action_profile_to_profilePickerFragment;
        }
    }

    /**
     * Apart from isForgotPassword, this action has no setters. The password screen therefore gets
     * needSetPassword set to NO_NEED and isUpdate set to false on every navigation from the
     * profile screen.
     */
    public static class ActionActionProfileToChangePasswordFragment implements NavDirections {
        public final HashMap arguments = new HashMap();

        @NonNull
        @SuppressWarnings("unchecked")
        public ActionActionProfileToChangePasswordFragment setIsForgotPassword(boolean isForgotPassword) {
            this.arguments.put("isForgotPassword", isForgotPassword);
            return this;
        }

        @Override
        @SuppressWarnings("unchecked")
        @NonNull
        public Bundle getArguments() {
            Bundle __result = new Bundle();
            // These two are written unconditionally, before the optional flag. For example,
            // setIsForgotPassword(true) produces a bundle of NO_NEED, false and true.
            __result.putSerializable("needSetPassword", NeedSetPassword.NO_NEED);
            __result.putBoolean("isUpdate", false);
            if (arguments.containsKey("isForgotPassword")) {
                boolean isForgotPassword = (Boolean) arguments.get("isForgotPassword");
                __result.putBoolean("isForgotPassword", isForgotPassword);
            } else {
                // With no setter call the flag defaults to false, so the destination does not
                // treat the visit as a forgotten-password flow.
                __result.putBoolean("isForgotPassword", false);
            }
            return __result;
        }

        @Override
        public int getActionId() {
            return R.id.action_action_profile_to_changePasswordFragment;
        }
    }

    /**
     * Takes a required, non-null NeedSetPassword through its setter and falls back to NO_NEED when
     * the setter is not called.
     */
    public static class ActionActionProfileToSetPasswordFragment implements NavDirections {
        public final HashMap arguments = new HashMap();

        @NonNull
        @SuppressWarnings("unchecked")
        public ActionActionProfileToSetPasswordFragment setNeedSetPassword(@NonNull NeedSetPassword needSetPassword) {
            if (needSetPassword == null) {
                throw new IllegalArgumentException("Argument \"needSetPassword\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("needSetPassword", needSetPassword);
            return this;
        }

        @Override
        @SuppressWarnings("unchecked")
        @NonNull
        public Bundle getArguments() {
            Bundle __result = new Bundle();
            if (arguments.containsKey("needSetPassword")) {
                NeedSetPassword needSetPassword = (NeedSetPassword) arguments.get("needSetPassword");
                // Parcelable types go through putParcelable; otherwise the Serializable path is
                // used, which matches the NO_NEED default below that is already written with
                // putSerializable.
                if (Parcelable.class.isAssignableFrom(NeedSetPassword.class) || needSetPassword == null) {
                    __result.putParcelable("needSetPassword", (Parcelable) Parcelable.class.cast(needSetPassword));
                } else if (Serializable.class.isAssignableFrom(NeedSetPassword.class)) {
                    __result.putSerializable("needSetPassword", (Serializable) Serializable.class.cast(needSetPassword));
                } else {
                    throw new UnsupportedOperationException(NeedSetPassword.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
                }
            } else {
                // The default applies when setNeedSetPassword was never called, so the password
                // setting screen always receives a state.
                __result.putSerializable("needSetPassword", NeedSetPassword.NO_NEED);
            }
            return __result;
        }

        @Override
        public int getActionId() {
            return R.id.action_action_profile_to_setPasswordFragment;
        }
    }
}
