/*
 * Checks whether an app is installed by asking the PackageManager for its package info, and treats
 * a not-found exception as absent.
 */
package dev.elsazo.android.utils

import android.content.pm.PackageManager

abstract class ElsazoAppUtils {
    fun isBazaarInstalled(packageManager: PackageManager): Boolean {
        val BazaarPackage = "com.farsitel.bazaar"
        return isAppInstalled(packageManager, BazaarPackage)
    }

    fun isAppInstalled(manager: PackageManager, packageName: String?): Boolean {
        return try {
            // Only whether this call throws matters, and the returned info is discarded.
            manager.getPackageInfo(packageName, 0)
            true
        } catch (e: PackageManager.NameNotFoundException) {
            false
        }
    }
}
