package ir.belvivia.garvino.ui.download.bottom_sheet_dialog

import ir.belvivia.garvino.workmanager.data.database.entites.MoviesDownloaded

interface DownloadDeleteCallBack {
    /**
     * Gets the movie the sheet was opened for, which may be null.
     */
    fun onDeleteClicked(movie: MoviesDownloaded?)

    fun onBackClicked() {}
}
