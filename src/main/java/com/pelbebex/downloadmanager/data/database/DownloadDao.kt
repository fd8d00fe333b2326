/*
 * Room data-access methods for the DownloadItem table: whole-row insert, update and delete,
 * single-column updates of state, progress, path and enqueue id by row id, and lookups by id, URL
 * or state. They are plain, non-suspending calls, which Room refuses on the main thread unless the
 * database allows it.
 */
package com.pelbebex.downloadmanager.data.database

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.Query
import androidx.room.Update

import com.pelbebex.downloadmanager.data.database.entites.DownloadItem
import com.pelbebex.downloadmanager.data.enums.DownloadEnum

@Dao
interface DownloadDao {
    /**
     * Returns the new row id, which the table's AUTOINCREMENT key assigns.
     */
    @Insert
    fun insertItem(Item: DownloadItem): Long

    @Delete
    fun deleteItem(Item: DownloadItem)

    @Update
    fun updateItem(Item: DownloadItem)

    /**
     * Touches only the state column; an unknown id updates no row and raises no error.
     */
    @Query("UPDATE DownloadItem SET state = :downloadStateEnum WHERE id = :id")
    fun updateState(id: Long, downloadStateEnum: DownloadEnum)

    @Query("UPDATE DownloadItem SET state = :downloadStateEnum , androidDMEnqueueId = :androidDMEnqueueId  WHERE id = :id")
    fun updateStateAndAddDownloadId(id: Long, downloadStateEnum: DownloadEnum, androidDMEnqueueId: Long)

    @Query("delete from DownloadItem where id =:id")
    fun deleteById(id: Long)

    @Query("DELETE FROM DownloadItem")
    fun deleteAllItems()

    @Query("UPDATE DownloadItem SET progress = :progress WHERE id = :id")
    fun updateProgress(id: Long, progress: Long)

    @Query("UPDATE DownloadItem SET path = :filePath, state = :downloadStateEnum  where id = :id")
    fun updateFilePathAndState(id: Long, filePath: String, downloadStateEnum: DownloadEnum)

    @Query("SELECT EXISTS(SELECT * FROM DownloadItem WHERE id = :id)")
    fun isItemExist(id: Long): Boolean

    /**
     * Returns the matching row or null; if several rows share the URL, the first row the query
     * yields is returned.
     */
    @Query("SELECT * FROM DownloadItem WHERE url = :url")
    fun isItemExistByUrl(url: String): DownloadItem?

    @Query("SELECT * FROM DownloadItem WHERE id=:id")
    fun getItemById(id: Long): DownloadItem?

    @Query("SELECT * FROM DownloadItem ORDER BY updateTimeStamp DESC")
    fun getItems(): List<DownloadItem>

    /**
     * Oldest rows first by id, unlike getItems, which puts the newest updateTimeStamp first.
     */
    @Query("SELECT * FROM DownloadItem WHERE state =:downloadStateEnum ORDER BY id ASC")
    fun getItemDownloadedByState(downloadStateEnum: DownloadEnum): List<DownloadItem>
}
