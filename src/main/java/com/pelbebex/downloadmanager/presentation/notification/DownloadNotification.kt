/*
 * Builds one progress notification for a download and posts, refreshes or removes it under the
 * fixed id 123. The constructor creates the builder once, and showNotification,
 * updateNotificationProgress and cancelNotification all reuse that builder and id through the
 * NotificationManager from NotificationChannelBuilder. The notification starts with the title and
 * body it was given and an indeterminate bar. Progress updates then replace the bar and text in
 * place. Tapping it opens an activity through a view intent carrying a navigation extra.
 */
package com.pelbebex.downloadmanager.presentation.notification

import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.util.Log
import androidx.core.app.NotificationCompat
import com.pelbebex.downloadmanager.data.download.core.helper.Helper

class DownloadNotification(
    private val context: Context,
    private val icDownload: Int,
    private val name: String,
    private var isPaused: Boolean,
    private val title: String?,
    private val body: String?,
    private val cancel: String?,
    private val pause: String?,
    private val resume: String?,
    private var deepLink: String,
    ) {
    /**
     * Shared by show and update calls; initNotification sets it in init and this class never
     * clears it, so it is non-null after construction.
     */
    private var builder: NotificationCompat.Builder? = null
    private val progressMax = 100


    init {
        Log.i("DOWNLOAD_MANAGER_TAG", ":$icDownload ")
        // The channel has to exist before the worker goes foreground with this notification.
        NotificationChannelBuilder.getNotificationManager(context)
        initNotification()
    }

    fun showNotification() {
        val notificationManager = NotificationChannelBuilder.getNotificationManager(context)
        if(builder != null) {
            // Show, update and cancel all use id 123, so each call replaces or removes this same
            // single notification.
            notificationManager?.notify(123, builder!!.build())
        } else {
            initNotification()
            notificationManager?.notify(123, builder!!.build())
        }
    }


    // Updates the progress bar and the size text of the download notification.
    fun updateNotificationProgress(process: Int, max: Long, progress: Long, downloadBody: String?) {
        if (builder != null) {
            builder?.apply {
                setProgress(progressMax, process, false)
                // The text puts the body first, then the total size, then the bytes received so
                // far, each formatted by Helper.
                setContentText("$downloadBody  ${Helper.bytesIntoHumanReadablePersian(max)} / ${Helper.bytesIntoHumanReadablePersian(progress)}")
            }
            val notificationManager = NotificationChannelBuilder.getNotificationManager(context)
            notificationManager?.notify(123, builder?.build())
        }
    }



    fun cancelNotification() {
        val notificationManager = NotificationChannelBuilder.getNotificationManager(context)
        notificationManager?.cancel(123)
    }



    fun getNotificationBuilder(): NotificationCompat.Builder? {
        return builder
    }

    fun initNotification() {
        builder = createNotification(isPaused)
    }



    fun createNotification(isPaused: Boolean): NotificationCompat.Builder {
        val builder =
            NotificationCompat.Builder(context, "channel_id")

        return builder.apply {
            setSmallIcon(icDownload)
            setAutoCancel(true)
            setContentTitle(title)
            setContentText(body)
            setAutoCancel(true)
            setOnlyAlertOnce(true)
            priority = NotificationCompat.PRIORITY_DEFAULT
            setVisibility(NotificationCompat.VISIBILITY_PUBLIC)
            // An ongoing notification with an indeterminate bar (0 of 100, indeterminate) shows
            // motion until the first progress update sets a determinate value.
            setOngoing(true)
            setContentIntent(initPendingIntent(deepLink))
            setProgress(progressMax, 0, true)
        }
    }

    fun initPendingIntent(deepLink: String): PendingIntent {
        val uri = Uri.parse("android://media-app.example/downloadVideoListFragment")
        val intent = Intent(Intent.ACTION_VIEW, uri)
        intent.putExtra("notificationNavigationDel", "downloadList")
        // Request code 0 with FLAG_UPDATE_CURRENT makes all instances share one PendingIntent
        // whose extras are replaced on creation; Android 12 and later require a mutability flag
        // such as FLAG_IMMUTABLE.
        val pendingIntent = PendingIntent.getActivity(
            context,
            0,
            intent,
            PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT
        )
        return  pendingIntent
    }
}
