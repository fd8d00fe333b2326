/*
 * Builds NotificationCompat builders for download progress. prepDownloadNotification creates the
 * base builder with a cancel action and either a resume or a pause broadcast action, depending on
 * isPaused, and starts with an indeterminate bar. updateDownloadNotification calls it, then sets
 * the text to the size and title and switches to determinate progress from max and progress. The
 * caller posts the returned builder.
 */
package ir.belvivia.garvino.workmanager.downloadManager

import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.os.Build

import androidx.core.app.NotificationCompat

import ir.belvivia.garvino.R

class ProgressNotification(
    var context: Context,
    var max: Int,
    var fileSizeDownloaded: String,
    var pendingIntent: PendingIntent,
    var progress: Int,
    var isPaused: Boolean
) {

    private val progressMax = 100


    /**
     * The text is fileSizeDownloaded, a space and the title; for example, "12MB" and "Film" give
     * "12MB Film". Any size text containing "-1" is replaced by a fixed Persian status message.
     */
    fun updateDownloadNotification(title: String): NotificationCompat.Builder {
        val builder = prepDownloadNotification(context, pendingIntent, isPaused)
        var size = fileSizeDownloaded
        size += " "
        size += title
        if (fileSizeDownloaded.contains("-1")) {
            size = "در حال اتصال به سرور"
        }
        builder.setContentText(size)
            .setProgress(max, progress, false)
        return builder
    }

    fun prepDownloadNotification(
        context: Context,
        pendingIntent: PendingIntent,
        isPaused: Boolean
    ): NotificationCompat.Builder {
        // From Android 12 (API S), a PendingIntent must declare its mutability, so FLAG_IMMUTABLE
        // is added there. Pause and resume both use request code 0 but stay distinct because their
        // intent actions differ.
        val pauseIntent: PendingIntent = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            PendingIntent.getBroadcast(
                context,
                0,
                Intent("ir.belvivia.garvino.DOWNLOAD_PAUSE"),
                PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT
            )
        } else {
            PendingIntent.getBroadcast(
                context,
                0,
                Intent("ir.belvivia.garvino.DOWNLOAD_PAUSE"),
                PendingIntent.FLAG_UPDATE_CURRENT
            )
        }
        val resumeIntent: PendingIntent = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            PendingIntent.getBroadcast(
                context,
                0,
                Intent("ir.belvivia.garvino.DOWNLOAD_RESUME"),
                PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT
            )
        } else {
            PendingIntent.getBroadcast(
                context,
                0,
                Intent("ir.belvivia.garvino.DOWNLOAD_RESUME"),
                PendingIntent.FLAG_UPDATE_CURRENT
            )
        }
        // On API 26 and later, the notification appears only if a channel with this id exists.
        val channelId = "channel_id"
        val builder = NotificationCompat.Builder(context, channelId)
        builder.setSmallIcon(R.drawable.ic_app_notification)
        builder.setContentTitle(context.getString(R.string.action_download))
        builder.setContentText(context.getString(R.string.action_download))
        builder.priority = NotificationCompat.PRIORITY_LOW
        builder.setAutoCancel(true)
        // Repeated progress updates to the same notification do not sound or vibrate again.
        builder.setOnlyAlertOnce(true)
        builder.setVisibility(NotificationCompat.VISIBILITY_PUBLIC)
        builder.addAction(
            R.drawable.ic_app_close,
            context.getString(R.string.action_cancel),
            pendingIntent
        )
        // Exactly one of resume or pause is shown next to cancel, matching the paused state.
        if (isPaused)
            builder.addAction(R.drawable.ic_download_play, "  ادامه  ", resumeIntent)
        else
            builder.addAction(R.drawable.ic_pause, "  توقف  ", pauseIntent)
        // The bar starts indeterminate on a 0 to 100 scale until updateDownloadNotification sets
        // real values.
        builder.setProgress(progressMax, 0, true)
        return builder
    }
}
