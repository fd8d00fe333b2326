/*
 * Converts a request into the stored DownloadItem row, mapping queueId to id and dmId to
 * androidDMEnqueueId.
 */
package com.pelbebex.downloadmanager.presentation.entity

import com.pelbebex.downloadmanager.data.database.entites.DownloadItem
import com.pelbebex.downloadmanager.data.utils.Utils

/**
 * updateTimeStamp comes from Utils.nowTimeGmt at conversion time; fromWorker, debugTag and the
 * notification texts are not carried over.
 */
fun DownloadManagerDataClass.toDownloadItem() = DownloadItem(
    id = queueId,
    url = url,
    state = state,
    updateTimeStamp = Utils.nowTimeGmt,
    workManagerTag = workManagerTag,
    androidDMEnqueueId = dmId,
    progress = progress,
    notificationIconId = notificationIconId,
    fileName = fileName,
    path = path,
    title = title,
    deepLink = deepLink
)
