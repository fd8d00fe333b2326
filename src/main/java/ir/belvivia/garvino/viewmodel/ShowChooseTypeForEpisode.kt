package ir.belvivia.garvino.viewmodel

import ir.garvino.android.data.local.AppListRowModel
import ir.garvino.android.data.local.UiActions
import ir.garvino.android.data.response.DownloadVideoFile

/**
 * Opens the type chooser for one episode, passing that episode so the sheet knows its target.
 */
fun SingleVideoContentViewModel.showChooseTypeForEpisode(
  itemInDownloadList: List<DownloadVideoFile?>?,
  response: AppListRowModel.VideoDetailEpisode
) {
  setUiAction(UiActions.VideoDetail.ShowChooseTypeOfVideoBottomSheet(itemInDownloadList,response))
}
