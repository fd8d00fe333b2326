/*
 * Wraps the DAO from DownloadedMoviesDatabase so callers can record, look up, update and remove
 * downloaded-movie rows through suspend functions. Most methods pass straight through to one DAO
 * call. Only insertion adds logic: it checks whether the row exists before inserting. Rows can be
 * found by their own id, by the download id stored through addDownloadEnqueueId, by video and file
 * ids, by profile or by path.
 */
package ir.belvivia.garvino.workmanager.data.repository

import ir.garvino.android.data.response.DownloadStateEnum
import ir.belvivia.garvino.workmanager.data.database.DownloadedMoviesDatabase
import ir.belvivia.garvino.workmanager.data.database.MovieDownloadedDao
import ir.belvivia.garvino.workmanager.data.database.entites.MoviesDownloaded

class DownloadRepositoryImp(val database: DownloadedMoviesDatabase) {
    /**
     * The DAO is fetched once, at construction, and shared by every method below.
     */
    val dao: MovieDownloadedDao = database.movieDownloadedDao()

    /**
     * Returns true only when no row with the movie's id existed and the insert was issued. A
     * duplicate id leaves the table untouched and returns false.
     */
    suspend fun insertMovieToDatabase(movie: MoviesDownloaded): Boolean {
        if (!isMovieIsExist(movie.id)) {
            dao.insertToDatabase(movie)
            return true
        }
        return false
    }

    suspend fun updateMovie(movie: MoviesDownloaded) {
        dao.updateMovie(movie)
    }

    suspend fun isMovieIsExist(id: String?) = dao.isMovieIsExist(id)

    suspend fun getAllMovies() = dao.getMovies()

    suspend fun updateState(id: String, state: DownloadStateEnum) {
        dao.updateState(id, state)
    }

    suspend fun getProfileDownloadedVideoById(videoId: String, profileId: String?): List<MoviesDownloaded> {
        return dao.getProfileDownloadVideoById(videoId, profileId)
    }

    suspend fun getVideoDownloadedByVideoId(videoId: String?): List<MoviesDownloaded> {
        // Only rows whose state is DOWNLOADED match, so in-progress or failed downloads are left
        // out here.
        return dao.getVideoDownloadedByVideoId(videoId, DownloadStateEnum.DOWNLOADED)
    }

    suspend fun deleteById(id: String, extra: String) {
        return dao.deleteById(id)
    }

    /**
     * Stores the download id on the row with this id, so getMovieByDownloadId and updateSize can
     * find that row later.
     */
    suspend fun addDownloadEnqueueId(id: String, downloadId: Long) {
        return dao.addDownloadEnqueueId(id, downloadId)
    }

    suspend fun getMovieByDownloadId(downloadId: Long): MoviesDownloaded? {
        return dao.getMovieByDownloadId(downloadId)
    }

    suspend fun saveDuration(id: String, duration: Long?) {
        return dao.updateDuration(id, duration)
    }

    suspend fun getDuration(id: String): Long? {
        return dao.getDuration(id)
    }

    suspend fun saveTotalDuration(id: String, duration: Long?) {
        return dao.updateTotalDuration(id, duration)
    }

    /**
     * Keyed by the download id rather than the row id, so it matches a row only after
     * addDownloadEnqueueId has recorded that id.
     */
    suspend fun updateSize(downloadId: Long, size: Long) {
        return dao.updateFileSize(downloadId, size)
    }

    suspend fun getMoviesByProfileId(profileId: String?) =
        dao.getMoviesByProfileId(profileId)

    suspend fun deleteProfileData(profileId: String?) = dao.deleteProfileData(profileId)

    suspend fun getMovieByVideoAndFileId(videoId: String, fileId: String) =
        dao.getMovieByVideoAndFileId(videoId, fileId)

    suspend fun getMoviesByPath(path: String) = dao.getMoviesByPath(path)
}
