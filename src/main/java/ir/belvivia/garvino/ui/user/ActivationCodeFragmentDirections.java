/*
 * Builds the three navigation actions that leave the activation-code screen: to sign-in, to
 * set-password and to change-password. Each static factory returns a fresh action object, and
 * callers chain its setters, which store values in that object's arguments map. The navigation
 * component then asks the object for getActionId and getArguments. getArguments turns the map into
 * a Bundle and fills in a default for every argument that was never set, so the destination always
 * receives every key. equals and hashCode compare the map contents plus the action id.
 */
package ir.belvivia.garvino.ui.user;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.NavDirections;

import ir.garvino.android.data.local.NeedSetPassword;
import ir.belvivia.garvino.R;

import java.io.Serializable;
import java.util.HashMap;

public abstract class ActivationCodeFragmentDirections {
    public static ActionActivationCodeFragmentToSignInFragment actionActivationCodeFragmentToSignInFragment() {
        return new ActionActivationCodeFragmentToSignInFragment();
    }

    public static ActionActivationCodeFragmentToSetPasswordFragment actionActivationCodeFragmentToSetPasswordFragment() {
        return new ActionActivationCodeFragmentToSetPasswordFragment();
    }

    public static ActionActivationCodeFragmentToChangePasswordFragment actionActivationCodeFragmentToChangePasswordFragment() {
        return new ActionActivationCodeFragmentToChangePasswordFragment();
    }

    public static class ActionActivationCodeFragmentToSignInFragment implements NavDirections {
        /**
         * Holds only the values that were explicitly set; defaults are applied later, in
         * getArguments and the getters, and are never stored here.
         */
        public final HashMap arguments = new HashMap();

        @SuppressWarnings("unchecked")
        public ActionActivationCodeFragmentToSignInFragment setState(int state) {
            // The int is boxed to Integer in the map, which is why getArguments and getState cast
            // it back.
            this.arguments.put("state", state);
            return this;
        }

        @Override
        @SuppressWarnings("unchecked")
        public Bundle getArguments() {
            Bundle __result = new Bundle();
            // A present key wins and an absent one gives 0, so setState(3) puts state=3 in the
            // bundle, while no call puts state=0.
            if (arguments.containsKey("state")) {
                int state = (Integer) arguments.get("state");
                __result.putInt("state", state);
            } else {
                __result.putInt("state", 0);
            }
            // No setter in this class stores videoContentId, so unless the public map is written
            // directly, the bundle gets this key with a null string value.
            if (arguments.containsKey("videoContentId")) {
                String videoContentId = (String) arguments.get("videoContentId");
                __result.putString("videoContentId", videoContentId);
            } else {
                __result.putString("videoContentId", null);
            }
            return __result;
        }

        @Override
        public int getActionId() {
            return R.id.action_activationCodeFragment_to_signInFragment;
        }

        @SuppressWarnings("unchecked")
        public int getState() {
            // Reads the value setState stored, and gives the same default of 0 that getArguments
            // writes when none was stored.
            Integer state = (Integer) arguments.get("state");
            return state != null ? state : 0;
        }

        @SuppressWarnings("unchecked")
        public String getVideoContentId() {
            // Returns null when the key is absent, matching the null that getArguments writes.
            return (String) arguments.get("videoContentId");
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

            ActionActivationCodeFragmentToSignInFragment that = (ActionActivationCodeFragmentToSignInFragment) object;

            // Key presence is compared before the value. An action after setState(0) and one with
            // no setState call are therefore unequal, even though both put state=0 in the bundle
            // and getState gives 0 for both.
            if (arguments.containsKey("state") != that.arguments.containsKey("state")) {
                return false;
            }
            if (getState() != that.getState()) {
                return false;
            }
            if (arguments.containsKey("videoContentId") != that.arguments.containsKey("videoContentId")) {
                return false;
            }
            if (getVideoContentId() != null ? !getVideoContentId().equals(that.getVideoContentId()) : that.getVideoContentId() != null) {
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
            // hashCode uses only the getter values, so the two cases above share a hash; that is
            // allowed, since only equal objects must hash alike.
            result = 31 * result + getState();
            result = 31 * result + (getVideoContentId() != null ? getVideoContentId().hashCode() : 0);
            // Worked example: state 2, a null video id and action id a give ((31 + 2) * 31 + 0) *
            // 31 + a = 31713 + a.
            result = 31 * result + getActionId();
            return result;
        }

        @Override
        public String toString() {
            return "ActionActivationCodeFragmentToSignInFragment(actionId=" + getActionId() + "){" +
                    "state=" + getState() +
                    ", videoContentId=" + getVideoContentId() +
                    "}";
        }
    }

    /**
     * Carries one argument, needSetPassword, which getArguments always writes, using NO_NEED when
     * setNeedSetPassword was never called.
     */
    public static class ActionActivationCodeFragmentToSetPasswordFragment implements NavDirections {
        public final HashMap arguments = new HashMap();

