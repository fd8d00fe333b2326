/*
 * Shared helpers for downloads: the folders where downloaded files live, megabyte size text,
 * access to the notification manager, and reading a quality label from a file URL. Size text
 * passes from bytesIntoHumanReadablePersian through the megabyte division into
 * getFormattedLikePrice. The subdirectory names are mutable vars, so changing them moves every
 * path built afterwards.
 */
package ir.belvivia.garvino.workmanager.downloadManager

import android.app.NotificationManager
import android.content.Context
import android.os.Build

import java.io.File

object DownloadUtils {
    var subDirectoryOld = "offline"
    var subDirectory = "download"


    fun bytesIntoHumanReadablePersian(bytes: Long): String {
        return bytesIntoHumanReadablePersianWithoutIndicator(bytes) + " مگابایت"
    }

    fun bytesIntoHumanReadablePersianWithoutIndicator(bytes: Long): String {
        // Divides as a float, so fractional megabytes such as 1,572,864 bytes (1.5 MB) are kept
        // until formatting.
        val value = bytes.toFloat() / (1024 * 1024)
        return getFormattedLikePrice(value)
    }


    fun getFilePath(context: Context, fileName: String): String {
        // An empty name gives an empty string rather than the bare folder path.
        return if (fileName.isEmpty()) "" else "${getFilePath(context)}${File.separator}${fileName}"
    }

    fun getFilePath(context: Context): String {
        return "${context.filesDir}${File.separator}${subDirectory}"

    }

    fun getFilePathApkDownload(context: Context): String {
        // From API 24 on, files go to internal storage; older versions use the app's external
        // files folder.
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) context.filesDir.path + File.separator + subDirectory
        else context.getExternalFilesDir(null)!!.path + File.separator + subDirectory
    }

    fun getFilePathOld(context: Context): String {
        return context.getExternalFilesDir(subDirectoryOld).toString()
    }

    fun getNotificationManager(context: Context?): NotificationManager? {
        return if (isNotificationChannelValid() && context != null) {
            context.getSystemService(NotificationManager::class.java)
        } else null
    }

    fun isNotificationChannelValid(): Boolean {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.O
    }

    fun getFormattedLikePrice(price: Float): String {
        // Rounds to a whole number with grouping separators in the default locale, so 1.5 prints
        // as 2 and 1234.4 as 1,234.
        return "" + String.format("%,.0f", price)
    }

    fun getQualityFromUrl(value: String?): String {
        value?.let {
            val part = it.split("/").last()
            // For ".../output720.mp4", the last segment output720.mp4 loses its extension and the
            // "output" prefix, which gives 720.
            return part.split(".").first().replace("output", "")
        }
        return ""
    }
}
