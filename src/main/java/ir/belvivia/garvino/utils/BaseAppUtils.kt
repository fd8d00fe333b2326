/*
 * Holds app-wide helpers on top of `ElsazoAppUtils`. They check whether given packages are
 * installed, stretch the input fields inside an `OtpTextView`, return a fixed version label and
 * check the storage-write permission. None of the methods share state.
 */
package ir.belvivia.garvino.utils

import android.Manifest
import android.app.Application
import android.content.pm.PackageManager
import androidx.core.content.ContextCompat
import android.widget.FrameLayout
import androidx.appcompat.widget.AppCompatEditText
import dev.elsazo.android.utils.ElsazoAppUtils
import `in`.aabhasjindal.otptextview.OtpTextView

abstract class BaseAppUtils : ElsazoAppUtils() {





    fun isMyketInstalled(packageManager: PackageManager): Boolean = isApplicationInstalled(packageManager, "ir.mservices.market")

    fun isRubikaInstalled(packageManager: PackageManager): Boolean = isApplicationInstalled(packageManager, "app.rbmain.a")

    /**
     * `getPackageInfo` throws `NameNotFoundException` for a package that is not installed, which
     * is turned into false; any other exception still propagates.
     */
    fun isApplicationInstalled(packageManager: PackageManager, applicationPackageName: String) = try {
        packageManager.getPackageInfo(applicationPackageName, 0)
        true
    } catch (exception: PackageManager.NameNotFoundException) {
        false
    }





    /**
     * `-1, -1` is MATCH_PARENT for both sizes, so each `AppCompatEditText` child fills its frame.
     * Children of other types are left as they are.
     */
    fun wrapEditText(view: OtpTextView) {
        val childsCount = view.childCount
        if (childsCount >= 0) {
            for (i in 0..(childsCount)) {
                if (view.getChildAt(i) is AppCompatEditText) {
                    view.getChildAt(i).layoutParams = FrameLayout.LayoutParams(-1, -1)
                }
            }
        }
    }
    /**
     * This is a constant string, not read from the package's version info.
     */
    fun getAppDisplayVersion() = "Version : 1.18.18 MK"

    /** Whether the app may write to shared storage, which the older gallery and camera flows need. */
    fun hasWriteExternalPermission(application: Application): Boolean =
        ContextCompat.checkSelfPermission(application, Manifest.permission.WRITE_EXTERNAL_STORAGE) ==
            PackageManager.PERMISSION_GRANTED
}
