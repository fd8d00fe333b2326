/*
 * Single-method callback that takes a downloaded-movie record and its int position.
 */
package ir.belvivia.garvino.adapter;

import ir.belvivia.garvino.workmanager.data.database.entites.MoviesDownloaded;

public interface DeleteSingleItem {

    void deleteSingleItem(MoviesDownloaded movie, int position);
}
