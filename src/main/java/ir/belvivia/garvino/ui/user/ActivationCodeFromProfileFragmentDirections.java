/*
 * Builds the single navigation from the profile-side activation-code screen to change-password.
 * The action object holds set values in its arguments map and turns them into a Bundle in
 * getArguments. When they are absent, needSetPassword, isUpdate and isForgotPassword are written
 * as NO_NEED, false and false. Only isForgotPassword has a setter here, so the other two keys
 * reach the bundle with their defaults unless the public map is written directly. equals and
 * hashCode compare all three arguments plus the action id.
 */
package ir.belvivia.garvino.ui.user;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.NavDirections;

import ir.garvino.android.data.local.NeedSetPassword;
import ir.belvivia.garvino.R;

import java.io.Serializable;
import java.util.HashMap;

public abstract class ActivationCodeFromProfileFragmentDirections {
    public static ActionActivationCodeFragmentToChangePasswordFragment actionActivationCodeFragmentToChangePasswordFragment() {
        return new ActionActivationCodeFragmentToChangePasswordFragment();
    }

    public static class ActionActivationCodeFragmentToChangePasswordFragment implements NavDirections {
        /**
         * Raw map from argument name to boxed value; the getters and getArguments cast on read.
         */
        public final HashMap arguments = new HashMap();

        @SuppressWarnings("unchecked")
        public ActionActivationCodeFragmentToChangePasswordFragment setIsForgotPassword(boolean isForgotPassword) {
            this.arguments.put("isForgotPassword", isForgotPassword);
            return this;
        }

        @Override
        @SuppressWarnings("unchecked")
        public Bundle getArguments() {
            Bundle __result = new Bundle();
            if (arguments.containsKey("needSetPassword")) {
                NeedSetPassword needSetPassword = (NeedSetPassword) arguments.get("needSetPassword");
                // The branch depends only on which interfaces NeedSetPassword implements, so it is
                // the same for every call. A null value takes the parcelable branch and is written
                // as null.
                if (Parcelable.class.isAssignableFrom(NeedSetPassword.class) || needSetPassword == null) {
                    __result.putParcelable("needSetPassword", (Parcelable) Parcelable.class.cast(needSetPassword));
                } else if (Serializable.class.isAssignableFrom(NeedSetPassword.class)) {
                    __result.putSerializable("needSetPassword", (Serializable) Serializable.class.cast(needSetPassword));
                } else {
                    throw new UnsupportedOperationException(NeedSetPassword.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
                }
            } else {
                __result.putSerializable("needSetPassword", NeedSetPassword.NO_NEED);
            }
            if (arguments.containsKey("isUpdate")) {
                // An unboxing cast: a null or non-Boolean put directly under this key throws here
                // rather than falling back to false.
                boolean isUpdate = (boolean) arguments.get("isUpdate");
                __result.putBoolean("isUpdate", isUpdate);
            } else {
                __result.putBoolean("isUpdate", false);
            }
            // After setIsForgotPassword(true), the bundle gets isForgotPassword=true next to the
            // two defaults, needSetPassword=NO_NEED and isUpdate=false.
            if (arguments.containsKey("isForgotPassword")) {
                boolean isForgotPassword = (boolean) arguments.get("isForgotPassword");
                __result.putBoolean("isForgotPassword", isForgotPassword);
            } else {
                __result.putBoolean("isForgotPassword", false);
            }
            return __result;
        }

        @Override
        public int getActionId() {
            // Uses the same resource id as the change-password action of the other activation-code
            // screen, so getActionId alone does not tell the two classes apart; equals does,
            // through its class check.
            return R.id.action_activationCodeFragment_to_changePasswordFragment;
        }

        @SuppressWarnings("unchecked")
        public NeedSetPassword getNeedSetPassword() {
            // Returns null when unset, though the bundle gets NO_NEED.
            return (NeedSetPassword) arguments.get("needSetPassword");
        }

        @SuppressWarnings("unchecked")
        public boolean getIsUpdate() {
            // Reads the value put in the map directly, and gives the same false default that
            // getArguments writes when none was put.
            return Boolean.TRUE.equals(arguments.get("isUpdate"));
        }

        @SuppressWarnings("unchecked")
        public boolean getIsForgotPassword() {
            // Boolean.TRUE.equals treats an absent key, a null or any non-Boolean as false, so
            // this getter never throws, unlike the cast in getArguments.
            return Boolean.TRUE.equals(arguments.get("isForgotPassword"));
        }

        @SuppressWarnings("RedundantIfStatement")
        @Override
        public boolean equals(Object object) {
            if (this == object) {
                return true;
            }
            if (object == null || getClass() != object.getClass()) {
                return false;
            }

            ActionActivationCodeFragmentToChangePasswordFragment that = (ActionActivationCodeFragmentToChangePasswordFragment) object;

            if (arguments.containsKey("needSetPassword") != that.arguments.containsKey("needSetPassword")) {
                return false;
            }
            if (getNeedSetPassword() != null ? !getNeedSetPassword().equals(that.getNeedSetPassword()) : that.getNeedSetPassword() != null) {
                return false;
            }
            if (arguments.containsKey("isUpdate") != that.arguments.containsKey("isUpdate")) {
                return false;
            }
            if (getIsUpdate() != that.getIsUpdate()) {
                return false;
            }
            // An action after setIsForgotPassword(false) and a fresh one are unequal, because only
            // the first has the key, though both put false in the bundle.
            if (arguments.containsKey("isForgotPassword") != that.arguments.containsKey("isForgotPassword")) {
                return false;
            }
            if (getIsForgotPassword() != that.getIsForgotPassword()) {
                return false;
            }
            if (getActionId() != that.getActionId()) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            int result = 1;
            result = 31 * result + (getNeedSetPassword() != null ? getNeedSetPassword().hashCode() : 0);
            result = 31 * result + (getIsUpdate() ? 1 : 0);
            // With only isForgotPassword true and action id a, the steps give 31, then 961, then
            // 29792, and the result is 29792 * 31 + a = 923552 + a.
            result = 31 * result + (getIsForgotPassword() ? 1 : 0);
            result = 31 * result + getActionId();
            return result;
        }

        @Override
        public String toString() {
            return "ActionActivationCodeFragmentToChangePasswordFragment(actionId=" + getActionId() + "){" +
                    "needSetPassword=" + getNeedSetPassword() +
                    ", isUpdate=" + getIsUpdate() +
                    ", isForgotPassword=" + getIsForgotPassword() +
                    "}";
        }
    }
}
