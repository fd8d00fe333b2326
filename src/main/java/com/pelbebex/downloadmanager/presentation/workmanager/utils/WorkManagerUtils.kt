/*
 * Converts a DownloadManagerDataClass to and from WorkManager Data under fixed string keys:
 * prepareWorkMangerDataModel writes the fields into a caller-supplied builder, and
 * getDataFromBundle rebuilds the object from the resulting Data. The two must stay in step,
 * because a key written by one and not read by the other is lost in the round trip. Missing
 * strings come back as empty strings through safeGetString.
 */
package com.pelbebex.downloadmanager.presentation.workmanager.utils

import androidx.work.Data

import com.pelbebex.downloadmanager.data.enums.DownloadEnum
import com.pelbebex.downloadmanager.presentation.entity.DownloadManagerDataClass
import com.pelbebex.downloadmanager.presentation.workmanager.WorkManagerConstants

object WorkManagerUtils {

    /**
     * Fills the builder without calling build(), so the caller can add more keys before building.
     */
    fun prepareWorkMangerDataModel(builder: Data.Builder, downloadManagerDataClass: DownloadManagerDataClass){
        builder.putString("FILE_URL", downloadManagerDataClass.url)
        builder.putString(
            "NOTIFICATION_TITLE",
            downloadManagerDataClass.title
        )
        builder.putString(
            "NOTIFICATION_BODY",
            downloadManagerDataClass.notificationBody
        )
        builder.putString(
            "NOTIFICATION_PAUSE_TEXT",
            downloadManagerDataClass.pauseText
        )
        builder.putString(
            "NOTIFICATION_RESUME_TEXT",
            downloadManagerDataClass.resumeText
        )
        builder.putString(
            "NOTIFICATION_CANCEL_TEXT",
            downloadManagerDataClass.cancelText
        )
        builder.putInt(
            "NOTIFICATION_ICON",
            downloadManagerDataClass.notificationIconId
        )
        // The file name is written twice, here and under FILE_NAME below; getDataFromBundle reads
        // only FILE_NAME.
        builder.putString(
            "NOTIFICATION_FILENAME",
            downloadManagerDataClass.fileName
        )
        builder.putString("DOWNLOAD_MANAGER_TAG", downloadManagerDataClass.debugTag)
        builder.putLong("QUEUE_ID", downloadManagerDataClass.queueId)
        // The worker tag is the file name with the queue id appended, so "report.pdf" with queue
        // id 7 gives "report.pdf7".
        builder.putString(
            "WORK_MANAGER_TAG",
            (downloadManagerDataClass.fileName + downloadManagerDataClass.queueId)
        )
        builder.putBoolean("FROM_WORKER", downloadManagerDataClass.fromWorker)
        // Stored as the enum's toString() so that getDataFromBundle can turn it back with valueOf.
        builder.putString("STATE", downloadManagerDataClass.state.toString())
        builder.putString("FILE_PATH", downloadManagerDataClass.path)
        builder.putString("FILE_NAME", downloadManagerDataClass.fileName)
        builder.putString(WorkManagerConstants.DEEP_LINK, downloadManagerDataClass.deepLink)
    }

    /**
     * Absent string keys become empty strings, absent icon and queue id become 0, and fromWorker
     * defaults to false.
     */
    fun getDataFromBundle(bundle: Data): DownloadManagerDataClass {
        val fileName = safeGetString(bundle.getString("FILE_NAME"))
        val url = safeGetString(bundle.getString("FILE_URL"))
        val filePath = safeGetString(bundle.getString("FILE_PATH"))
        val debugTag = safeGetString(bundle.getString("DOWNLOAD_MANAGER_TAG"))
        val fromWorker = bundle.getBoolean("FROM_WORKER", false)
        val workerTag = safeGetString(bundle.getString("WORK_MANAGER_TAG"))
        val notificationIcon = bundle.getInt("NOTIFICATION_ICON", 0)
        val notificationTitle = safeGetString(bundle.getString("NOTIFICATION_TITLE"))
        val notificationBody = safeGetString(bundle.getString("NOTIFICATION_BODY"))
        val pauseText = safeGetString(bundle.getString("NOTIFICATION_PAUSE_TEXT"))
        val resumeText = safeGetString(bundle.getString("NOTIFICATION_RESUME_TEXT"))
        val cancelText = safeGetString(bundle.getString("NOTIFICATION_CANCEL_TEXT"))
        val queueID = bundle.getLong("QUEUE_ID", 0)
        // A missing STATE becomes an empty string, and valueOf throws IllegalArgumentException for
        // that or for any name that is not a DownloadEnum constant.
        val state = DownloadEnum.valueOf(safeGetString(bundle.getString("STATE")))
        val deepLink = safeGetString(bundle.getString(WorkManagerConstants.DEEP_LINK))

        // The first thirteen arguments are positional, so their order has to match the
        // DownloadManagerDataClass constructor; here the icon comes before workerTag, unlike the
        // write order.
        return DownloadManagerDataClass(
            fileName,
            url,
            filePath,
            debugTag,
            fromWorker,
            notificationIcon,
            workerTag,
            notificationTitle,
            notificationBody,
            pauseText,
            resumeText,
            cancelText,
            queueID,
            state = state,
            deepLink = deepLink
        )
    }

    /**
     * replacing null or empty input with an empty string
     * */
    fun safeGetString(origin: String?): String {
        // isNullOrEmpty smart-casts origin to String in the else branch, so it is returned without
        // a non-null assertion.
        return if(origin.isNullOrEmpty()) {
            ""
        }else{
            origin
        }
    }
}
