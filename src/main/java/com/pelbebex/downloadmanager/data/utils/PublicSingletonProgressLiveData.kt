/*
 * Keeps the latest DownloadItem in one process-wide LiveData that every observer shares.
 */
package com.pelbebex.downloadmanager.data.utils

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.pelbebex.downloadmanager.data.database.entites.DownloadItem

object PublicSingletonProgressLiveData {
    private val progressLiveData = MutableLiveData<DownloadItem>()
    fun setValue(pld: DownloadItem) {
        // Assigning value must happen on the main thread.
        progressLiveData.value = pld
    }

    fun getProgressLiveDataValue(): LiveData<DownloadItem> = progressLiveData
}
