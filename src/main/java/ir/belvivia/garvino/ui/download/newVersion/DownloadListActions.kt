package ir.belvivia.garvino.ui.download.newVersion

import ir.belvivia.garvino.workmanager.data.database.entites.MoviesDownloaded

/**
 * What a row of the download list can ask its screen to do.
 */
interface DownloadListActions {
    fun updateProgress(t: MoviesDownloaded, progress: Float)
    fun pauseDownload(t: MoviesDownloaded)
    fun retryDownload(t: MoviesDownloaded)
    fun addToSelectedList(t: MoviesDownloaded)
    fun removeFromSelectedList(t: MoviesDownloaded)
    fun openPlayer(t: MoviesDownloaded)
    fun openDetailsPage(t: MoviesDownloaded)
    fun removeFromQueue(t: MoviesDownloaded)
    fun addToQueue(t: MoviesDownloaded)
    fun remove(t: MoviesDownloaded)
}
