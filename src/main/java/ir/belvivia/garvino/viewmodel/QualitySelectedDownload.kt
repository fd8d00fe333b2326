package ir.belvivia.garvino.viewmodel

import ir.garvino.android.data.local.UiActions
import ir.belvivia.garvino.workmanager.data.database.entites.MoviesDownloaded

fun SingleVideoContentViewModel.downloadQualitySelected(playedQualityForDownload: MoviesDownloaded?) {
  // Offers to play the stored file only when path and title are both non-blank, which makes the
  // later non-null assertions hold.
  if (playedQualityForDownload != null && !playedQualityForDownload.path.isNullOrBlank() && !playedQualityForDownload.title.isNullOrBlank()) {
    setUiAction(
      UiActions.App.VideoDetail.ConfirmPlayAlreadyDownloaded(
        playedQualityForDownload.id,
        playedQualityForDownload.path!!,
        playedQualityForDownload.title!!
      )
    )
  } else {
    // Any missing or incomplete record falls back to the offline-unavailable message.
    setUiAction(UiActions.App.VideoDetail.DownloadQueue("فایل آفلاین در دسترس نیست."))
  }
}
