/*
 * Reads the five arguments of the add-or-edit-profile screen (profileId, action, username, type
 * and age) out of a Bundle into the public arguments map, and exposes each through a getter.
 * fromBundle requires every key to be present and checks them in that order, throwing
 * IllegalArgumentException for the first one missing. Of the five, only action must also be
 * non-null. equals, hashCode and toString all read through the getters, so they reflect what
 * fromBundle stored.
 */
package ir.belvivia.garvino.ui.user;

import android.os.Bundle;

import java.util.HashMap;

public class AddOrEditProfileFragmentArgs {
    public final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    public static AddOrEditProfileFragmentArgs fromBundle(Bundle bundle) {
        AddOrEditProfileFragmentArgs __result = new AddOrEditProfileFragmentArgs();
        // Set before any read, so the bundle unmarshals its contents with this app's class loader.
        bundle.setClassLoader(AddOrEditProfileFragmentArgs.class.getClassLoader());
        if (bundle.containsKey("profileId")) {
            // A present key holding null is accepted and stored as null. Bundle.getString also
            // gives null when the key maps to a non-String, so such a value is stored as null too.
            String profileId = bundle.getString("profileId");
            __result.arguments.put("profileId", profileId);
        } else {
            throw new IllegalArgumentException("Required argument \"profileId\" is missing and does not have an android:defaultValue");
        }
        if (bundle.containsKey("action")) {
            String action = bundle.getString("action");
            // Only action is required to be non-null, so a null, or a wrong-typed value that
            // getString turns into null, fails here.
            if (action == null) {
                throw new IllegalArgumentException("Argument \"action\" is marked as non-null but was passed a null value.");
            }
            __result.arguments.put("action", action);
        } else {
            throw new IllegalArgumentException("Required argument \"action\" is missing and does not have an android:defaultValue");
        }
        if (bundle.containsKey("username")) {
            String username = bundle.getString("username");
            __result.arguments.put("username", username);
        } else {
            throw new IllegalArgumentException("Required argument \"username\" is missing and does not have an android:defaultValue");
        }
        if (bundle.containsKey("type")) {
            String type = bundle.getString("type");
            __result.arguments.put("type", type);
        } else {
            throw new IllegalArgumentException("Required argument \"type\" is missing and does not have an android:defaultValue");
        }
        // age is kept as a String, and getAge returns it unparsed.
        if (bundle.containsKey("age")) {
            String age = bundle.getString("age");
            __result.arguments.put("age", age);
        } else {
            throw new IllegalArgumentException("Required argument \"age\" is missing and does not have an android:defaultValue");
        }
        return __result;
    }

    @SuppressWarnings("unchecked")
    public String getProfileId() {
        return (String) arguments.get("profileId");
    }

    @SuppressWarnings("unchecked")
    public String getAction() {
        return (String) arguments.get("action");
    }

    @SuppressWarnings("unchecked")
    public String getUsername() {
        return (String) arguments.get("username");
    }

    @SuppressWarnings("unchecked")
    public String getType() {
        return (String) arguments.get("type");
    }

    @SuppressWarnings("unchecked")
    public String getAge() {
        return (String) arguments.get("age");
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

        AddOrEditProfileFragmentArgs that = (AddOrEditProfileFragmentArgs) object;

        // fromBundle puts all five keys or throws, so instances it builds always have matching key
        // sets and equality falls to the values; presence can differ only for an instance
        // constructed directly.
        if (arguments.containsKey("profileId") != that.arguments.containsKey("profileId")) {
            return false;
        }
        if (getProfileId() != null ? !getProfileId().equals(that.getProfileId()) : that.getProfileId() != null) {
            return false;
        }
        if (arguments.containsKey("action") != that.arguments.containsKey("action")) {
            return false;
        }
        if (getAction() != null ? !getAction().equals(that.getAction()) : that.getAction() != null) {
            return false;
        }
        if (arguments.containsKey("username") != that.arguments.containsKey("username")) {
            return false;
        }
        if (getUsername() != null ? !getUsername().equals(that.getUsername()) : that.getUsername() != null) {
            return false;
        }
        if (arguments.containsKey("type") != that.arguments.containsKey("type")) {
            return false;
        }
        if (getType() != null ? !getType().equals(that.getType()) : that.getType() != null) {
            return false;
        }
        if (arguments.containsKey("age") != that.arguments.containsKey("age")) {
            return false;
        }
        if (getAge() != null ? !getAge().equals(that.getAge()) : that.getAge() != null) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        int result = 1;
        // Folds the five fields with multiplier 31 from a start of 1. With every argument null
        // except action, whose hash is h, the result is 29791 * (961 + h), wrapping on int
        // overflow.
        result = 31 * result + (getProfileId() != null ? getProfileId().hashCode() : 0);
        result = 31 * result + (getAction() != null ? getAction().hashCode() : 0);
        result = 31 * result + (getUsername() != null ? getUsername().hashCode() : 0);
        result = 31 * result + (getType() != null ? getType().hashCode() : 0);
        result = 31 * result + (getAge() != null ? getAge().hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        return "AddOrEditProfileFragmentArgs{" +
                "profileId=" + getProfileId() +
                ", action=" + getAction() +
                ", username=" + getUsername() +
                ", type=" + getType() +
                ", age=" + getAge() +
                "}";
    }
}
