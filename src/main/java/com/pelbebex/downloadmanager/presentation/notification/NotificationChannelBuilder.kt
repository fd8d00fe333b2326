package com.pelbebex.downloadmanager.presentation.notification

import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.Context
import android.os.Build

object NotificationChannelBuilder {
    /**
     * The channel every download notification is posted to.
     */
    const val CHANNEL_ID = "channel_id"
    private const val CHANNEL_NAME = "دانلود"

    /**
     * Returns the system notification manager, creating the download channel first on Android 8
     * and later, where a notification on a missing channel is dropped.
     */
    fun getNotificationManager(context: Context): NotificationManager? {
        val manager = context.getSystemService(NotificationManager::class.java) ?: return null
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O &&
            manager.getNotificationChannel(CHANNEL_ID) == null
        ) {
            manager.createNotificationChannel(
                NotificationChannel(CHANNEL_ID, CHANNEL_NAME, NotificationManager.IMPORTANCE_LOW)
            )
        }
        return manager
    }
}
