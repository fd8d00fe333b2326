/*
 * Two choices for a sheet; back does nothing unless overridden.
 */
package ir.belvivia.garvino.ui.download.bottom_sheet_dialog

interface DownloadNotEnoughSpaceCallBack {
    fun onOpenDownloadList()

    fun onBackClicked() {}
}
