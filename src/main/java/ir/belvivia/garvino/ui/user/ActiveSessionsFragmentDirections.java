/*
 * Builds the navigation from the active-sessions screen to set-password, carrying one argument,
 * needSetPassword. Callers get a fresh action from the factory and may call setNeedSetPassword;
 * the navigation component then reads getActionId and getArguments. The bundle always contains
 * needSetPassword, set to NO_NEED when it was never set. Equality and hashing cover that argument
 * and the action id.
 */
package ir.belvivia.garvino.ui.user;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.NavDirections;

import ir.garvino.android.data.local.NeedSetPassword;
import ir.belvivia.garvino.R;

import java.io.Serializable;
import java.util.HashMap;

public abstract class ActiveSessionsFragmentDirections {
    public static ActionActiveSessionsFragmentToSetPasswordFragment actionActiveSessionsFragmentToSetPasswordFragment() {
        return new ActionActiveSessionsFragmentToSetPasswordFragment();
    }

    public static class ActionActiveSessionsFragmentToSetPasswordFragment implements NavDirections {
        public final HashMap arguments = new HashMap();

        @SuppressWarnings("unchecked")
        public ActionActiveSessionsFragmentToSetPasswordFragment setNeedSetPassword(NeedSetPassword needSetPassword) {
            // Null is refused here, so values set through this method are never null; the map can
            // only get a null through a direct write.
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
                // Chooses the put method by the interfaces NeedSetPassword implements, a choice
                // fixed for every call: putParcelable if it implements Parcelable, else
                // putSerializable, else the UnsupportedOperationException below. A null value is
                // written through putParcelable.
                if (Parcelable.class.isAssignableFrom(NeedSetPassword.class) || needSetPassword == null) {
                    __result.putParcelable("needSetPassword", (Parcelable) Parcelable.class.cast(needSetPassword));
                } else if (Serializable.class.isAssignableFrom(NeedSetPassword.class)) {
                    __result.putSerializable("needSetPassword", (Serializable) Serializable.class.cast(needSetPassword));
                } else {
                    throw new UnsupportedOperationException(NeedSetPassword.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
                }
            } else {
                // The default is written with putSerializable whichever branch a set value would
                // use.
                __result.putSerializable("needSetPassword", NeedSetPassword.NO_NEED);
            }
            return __result;
        }

        @Override
        public int getActionId() {
            return R.id.action_activeSessionsFragment_to_setPasswordFragment;
        }

        @SuppressWarnings("unchecked")
        public NeedSetPassword getNeedSetPassword() {
            // Returns null when nothing was set, although getArguments writes NO_NEED in that
            // case.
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

            ActionActiveSessionsFragmentToSetPasswordFragment that = (ActionActiveSessionsFragmentToSetPasswordFragment) object;

            // An instance set to NO_NEED and an unset one differ here by key presence, even though
            // their bundles carry the same value.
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
            // With a value hash h and action id a, the result is (31 + h) * 31 + a; an unset value
            // gives 961 + a.
            result = 31 * result + (getNeedSetPassword() != null ? getNeedSetPassword().hashCode() : 0);
            result = 31 * result + getActionId();
            return result;
        }

        @Override
        public String toString() {
            return "ActionActiveSessionsFragmentToSetPasswordFragment(actionId=" + getActionId() + "){" +
                    "needSetPassword=" + getNeedSetPassword() +
                    "}";
        }
    }
}
