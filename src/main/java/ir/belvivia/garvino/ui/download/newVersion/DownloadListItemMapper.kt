/*
 * Rebuilds the download list from fresh database rows, carrying over each row's selection, delete
 * mode and progress from the previous list by movie id.
 */
package ir.belvivia.garvino.ui.download.newVersion

import ir.belvivia.garvino.ui.download.newVersion.model.DownloadListItem
import ir.belvivia.garvino.workmanager.data.database.entites.MoviesDownloaded

object DownloadListItemMapper {

    fun merge(
        movies: List<MoviesDownloaded>,
        oldList: List<DownloadListItem>?
    ): List<DownloadListItem> {
        val safeOldList = oldList.orEmpty()
        // If the old list has duplicate ids, `associateBy` keeps the last item.
        val oldByMovieId = safeOldList.associateBy { it.moviesDownloaded.id }

        // Order and membership follow `movies`, so old ids that are gone are dropped. New ids
        // start unselected, with delete mode off and progress at 0.
        return movies.map { downloadedMovie ->
            val oldItem = oldByMovieId[downloadedMovie.id]
            DownloadListItem(
                selected = oldItem?.selected ?: false,
                deleteMode = oldItem?.deleteMode ?: false,
                progress = oldItem?.progress ?: 0f,
                moviesDownloaded = downloadedMovie
            )
        }
    }
}
