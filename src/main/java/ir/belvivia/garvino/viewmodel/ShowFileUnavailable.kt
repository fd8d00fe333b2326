/*
 * Posts a download-queue UI action whose message says the offline file is unavailable.
 */
package ir.belvivia.garvino.viewmodel

import ir.garvino.android.data.local.UiActions

fun SingleVideoContentViewModel.showFileUnavailable() {
  setUiAction(UiActions.App.VideoDetail.DownloadQueue("فایل آفلاین در دسترس نیست."))
}
