/*
 * Starts the next download by handing its entry and the stored context to the worker helper, while
 * the repository fields are built only on first use.
 */
package com.pelbebex.downloadmanager.presentation.downloadManagerUtil

import android.content.Context
import com.pelbebex.downloadmanager.data.database.DownloadDatabase
import com.pelbebex.downloadmanager.data.repositories.DBDownloadQueueRepositoryImpl
import com.pelbebex.downloadmanager.data.repositories.FileManagerRepositoryImpl
import com.pelbebex.downloadmanager.presentation.entity.DownloadManagerDataClass
import com.pelbebex.downloadmanager.presentation.workmanager.DownloadManageWorker

class DownloadTasks(var context:Context) {

    /**
     * The database lookup is deferred until first access, so constructing DownloadTasks does not
     * touch the database.
     */
    private val downloadQueueRepository by lazy {
        DBDownloadQueueRepositoryImpl(DownloadDatabase.getDatabase(context))
    }

    private val fileManagerRepo by lazy {
        FileManagerRepositoryImpl()
    }

    fun startNextTask(downloadManagerDataClass: DownloadManagerDataClass
    ) {
        // Scheduling is left to DownloadManageWorker.initWorkManager, and nothing is returned.
        DownloadManageWorker.initWorkManager(context,downloadManagerDataClass)
    }

}
