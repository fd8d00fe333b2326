/*
 * Passes a download response, with its video and file ids and local detail model, to the shared
 * download manager. The request is tagged with the current profile's id, which is null when no
 * profile is loaded.
 */
package ir.belvivia.garvino.viewmodel

import android.app.Application

import ir.garvino.android.data.Video
import ir.garvino.android.data.response.DownloadVideoFile
import ir.garvino.android.utils.AccountUtils
import ir.belvivia.garvino.utils.download.DownloadManagerUtils

suspend fun SingleVideoContentViewModel.downloadFileInBackground(
  applicationContext: Application,
  it: DownloadVideoFile,
  videoId: String,
  videoFileId: String,
  detailModelLocal: Video.DetailModel.Local
) {
  DownloadManagerUtils.getInstance(applicationContext).handleDownloadProcess(
    it,
    videoId,
    videoFileId,
    detailModelLocal,
    AccountUtils.profileModel?.profileId
  )
}
