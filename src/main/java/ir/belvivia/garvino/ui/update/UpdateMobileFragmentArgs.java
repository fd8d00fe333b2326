/*
 * Wraps the single argument of the update screen. fromBundle reads "updateInformation" out of an
 * incoming Bundle, checks it, and stores it in the public arguments map, and getUpdateInformation
 * reads it back from there. equals, hashCode and toString all work off that same map, so two
 * instances compare by the stored model. An instance made with a plain constructor call has an
 * empty map, and its getter returns null.
 */
package ir.belvivia.garvino.ui.update;

import android.os.Bundle;
import android.os.Parcelable;

import ir.garvino.android.data.local.ClientUpdateModel;

import java.io.Serializable;
import java.util.HashMap;

public class UpdateMobileFragmentArgs {
    /**
     * Keyed by argument name. It is a raw HashMap, so the getter casts on read, and a wrong-typed
     * value put in directly only fails there with ClassCastException.
     */
    public final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    public static UpdateMobileFragmentArgs fromBundle(Bundle bundle) {
        UpdateMobileFragmentArgs __result = new UpdateMobileFragmentArgs();
        // Sets the loader so the bundle can rebuild app classes such as ClientUpdateModel when it
        // unparcels its contents.
        bundle.setClassLoader(UpdateMobileFragmentArgs.class.getClassLoader());
        if (bundle.containsKey("updateInformation")) {
            // Both checks depend only on the class, so the outcome is the same on every call: if
            // ClientUpdateModel implemented neither interface, every bundle would be rejected
            // here.
            if (Parcelable.class.isAssignableFrom(ClientUpdateModel.class) || Serializable.class.isAssignableFrom(ClientUpdateModel.class)) {
                ClientUpdateModel updateInformation = (ClientUpdateModel) bundle.get("updateInformation");
                // A key that is present but holds null is rejected too, so an instance built here
                // always holds a non-null model.
                if (updateInformation == null) {
                    throw new IllegalArgumentException("Argument \"updateInformation\" is marked as non-null but was passed a null value.");
                }
                __result.arguments.put("updateInformation", updateInformation);
            } else {
                throw new UnsupportedOperationException(ClientUpdateModel.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
        } else {
            throw new IllegalArgumentException("Required argument \"updateInformation\" is missing and does not have an android:defaultValue");
        }
        return __result;
    }

    public ClientUpdateModel getUpdateInformation() {
        return (ClientUpdateModel) arguments.get("updateInformation");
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

        UpdateMobileFragmentArgs that = (UpdateMobileFragmentArgs) object;

        if (arguments.containsKey("updateInformation") != that.arguments.containsKey("updateInformation")) {
            return false;
        }
        if (getUpdateInformation() != null ? !getUpdateInformation().equals(that.getUpdateInformation()) : that.getUpdateInformation() != null) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        int result = 1;
        // Starts from 1, so a null model hashes to 31 and a model with hash h hashes to 31 + h.
        result = 31 * result + (getUpdateInformation() != null ? getUpdateInformation().hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        return "UpdateMobileFragmentArgs{" +
                "updateInformation=" + getUpdateInformation() +
                "}";
    }
}
