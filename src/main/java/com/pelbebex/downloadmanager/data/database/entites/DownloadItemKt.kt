/*
 * Maps a stored DownloadItem to the presentation-layer DownloadManagerDataClass, renaming body and
 * the button texts and carrying the row id as queueId.
 */
package com.pelbebex.downloadmanager.data.database.entites

import com.pelbebex.downloadmanager.presentation.entity.DownloadManagerDataClass

fun DownloadItem.toDownloadManagerDataClass(
    isPaused: Boolean
): DownloadManagerDataClass {
    // A null workManagerTag becomes the string "null" through toString, and a missing
    // androidDMEnqueueId becomes dmId 0.
    return DownloadManagerDataClass(
        fileName = fileName,
        url = url,
        path = path,
        workManagerTag = workManagerTag.toString(),
        notificationIconId = notificationIconId,
        dmId = androidDMEnqueueId ?: 0L,
        title = title,
        notificationBody = body,
        pauseText = pause,
        resumeText = resume,
        cancelText = cancel,
        queueId = id,
        deepLink = deepLink
    )
}
