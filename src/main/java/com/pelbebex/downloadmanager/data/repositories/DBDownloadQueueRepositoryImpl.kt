/*
 * Turns the database's download DAO into queue operations for download items: adding, deleting,
 * listing, and updating state, progress, file path and download id. Nearly every method forwards
 * one call to the DAO. Only addToQueue chooses between update and insert, matching first by id and
 * then by URL.
 */
package com.pelbebex.downloadmanager.data.repositories

import com.pelbebex.downloadmanager.data.database.DownloadDao
import com.pelbebex.downloadmanager.data.database.DownloadDatabase
import com.pelbebex.downloadmanager.data.database.entites.DownloadItem
import com.pelbebex.downloadmanager.data.enums.DownloadEnum

class DBDownloadQueueRepositoryImpl(dmDatabase: DownloadDatabase) {

    private val dao = dmDatabase.downloadDao

    /**
     * Returns the item's id if that id exists. Otherwise it returns the id of a row with the same
     * URL, which takes the new item's fields, or else the id from insertItem. Example: id 0 with a
     * URL stored as row 7 updates row 7 and returns 7.
     */
    fun addToQueue(item: DownloadItem): Long {
        return if (dao.isItemExist(item.id)) {
            dao.updateItem(item)
            item.id
        } else {
            val existingItem = dao.isItemExistByUrl(item.url)
            if (existingItem === null) {
                dao.insertItem(item)
            } else {
                dao.updateItem(item.copy(id = existingItem.id))
                existingItem.id
            }
        }
    }

    /**
     * Returns true without checking the DAO result.
     */
    fun removeFromQueue(item: DownloadItem): Boolean {
        dao.deleteItem(item)
        return true
    }

    fun updateQueueItemState(item: DownloadItem){
        dao.updateState(item.id, item.state)
    }

    fun fetchDownloadList(): List<DownloadItem> {
        return dao.getItems()
    }

    fun updateDownloadProgress(id: Long, progress: Long) {
        dao.updateProgress(id, progress)
    }

    fun removeItems(item: List<Long>) {
        item.forEach { dao.deleteById(id = it) }
    }

    fun removeAllItems() {
        dao.deleteAllItems()
    }

    fun updateStateAndAddDownloadId(id: Long, state: DownloadEnum, downloadId: Long) {
        dao.updateStateAndAddDownloadId(id, state, downloadId)
    }

    fun updateFilePathAndState(id: Long, path: String, state: DownloadEnum){
        dao.updateFilePathAndState(id, path, state)
    }

    fun getItemDownloadedByState(state: DownloadEnum): List<DownloadItem>{
        return dao.getItemDownloadedByState(state)
    }

    /**
     * Returns -1 when no row has this URL.
     */
    fun checkIsNotDownloaded(url: String): Long {
        val hasItem = dao.isItemExistByUrl(url)
        return hasItem?.id ?: -1
    }

    fun getDownloadItemById(id: Long): DownloadItem? {
        return dao.getItemById(id)
    }

    fun updateItem(item: DownloadItem){
        dao.updateItem(item)
    }
}
