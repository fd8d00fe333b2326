/*
 * Room generates the implementation of these blocking queries over the MoviesDownloaded table. A
 * row is found by its id, or by videoId, profileId, path or the downloadEnqueueId that
 * addDownloadEnqueueId stores. updateFileSize and getMovieByDownloadId only find a row once that
 * enqueue id has been stored. Room refuses such calls on the main thread unless the database was
 * built to allow it.
 */
package ir.belvivia.garvino.workmanager.data.database

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.Query
import androidx.room.Update
import ir.garvino.android.data.response.DownloadStateEnum
import ir.belvivia.garvino.workmanager.data.database.entites.MoviesDownloaded

@Dao
interface MovieDownloadedDao {

    /**
     * Uses the default ABORT conflict strategy, so inserting a row whose primary key already
     * exists throws instead of replacing it.
     */
    @Insert
    fun insertToDatabase(moviesDownloaded: MoviesDownloaded)

    @Update
    fun updateMovie(moviesDownloaded: MoviesDownloaded)

    @Query("UPDATE MoviesDownloaded SET state = :state WHERE id = :movieId")
    fun updateState(movieId: String, state: DownloadStateEnum)

    @Query("delete from MoviesDownloaded where id =:id")
    fun deleteById(id: String)

    @Query("UPDATE MoviesDownloaded SET downloadEnqueueId = :downloadEnqueueId WHERE id = :id")
    fun addDownloadEnqueueId(id: String, downloadEnqueueId: Long)

    @Query("UPDATE MoviesDownloaded SET duration = :duration WHERE id = :id")
    fun updateDuration(id: String, duration: Long?)

    @Query("UPDATE MoviesDownloaded SET totalDuration = :totalDuration WHERE id = :id")
    fun updateTotalDuration(id: String, totalDuration: Long?)

    /**
     * Matches on downloadEnqueueId rather than id, so it changes nothing until
     * addDownloadEnqueueId has stored that value, and it updates every row sharing it.
     */
    @Query("UPDATE MoviesDownloaded SET size = :fileSize WHERE downloadEnqueueId = :downloadEnqueueId")
    fun updateFileSize(downloadEnqueueId: Long, fileSize: Long)

    /**
     * A null profileId binds as SQL NULL, and NULL = NULL is never true, so passing null deletes
     * no rows.
     */
    @Query("delete from MoviesDownloaded where profileId =:profileId")
    fun deleteProfileData(profileId: String?)

    @Query("SELECT EXISTS(SELECT * FROM MoviesDownloaded WHERE id = :id)")
    fun isMovieIsExist(id: String?): Boolean

    /**
     * Newest updateTimeStamp comes first.
     */
    @Query("SELECT * FROM MoviesDownloaded ORDER BY updateTimeStamp DESC")
    fun getMovies(): List<MoviesDownloaded>?

    @Query("SELECT * FROM MoviesDownloaded WHERE videoId=:videoId and profileId=:profileId")
    fun getProfileDownloadVideoById(videoId: String?, profileId: String?): List<MoviesDownloaded>

    @Query("SELECT * FROM MoviesDownloaded WHERE videoId=:videoId  AND state =:state")
    fun getVideoDownloadedByVideoId(videoId: String?, state: DownloadStateEnum): List<MoviesDownloaded>

    @Query("SELECT * FROM MoviesDownloaded where downloadEnqueueId =:downloadEnqueueId")
    fun getMovieByDownloadId(downloadEnqueueId: Long): MoviesDownloaded?

    @Query("SELECT duration FROM MoviesDownloaded WHERE id=:id")
    fun getDuration(id: String): Long?

    @Query("SELECT * FROM MoviesDownloaded where profileId =:profileId")
    fun getMoviesByProfileId(profileId: String?): List<MoviesDownloaded>?

    @Query("SELECT * from MoviesDownloaded where videoId=:videoId and videoFileId=:videoFileId")
    fun getMovieByVideoAndFileId(videoId: String, videoFileId: String): MoviesDownloaded?

    @Query("SELECT * from MoviesDownloaded where path=:path")
    fun getMoviesByPath(path: String): List<MoviesDownloaded>
}
