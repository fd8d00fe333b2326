package ir.belvivia.garvino.viewmodel

import android.util.Log
import ir.garvino.android.data.local.PreviewImageModel
import ir.belvivia.garvino.utils.ImageUtils
import ir.belvivia.garvino.utils.vttparser.WebvttImageParser
import java.net.URL

/**
 * Any exception while opening, parsing or downloading hides the preview seekbar instead of
 * propagating, so a broken VTT never fails playback.
 */
suspend fun PlayerViewModel.loadVttPreviews(vtt: String) {
    try {
        val url = URL(vtt)

        this.inputStream = url.openStream()

        vttParser = WebvttImageParser(vtt)
        webvttImage = vttParser.parse(inputStream, 0)

        // Reset before downloading so previews from an earlier VTT are not mixed in.
        vttImageFiles = arrayListOf()
        // Download every sprite image listed in the VTT file
        webvttImage.imageFilesUrls.forEach {
            vttImageFiles.add(
                PreviewImageModel(
                    it.name, ImageUtils.downloadImage(it)
                )
            )
        }

        Log.d("VttTest>>>>", "onResponseGot: vtt ${vttImageFiles}")
    } catch (e: Exception) {
        _previewSeekbarVisibility.postValue(false)
    }
}
