/*
 * Carries one download request's file settings, notification texts and queue bookkeeping between
 * callers, the task layer and the worker.
 */
package com.pelbebex.downloadmanager.presentation.entity

import com.pelbebex.downloadmanager.data.enums.DownloadEnum

/**
 * queueId and notificationIconId are var because createTask fills them in. A queueId of 0 becomes
 * a DownloadItem id of 0, which resumeDownload treats as a new request.
 */
data class DownloadManagerDataClass(
    val fileName: String = "ویدیو ",
    val url: String = "",
    val path: String = "earDM",
    val debugTag: String = "",
    val fromWorker: Boolean = false,
    var notificationIconId: Int = 0,
    val workManagerTag: String = "",
    val title: String = "",
    val notificationBody: String = "",
    val pauseText: String = "Pause",
    val resumeText: String = "Resume",
    val cancelText: String = "Stop",
    var queueId: Long = 0L,
    val dmId: Long = 0L,
    val state: DownloadEnum = DownloadEnum.IN_QUEUE,
    val progress: Long = 0L,
    val deepLink: String = ""
)
