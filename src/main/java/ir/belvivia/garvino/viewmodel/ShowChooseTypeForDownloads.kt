package ir.belvivia.garvino.viewmodel

import ir.garvino.android.data.local.UiActions
import ir.garvino.android.data.response.DownloadVideoFile

/**
 * Same chooser sheet as for episodes, but with no episode attached.
 */
fun SingleVideoContentViewModel.showChooseTypeForDownloads(itemInDownloadList: List<DownloadVideoFile?>?) {
  setUiAction(UiActions.VideoDetail.ShowChooseTypeOfVideoBottomSheet(itemInDownloadList,null))

}
