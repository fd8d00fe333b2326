/*
 * Single-method callback that takes a downloaded-movie record and an int position.
 */
package ir.belvivia.garvino.adapter;

import ir.belvivia.garvino.workmanager.data.database.entites.MoviesDownloaded;

public interface RemoveFromQueue {

    void removeFromQueue(MoviesDownloaded moviesDownloaded, int position);
}
