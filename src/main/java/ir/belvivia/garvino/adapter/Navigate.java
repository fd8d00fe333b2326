/*
 * Single-method callback that takes one downloaded-movie record and returns nothing.
 */
package ir.belvivia.garvino.adapter;

import ir.belvivia.garvino.workmanager.data.database.entites.MoviesDownloaded;

public interface Navigate {
   void navigateToMovieSinglePage(MoviesDownloaded movie);
}
