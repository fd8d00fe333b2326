/*
 * Describes the four navigation actions that leave the splash screen. The static factories return
 * NavDirections objects; the navigation component reads getActionId to pick the destination and
 * getArguments to build its Bundle. The update action carries a required ClientUpdateModel, the
 * live and kids actions carry a categoryId that falls back to a fixed default, and the home action
 * carries no arguments. Each argument-carrying class keeps its values in a raw HashMap and derives
 * equals and hashCode from those values plus the action id.
 */
package ir.belvivia.garvino.ui;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import ir.garvino.android.data.local.ClientUpdateModel;
import ir.belvivia.garvino.R;

import java.io.Serializable;
import java.util.HashMap;

public abstract class SplashFragmentDirections {
  @NonNull
  public static ActionSplashFragmentToUpdateMobileFragment actionSplashFragmentToUpdateMobileFragment(
      @NonNull ClientUpdateModel updateInformation) {
    // @NonNull alone is not enforced at run time; the constructor's check throws
    // IllegalArgumentException for null.
    return new ActionSplashFragmentToUpdateMobileFragment(updateInformation);
  }

  @NonNull
  public static ActionSplashFragmentToLiveCategory actionSplashFragmentToLiveCategory() {
    // Starts with an empty argument map, so getArguments supplies the default category id.
    return new ActionSplashFragmentToLiveCategory();
  }

  @NonNull
  public static ActionSplashFragmentToKidsCategory actionSplashFragmentToKidsCategory() {
    return new ActionSplashFragmentToKidsCategory();
  }

  @NonNull
  public static NavDirections actionSplashFragmentToActionHome() {
    // Has no arguments, so ActionOnlyNavDirections carries just the action id and yields an empty
    // Bundle.
    return new ActionOnlyNavDirections(R.id.action_splashFragment_to_action_home);
  }

  public static class ActionSplashFragmentToUpdateMobileFragment implements NavDirections {
    /**
     * Holds updateInformation under its argument name; the constructor makes sure the key is
     * present and non-null.
     */
    public final HashMap arguments = new HashMap();

    public ActionSplashFragmentToUpdateMobileFragment(@NonNull ClientUpdateModel updateInformation) {
      if (updateInformation == null) {
        throw new IllegalArgumentException("Argument \"updateInformation\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("updateInformation", updateInformation);
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      // The constructor always stores this key, so this branch is the normal path.
      if (arguments.containsKey("updateInformation")) {
        ClientUpdateModel updateInformation = (ClientUpdateModel) arguments.get("updateInformation");
        // Parcelable is used when the class implements it. The null clause sends a null value to
        // putParcelable, where casting null is allowed.
        if (Parcelable.class.isAssignableFrom(ClientUpdateModel.class) || updateInformation == null) {
          __result.putParcelable("updateInformation", (Parcelable) Parcelable.class.cast(updateInformation));
        } else if (Serializable.class.isAssignableFrom(ClientUpdateModel.class)) {
          __result.putSerializable("updateInformation", (Serializable) Serializable.class.cast(updateInformation));
        } else {
          throw new UnsupportedOperationException(ClientUpdateModel.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      }
      return __result;
    }

    @Override
    public int getActionId() {
      return R.id.action_splashFragment_to_updateMobileFragment;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public ClientUpdateModel getUpdateInformation() {
      return (ClientUpdateModel) arguments.get("updateInformation");
    }

    @SuppressWarnings("unchecked")
    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionSplashFragmentToUpdateMobileFragment that = (ActionSplashFragmentToUpdateMobileFragment) object;
      // Key presence is compared first, so a missing entry and a null entry are told apart.
      if (arguments.containsKey("updateInformation") != that.arguments.containsKey("updateInformation")) {
        return false;
      }
      if (getUpdateInformation() != null ? !getUpdateInformation().equals(that.getUpdateInformation()) : that.getUpdateInformation() != null) {
        return false;
      }
      // The action id is part of equality as well; for one class it is constant.
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      int result = 1;
      // Example: a ClientUpdateModel hashing to h gives 31 * (31 + h) + the action id.
      result = 31 * result + (getUpdateInformation() != null ? getUpdateInformation().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionSplashFragmentToUpdateMobileFragment(actionId=" + getActionId() + "){"
          + "updateInformation=" + getUpdateInformation()
          + "}";
    }
  }

  public static class ActionSplashFragmentToLiveCategory implements NavDirections {
    /**
     * Stays empty unless code puts categoryId into it; nothing in this class does.
     */
    public final HashMap arguments = new HashMap();

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      // With no stored categoryId, the bundle gets "live". The destination receives that default
      // even though getCategoryId returns null here.
      if (arguments.containsKey("categoryId")) {
        String categoryId = (String) arguments.get("categoryId");
        __result.putString("categoryId", categoryId);
      } else {
        __result.putString("categoryId", "live");
      }
      return __result;
    }

    @Override
    public int getActionId() {
      return R.id.action_splashFragment_to_liveCategory;
    }

    @SuppressWarnings("unchecked")
    @Nullable
    public String getCategoryId() {
      // Reads only the map, not the default, so a fresh instance returns null.
      return (String) arguments.get("categoryId");
    }

    @SuppressWarnings("unchecked")
    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionSplashFragmentToLiveCategory that = (ActionSplashFragmentToLiveCategory) object;
      // Two fresh instances both lack the key and so compare equal.
      if (arguments.containsKey("categoryId") != that.arguments.containsKey("categoryId")) {
        return false;
      }
      if (getCategoryId() != null ? !getCategoryId().equals(that.getCategoryId()) : that.getCategoryId() != null) {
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
      // A fresh instance hashes to 31 * 31 + the action id, which is 961 + the action id.
      result = 31 * result + (getCategoryId() != null ? getCategoryId().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionSplashFragmentToLiveCategory(actionId=" + getActionId() + "){"
          + "categoryId=" + getCategoryId()
          + "}";
    }
  }

  public static class ActionSplashFragmentToKidsCategory implements NavDirections {
    /**
     * Uses the same empty-by-default map as the live action.
     */
    public final HashMap arguments = new HashMap();

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      // Falls back to a fixed category id string when none is stored; getCategoryId still returns
      // null in that case.
      if (arguments.containsKey("categoryId")) {
        String categoryId = (String) arguments.get("categoryId");
        __result.putString("categoryId", categoryId);
      } else {
        __result.putString("categoryId", "9f36b765-9219-41cc-9d6b-fa56b22cd9be");
      }
      return __result;
    }

    @Override
    public int getActionId() {
      return R.id.action_splashFragment_to_kidsCategory;
    }

    @SuppressWarnings("unchecked")
    @Nullable
    public String getCategoryId() {
      return (String) arguments.get("categoryId");
    }

    @SuppressWarnings("unchecked")
    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionSplashFragmentToKidsCategory that = (ActionSplashFragmentToKidsCategory) object;
      if (arguments.containsKey("categoryId") != that.arguments.containsKey("categoryId")) {
        return false;
      }
      if (getCategoryId() != null ? !getCategoryId().equals(that.getCategoryId()) : that.getCategoryId() != null) {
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
      result = 31 * result + (getCategoryId() != null ? getCategoryId().hashCode() : 0);
      // A fresh instance hashes to 961 + the action id, as with the live action.
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      // Prints the stored value, so a fresh instance shows categoryId=null even though its bundle
      // holds the default.
      return "ActionSplashFragmentToKidsCategory(actionId=" + getActionId() + "){"
          + "categoryId=" + getCategoryId()
          + "}";
    }
  }
}
