package ir.belvivia.garvino.viewmodel

import ir.belvivia.garvino.workmanager.data.database.entites.MoviesDownloaded

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Both ids must be non-blank to look up a downloaded copy; otherwise the quality is applied as if
 * nothing was downloaded, and both branches update the view model on the main thread.
 */
suspend fun qualitySelected(
    videoId: String?,
    videoFileId: String?,
    viewModel: SingleVideoContentViewModel
) {
    if (videoId.isNullOrBlank() || videoFileId.isNullOrBlank())
        withContext(Dispatchers.Main){
            updateQualityWithoutDownload(viewModel)
        }
    else {
        val movie = viewModel.downloadRepository.getMovieByVideoAndFileId(videoId, videoFileId)
        withContext(Dispatchers.Main) {
            updateQualityWithDownload(movie, viewModel)
        }
    }
}
