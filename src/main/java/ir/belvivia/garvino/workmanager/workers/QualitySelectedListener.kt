package ir.belvivia.garvino.workmanager.workers

import ir.garvino.android.data.Video
import ir.garvino.android.data.response.DownloadVideoFile

interface QualitySelectedListener {
    /**
     * Every argument after hasEnoughSpace is optional, so callers may pass only the file and the
     * flag.
     */
    fun qualitySelected(
        file: DownloadVideoFile,
        hasEnoughSpace: Boolean,
        videoId: String? = null,
        videoFileId: String? = null,
        local: Video.DetailModel.Local? = null
    )
}
