/*
 * Checks the activity's requested orientation, not its actual one, against three portrait
 * constants, and any other value, such as unspecified, gives false.
 */
package dev.elsazo.android.utils

import android.app.Activity
import android.content.pm.ActivityInfo

fun Activity.isPortrait(): Boolean {
    return requestedOrientation == ActivityInfo.SCREEN_ORIENTATION_PORTRAIT ||
            requestedOrientation == ActivityInfo.SCREEN_ORIENTATION_REVERSE_PORTRAIT ||
            requestedOrientation == ActivityInfo.SCREEN_ORIENTATION_SENSOR_PORTRAIT
}
