/*
 * Sets the movie behind a download id to NOT_IN_QUEUE in the repository; an id with no movie
 * changes nothing.
 */
package ir.belvivia.garvino.workmanager.workers

import ir.garvino.android.data.response.DownloadStateEnum

internal suspend fun DownloadWorker.markAsNotInQueue(downloadId: Long) {
    val movie = downloadRepository.getMovieByDownloadId(downloadId)
    if (movie != null) {
        downloadRepository.updateState(
            movie.id,
            DownloadStateEnum.NOT_IN_QUEUE
        )
    }
}
