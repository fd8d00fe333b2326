package ir.belvivia.garvino.adapter.viewholder

import ir.belvivia.garvino.workmanager.data.database.entites.MoviesDownloaded

interface DownloadListFragmentItemListener {
    /**
     * Called when a downloaded row is tapped; does nothing unless overridden.
     */
    fun clickListener(item: MoviesDownloaded) {}
}
