/*
 * Exposes the worker's setForeground as an internal suspend extension taking a ForegroundInfo.
 */
package ir.belvivia.garvino.workmanager.workers

import androidx.work.ForegroundInfo

internal suspend fun DownloadWorker.setForegroundInfo(foregroundInfo: ForegroundInfo) {
    setForeground(foregroundInfo)
}
