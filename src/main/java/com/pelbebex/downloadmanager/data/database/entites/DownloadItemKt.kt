package com.pelbebex.downloadmanager.data.database.entites

import com.pelbebex.downloadmanager.presentation.entity.DownloadManagerDataClass

fun DownloadItem.toDownloadManagerDataClass(
    isPaused: Boolean
): DownloadManagerDataClass {
    return DownloadManagerDataClass(
        fileName = fileName,
        url = url,
        path = path,
        workManagerTag = workManagerTag.toString(),
        isPause = isPaused,
        icon = notificationIconId,
        androidDMEnqueueId = workManagerTag.toString(),
        title = title,
        description = body,
        pause = pause,
        resume = resume,
        cancel = cancel,
        notifyId = id,
        itemId = id,
        actionId = deepLink
    )
}
