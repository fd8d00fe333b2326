/*
 * Single-method callback that takes a downloaded-movie record plus an int position.
 */
package ir.belvivia.garvino.adapter;

import ir.belvivia.garvino.workmanager.data.database.entites.MoviesDownloaded;

public interface RefreshDownload {

    void refreshDownload(MoviesDownloaded movie, int position);
}
