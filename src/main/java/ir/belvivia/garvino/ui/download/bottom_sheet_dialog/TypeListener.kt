package ir.belvivia.garvino.ui.download.bottom_sheet_dialog

import ir.belvivia.garvino.workmanager.data.database.entites.MoviesDownloaded

/**
 * The choice made in the choose-type-of-play sheet: one of the downloaded copies, or online.
 */
interface TypeListener {
    fun offlineClicked(movie: MoviesDownloaded)
    fun playOnline()
}
