/*
 * Reports whether the Bundle's navigation deep-link intent carries a URI containing
 * "cinemaOnline".
 */
@file:JvmName("IntentUtilsKt")

package ir.belvivia.garvino.utils

import android.content.Intent
import android.os.Bundle

fun Bundle.isCinemaOnlineDeepLink(): Boolean {
    val deepLink = getParcelable<Intent>("android-support-nav:controller:deepLinkIntent")
    return deepLink?.data?.toString()?.contains("cinemaOnline") == true
}
