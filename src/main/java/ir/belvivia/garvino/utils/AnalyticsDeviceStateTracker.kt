/*
 * Records the device OS version, as release plus SDK level, in private shared preferences, writing
 * only when it differs from the stored value.
 */
package ir.belvivia.garvino.utils

import android.content.Context
import android.os.Build
import androidx.core.content.edit

object AnalyticsDeviceStateTracker {

  private const val PREFS_NAME = "analytics_device_state"
  private const val KEY_OS_VERSION = "os_version"

  fun trackOsVersion(context: Context) {
    val preferences = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE)
    val currentOsVersion = "${Build.VERSION.RELEASE}-${Build.VERSION.SDK_INT}"
    val previousOsVersion = preferences.getString(KEY_OS_VERSION, null)
    // A first run reads null, so the version is always written once.
    if (previousOsVersion != currentOsVersion) {
      preferences.edit { putString(KEY_OS_VERSION, currentOsVersion) }
    }
  }
}
