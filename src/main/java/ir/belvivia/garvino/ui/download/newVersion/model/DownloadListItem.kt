/*
 * One downloaded movie plus mutable selection, delete-mode and progress state for a list row.
 */
package ir.belvivia.garvino.ui.download.newVersion.model

import ir.belvivia.garvino.workmanager.data.database.entites.MoviesDownloaded

data class DownloadListItem(
    var selected:Boolean,
    var deleteMode:Boolean,
    var progress:Float,
    val moviesDownloaded: MoviesDownloaded){}
