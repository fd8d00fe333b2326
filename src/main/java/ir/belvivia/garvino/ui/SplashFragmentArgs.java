/*
 * Rebuilds the splash screen's navigation arguments from a Bundle into a map and exposes them
 * through typed getters. fromBundle records all four keys, storing null for any the bundle lacks,
 * so an instance it builds never has a missing key. equals, hashCode and toString read through the
 * getters, so two such instances match when their four values match.
 */
package ir.belvivia.garvino.ui;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import ir.garvino.android.data.NavigationConfigurationModel;

import java.io.Serializable;
import java.util.HashMap;

public class SplashFragmentArgs {
  /**
   * Keyed by argument name. Because the HashMap is raw, each getter casts its value back to the
   * expected type.
   */
  public final HashMap arguments = new HashMap();

  @NonNull
  @SuppressWarnings("unchecked")
  public static SplashFragmentArgs fromBundle(@NonNull Bundle bundle) {
    SplashFragmentArgs __result = new SplashFragmentArgs();
    // Setting the class loader first lets the bundle unparcel the custom
    // NavigationConfigurationModel.WithUrl read below.
    bundle.setClassLoader(SplashFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("videoId")) {
      String videoId;
      videoId = bundle.getString("videoId");
      __result.arguments.put("videoId", videoId);
    } else {
      // An absent key still gets an explicit null entry, which keeps containsKey true for equals.
      __result.arguments.put("videoId", null);
    }
    if (bundle.containsKey("name")) {
      String name;
      name = bundle.getString("name");
      __result.arguments.put("name", name);
    } else {
      __result.arguments.put("name", null);
    }
    if (bundle.containsKey("referenceId")) {
      String referenceId;
      referenceId = bundle.getString("referenceId");
      __result.arguments.put("referenceId", referenceId);
    } else {
      __result.arguments.put("referenceId", null);
    }
    if (bundle.containsKey("navigationConfiguration")) {
      NavigationConfigurationModel.WithUrl navigationConfiguration;
      // The type check runs on the class, not the value. If WithUrl implements neither interface,
      // every bundle holding this key throws, even when the stored value is null.
      if (Parcelable.class.isAssignableFrom(NavigationConfigurationModel.WithUrl.class) || Serializable.class.isAssignableFrom(NavigationConfigurationModel.WithUrl.class)) {
        // bundle.get returns whatever object is stored, so a value of another type fails this cast
        // with ClassCastException.
        navigationConfiguration = (NavigationConfigurationModel.WithUrl) bundle.get("navigationConfiguration");
      } else {
        throw new UnsupportedOperationException(NavigationConfigurationModel.WithUrl.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
      __result.arguments.put("navigationConfiguration", navigationConfiguration);
    } else {
      __result.arguments.put("navigationConfiguration", null);
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @Nullable
  public String getVideoId() {
    return (String) arguments.get("videoId");
  }

  @SuppressWarnings("unchecked")
  @Nullable
  public String getName() {
    return (String) arguments.get("name");
  }

  @SuppressWarnings("unchecked")
  @Nullable
  public String getReferenceId() {
    return (String) arguments.get("referenceId");
  }

  @SuppressWarnings("unchecked")
  @Nullable
  public NavigationConfigurationModel.WithUrl getNavigationConfiguration() {
    return (NavigationConfigurationModel.WithUrl) arguments.get("navigationConfiguration");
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
    SplashFragmentArgs that = (SplashFragmentArgs) object;
    // Presence of each key is compared before its value, so a missing key and a stored null count
    // as different; instances built by fromBundle hold all four keys.
    if (arguments.containsKey("videoId") != that.arguments.containsKey("videoId")) {
      return false;
    }
    // Null-safe comparison: two nulls count as equal, and otherwise String.equals decides.
    if (getVideoId() != null ? !getVideoId().equals(that.getVideoId()) : that.getVideoId() != null) {
      return false;
    }
    if (arguments.containsKey("name") != that.arguments.containsKey("name")) {
      return false;
    }
    if (getName() != null ? !getName().equals(that.getName()) : that.getName() != null) {
      return false;
    }
    if (arguments.containsKey("referenceId") != that.arguments.containsKey("referenceId")) {
      return false;
    }
    if (getReferenceId() != null ? !getReferenceId().equals(that.getReferenceId()) : that.getReferenceId() != null) {
      return false;
    }
    if (arguments.containsKey("navigationConfiguration") != that.arguments.containsKey("navigationConfiguration")) {
      return false;
    }
    // WithUrl values compare by their own equals.
    if (getNavigationConfiguration() != null ? !getNavigationConfiguration().equals(that.getNavigationConfiguration()) : that.getNavigationConfiguration() != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    // Uses a 31-multiplier hash over the four values, counting null as 0. With all four null, the
    // result is 31^4 = 923521.
    int result = 1;
    result = 31 * result + (getVideoId() != null ? getVideoId().hashCode() : 0);
    result = 31 * result + (getName() != null ? getName().hashCode() : 0);
    result = 31 * result + (getReferenceId() != null ? getReferenceId().hashCode() : 0);
    result = 31 * result + (getNavigationConfiguration() != null ? getNavigationConfiguration().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return "SplashFragmentArgs{"
        + "videoId=" + getVideoId()
        + ", name=" + getName()
        + ", referenceId=" + getReferenceId()
        + ", navigationConfiguration=" + getNavigationConfiguration()
        + "}";
  }
}
