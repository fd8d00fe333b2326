/*
 * Builds the navigation request from the password screen to the one-time code screen. The static
 * factory returns a fresh action. An optional setter records a NeedSetPassword value in the
 * action's argument map, and the navigation controller then calls getArguments and getActionId.
 * The map holds only what was set, so getArguments has to fill in a default when it builds the
 * bundle.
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
 * Action from the password screen to the one-time code screen.
 */
public abstract class EnterPasswordFragmentDirections {
    @NonNull
    public static ActionEnterPasswordFragmentToActivationCodeFragment actionEnterPasswordFragmentToActivationCodeFragment() {
        return new ActionEnterPasswordFragmentToActivationCodeFragment();
    }

    public static class ActionEnterPasswordFragmentToActivationCodeFragment implements NavDirections {
        /**
         * Holds only the arguments set through the setter, keyed by the names the destination
         * reads. A key that is absent means the caller kept the default.
         */
        public final HashMap arguments = new HashMap();

        @NonNull
        @SuppressWarnings("unchecked")
        public ActionEnterPasswordFragmentToActivationCodeFragment setNeedSetPassword(@NonNull NeedSetPassword needSetPassword) {
            // Refusing null here means every value stored through the setter is a real state.
            // Leaving the setter uncalled is how a caller chooses the default.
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
                // The storage form follows the type. A Parcelable type is written with
                // putParcelable; otherwise a Serializable one is written with putSerializable.
                // Either way the receiver reads it back under the same "needSetPassword" key.
                if (Parcelable.class.isAssignableFrom(NeedSetPassword.class) || needSetPassword == null) {
                    __result.putParcelable("needSetPassword", (Parcelable) Parcelable.class.cast(needSetPassword));
                } else if (Serializable.class.isAssignableFrom(NeedSetPassword.class)) {
                    __result.putSerializable("needSetPassword", (Serializable) Serializable.class.cast(needSetPassword));
                } else {
                    throw new UnsupportedOperationException(NeedSetPassword.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
                }
            } else {
                // If the setter was never called, the destination still gets NO_NEED, so it finds
                // a value under this key on every navigation.
                __result.putSerializable("needSetPassword", NeedSetPassword.NO_NEED);
            }
            return __result;
        }

        @Override
        public int getActionId() {
            return R.id.action_enterPasswordFragment_to_activationCodeFragment;
        }
    }
}