        @SuppressWarnings("unchecked")
        public ActionActivationCodeFragmentToSetPasswordFragment setNeedSetPassword(NeedSetPassword needSetPassword) {
            // Rejects null up front, so values stored through this setter are never null; only a
            // direct write to the public map can put one there.
            if (needSetPassword == null) {
                throw new IllegalArgumentException("Argument \"needSetPassword\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("needSetPassword", needSetPassword);
            return this;
        }

        @Override
        @SuppressWarnings("unchecked")
        public Bundle getArguments() {
            Bundle __result = new Bundle();
            if (arguments.containsKey("needSetPassword")) {
                NeedSetPassword needSetPassword = (NeedSetPassword) arguments.get("needSetPassword");
                // The class checks give the same answer on every call, so one branch serves every
                // value: putParcelable when NeedSetPassword implements Parcelable, otherwise
                // putSerializable. A null value always takes the parcelable branch, where casting
                // null succeeds and the key is written with null.
                if (Parcelable.class.isAssignableFrom(NeedSetPassword.class) || needSetPassword == null) {
                    __result.putParcelable("needSetPassword", (Parcelable) Parcelable.class.cast(needSetPassword));
                } else if (Serializable.class.isAssignableFrom(NeedSetPassword.class)) {
                    __result.putSerializable("needSetPassword", (Serializable) Serializable.class.cast(needSetPassword));
                } else {
                    throw new UnsupportedOperationException(NeedSetPassword.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
                }
            } else {
                // The default is written with putSerializable whichever branch a set value would
                // take.
                __result.putSerializable("needSetPassword", NeedSetPassword.NO_NEED);
            }
            return __result;
        }

        @Override
        public int getActionId() {
            return R.id.action_activationCodeFragment_to_setPasswordFragment;
        }

        @SuppressWarnings("unchecked")
        public NeedSetPassword getNeedSetPassword() {
            // Returns null when nothing was set, whereas the bundle gets NO_NEED in that case.
            return (NeedSetPassword) arguments.get("needSetPassword");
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

            ActionActivationCodeFragmentToSetPasswordFragment that = (ActionActivationCodeFragmentToSetPasswordFragment) object;

            // As with the sign-in action, an unset action and one set to NO_NEED compare unequal,
            // though both put NO_NEED in the bundle.
            if (arguments.containsKey("needSetPassword") != that.arguments.containsKey("needSetPassword")) {
                return false;
            }
            if (getNeedSetPassword() != null ? !getNeedSetPassword().equals(that.getNeedSetPassword()) : that.getNeedSetPassword() != null) {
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
            result = 31 * result + getActionId();
            return result;
        }

        @Override
        public String toString() {
            return "ActionActivationCodeFragmentToSetPasswordFragment(actionId=" + getActionId() + "){" +
                    "needSetPassword=" + getNeedSetPassword() +
                    "}";
        }
    }

    /**
     * Carries needSetPassword and isUpdate, which the bundle gets as NO_NEED and false when they
     * were never set.
     */
    public static class ActionActivationCodeFragmentToChangePasswordFragment implements NavDirections {
        public final HashMap arguments = new HashMap();

        @SuppressWarnings("unchecked")
        public ActionActivationCodeFragmentToChangePasswordFragment setNeedSetPassword(NeedSetPassword needSetPassword) {
            if (needSetPassword == null) {
                throw new IllegalArgumentException("Argument \"needSetPassword\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("needSetPassword", needSetPassword);
            return this;
        }

        @SuppressWarnings("unchecked")
        public ActionActivationCodeFragmentToChangePasswordFragment setIsUpdate(boolean isUpdate) {
            // Stored boxed as Boolean; getArguments unboxes it with a cast, so a non-Boolean
            // written directly to the map would fail there.
            this.arguments.put("isUpdate", isUpdate);
            return this;
        }

        @Override
        @SuppressWarnings("unchecked")
        public Bundle getArguments() {
            Bundle __result = new Bundle();
            // Makes the same per-class branch choice as the set-password action, fixed for every
            // call, and sends a null value to putParcelable.
            if (arguments.containsKey("needSetPassword")) {
                NeedSetPassword needSetPassword = (NeedSetPassword) arguments.get("needSetPassword");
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
                // The cast unboxes the stored Boolean, so a null stored directly under this key
                // throws NullPointerException here instead of falling back to false.
                boolean isUpdate = (boolean) arguments.get("isUpdate");
                __result.putBoolean("isUpdate", isUpdate);
            } else {
                __result.putBoolean("isUpdate", false);
            }
            return __result;
        }

        @Override
        public int getActionId() {
            return R.id.action_activationCodeFragment_to_changePasswordFragment;
        }

        @SuppressWarnings("unchecked")
        public NeedSetPassword getNeedSetPassword() {
            // Returns null when unset, while the bundle gets NO_NEED.
            return (NeedSetPassword) arguments.get("needSetPassword");
        }

        @SuppressWarnings("unchecked")
        public boolean getIsUpdate() {
            // Reads the value stored by setIsUpdate, and gives the same default of false that
            // getArguments writes when none was stored.
            return Boolean.TRUE.equals(arguments.get("isUpdate"));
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
            // Presence again decides equality before the value: an action after setIsUpdate(false)
            // and one where it was never called compare unequal.
            if (arguments.containsKey("isUpdate") != that.arguments.containsKey("isUpdate")) {
                return false;
            }
            if (getIsUpdate() != that.getIsUpdate()) {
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
            // Booleans add 1 or 0. With isUpdate true, no needSetPassword and action id a, the
            // result is ((31 + 0) * 31 + 1) * 31 + a = 29822 + a.
            result = 31 * result + (getIsUpdate() ? 1 : 0);
            result = 31 * result + getActionId();
            return result;
        }

        @Override
        public String toString() {
            return "ActionActivationCodeFragmentToChangePasswordFragment(actionId=" + getActionId() + "){" +
                    "needSetPassword=" + getNeedSetPassword() +
                    ", isUpdate=" + getIsUpdate() +
                    "}";
        }
    }
}
