package com.pelbebex.downloadmanager.presentation.entity

import com.pelbebex.downloadmanager.data.database.entites.DownloadItem
import com.pelbebex.downloadmanager.data.utils.Utils

/**
 * stateTime is always set to the current GMT time at conversion and is not taken from this object.
 */
fun DownloadManagerDataClass.toDownloadItem() = DownloadItem(
    queueId = queueId,
    url = url,
    state = state,
    stateTime = Utils.nowTimeGmt,
    workerTag = workManagerTag,
    dmId = dmId,
    progress = progress,
    icon = notificationIconId,
    fileName = fileName,
    path = path,
    title = title,
    deepLink = deepLink
)
