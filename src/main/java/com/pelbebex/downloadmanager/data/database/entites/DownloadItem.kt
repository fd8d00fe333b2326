/*
 * Defines the Room row for one download in the download table, and makes it Parcelable so it can
 * travel between Android components. Every field has a default, so an empty constructor gives
 * state NOT_IN_QUEUE and a timestamp taken from Utils.nowTimeGmt at construction.
 */
package com.pelbebex.downloadmanager.data.database.entites

import android.os.Parcelable
import androidx.room.Entity
import androidx.room.Index
import androidx.room.PrimaryKey
import kotlinx.parcelize.Parcelize

import com.pelbebex.downloadmanager.data.enums.DownloadEnum
import com.pelbebex.downloadmanager.data.utils.Utils

/**
 * Because id defaults to 0 and uses autoGenerate, Room treats a new item as unset and assigns a
 * fresh key when it is inserted.
 */
@Entity(indices = [Index(value = ["id"], unique = true)], tableName = "download")
@Parcelize
data class DownloadItem(
    @PrimaryKey(autoGenerate = true)
    var id: Long = 0,
    var url: String = "",
    var state: DownloadEnum = DownloadEnum.NOT_IN_QUEUE,
    var updateTimeStamp: Long = Utils.nowTimeGmt,
    var workManagerTag: String?=null,
    var androidDMEnqueueId: Long? = null,
    var progress: Long? = 0,
    var notificationIconId: Int = 0,
    var fileName: String = "",
    var path: String = "",
    var tempPath: String = "",
    var title: String = "دانلود",
    var body: String = "",
    var pause: String = "توقف",
    var resume: String = "ادامه",
    var cancel: String = "اتمام",
    var deepLink: String = "",
) : Parcelable
