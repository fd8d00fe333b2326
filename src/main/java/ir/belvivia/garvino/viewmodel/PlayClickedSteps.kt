package ir.belvivia.garvino.viewmodel

import ir.belvivia.garvino.workmanager.data.database.entites.MoviesDownloaded
import ir.garvino.android.data.local.AppListRowModel

/**
 * The main-thread steps of SingleVideoContentViewModel's play clicks, once the download lookup is
 * done: with no downloaded copy the content plays online; with one the type-of-play sheet offers
 * the stored copy or online play.
 */
fun onPlayClickedOnMain(viewModel: SingleVideoContentViewModel) {
  viewModel.playVideoStep()
}

fun onPlayClickedDownloaded(viewModel: SingleVideoContentViewModel, downloaded: List<MoviesDownloaded>) {
  viewModel.showChooseTypeForDownloads(downloaded)
}

fun onPlayClickedOnline(viewModel: SingleVideoContentViewModel) {
  viewModel.playVideoStep()
}

fun goToEpisodePlayerOnMain(viewModel: SingleVideoContentViewModel, row: AppListRowModel.VideoDetailEpisode) {
  viewModel.playEpisodeStep(row)
}

fun goToEpisodePlayerFromDownloads(
  viewModel: SingleVideoContentViewModel,
  downloaded: List<MoviesDownloaded>,
  row: AppListRowModel.VideoDetailEpisode
) {
  viewModel.showChooseTypeForEpisode(downloaded, row)
}
