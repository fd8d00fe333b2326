package ir.belvivia.garvino.workmanager.workers

import ir.garvino.android.data.Video
import ir.garvino.android.data.response.DownloadVideoFile

interface QualitySelectedListener {
    /**
     * Every argument after nextEpisode is optional, so callers may pass only the file and the
     * flag.
     */
    fun qualitySelected(
        file: DownloadVideoFile,
        nextEpisode: Boolean,
        quality: String? = null,
        url: String? = null,
        local: Video.DetailModel.Local? = null
    )
}
