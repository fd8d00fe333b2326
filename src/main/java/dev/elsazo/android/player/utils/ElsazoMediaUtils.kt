package dev.elsazo.android.player.utils

import androidx.media3.common.C
import androidx.media3.common.Format
import androidx.media3.common.MimeTypes
import androidx.media3.exoplayer.mediacodec.MediaCodecDecoderException
import androidx.media3.exoplayer.mediacodec.MediaCodecRenderer
import androidx.media3.exoplayer.mediacodec.MediaCodecUtil
import androidx.media3.exoplayer.trackselection.MappingTrackSelector

import dev.elsazo.android.player.R
import dev.elsazo.android.player.data.VideoSpeedModel
import dev.elsazo.android.player.data.VideoTrackModel

import java.util.Locale
import kotlin.math.abs

/**
 * Reads the player's tracks into pickable models, and holds the speed options and the quality
 * ladder labels.
 */
object ElsazoMediaUtils {

    /** Heights of the usual quality ladder, low to high. */
    private val qualityLadder = listOf(144, 240, 360, 480, 720, 1080, 1440, 2160)

    val defaultSpeedModel = VideoSpeedModel(R.string.speed_normal_text, 1f)

    val speedOptions: List<VideoSpeedModel> = listOf(
        VideoSpeedModel(R.string.speed_0_5, 0.5f),
        defaultSpeedModel,
        VideoSpeedModel(R.string.speed_1_5, 1.5f),
        VideoSpeedModel(R.string.speed_2, 2f)
    )

    /**
     * Label of the ladder rung nearest to [height], e.g. 404 gives "360p" and 1080 gives "1080p";
     * halfway between two rungs the higher one wins.
     */
    fun normalizeQualityList(height: Int): String {
        val rung = qualityLadder.minWith(compareBy<Int> { abs(it - height) }.thenByDescending { it })
        return "${rung}p"
    }

    /**
     * The video qualities the player can play, highest first, one per label, after the auto entry
     * (the default) and the optimise entry, which both let adaptive selection choose; the settings
     * dialog reads the list in this order (auto, optimise, then the manual qualities).
     */
    fun getVideoTrackList(info: MappingTrackSelector.MappedTrackInfo?): List<VideoTrackModel.Quality> {
        val qualities = arrayListOf(
            VideoTrackModel.Quality("auto", null, R.string.quality_auto_title, -1, -1, true),
            VideoTrackModel.Quality("optimise", null, R.string.optimise_quality_title, -1, -1, false)
        )
        val tracks = arrayListOf<VideoTrackModel.Quality>()
        forEachPlayableTrack(info, C.TRACK_TYPE_VIDEO) { groupIndex, trackIndex, format ->
            if (format.height > 0) {
                tracks.add(
                    VideoTrackModel.Quality(
                        "video_${groupIndex}_$trackIndex",
                        normalizeQualityList(format.height),
                        null,
                        groupIndex,
                        trackIndex,
                        false,
                        format.height,
                        format.bitrate
                    )
                )
            }
        }
        tracks.sortedWith(compareByDescending<VideoTrackModel.Quality> { it.height }.thenByDescending { it.bitrate })
            .distinctBy { it.title }
            .let { qualities.addAll(it) }
        return qualities
    }

    /**
     * The audio tracks, named by label or language; the one flagged default by the stream is the
     * default, else the first.
     */
    fun getVideoLanguagesList(info: MappingTrackSelector.MappedTrackInfo?): List<VideoTrackModel.Audio> {
        val languages = arrayListOf<VideoTrackModel.Audio>()
        forEachPlayableTrack(info, C.TRACK_TYPE_AUDIO) { groupIndex, trackIndex, format ->
            languages.add(
                VideoTrackModel.Audio(
                    "audio_${groupIndex}_$trackIndex",
                    trackName(format, languages.size),
                    null,
                    groupIndex,
                    trackIndex,
                    format.selectionFlags and C.SELECTION_FLAG_DEFAULT != 0,
                    format.language
                )
            )
        }
        if (languages.isNotEmpty() && languages.none { it.default }) {
            languages[0] = languages[0].copy(default = true)
        }
        return languages
    }

    /**
     * A no-subtitle entry, then the text tracks; the one flagged default by the stream is the
     * default, else no subtitle.
     */
    fun getVideoSubtitleList(info: MappingTrackSelector.MappedTrackInfo?): List<VideoTrackModel.Subtitle> {
        val subtitles = arrayListOf<VideoTrackModel.Subtitle>()
        forEachPlayableTrack(info, C.TRACK_TYPE_TEXT) { groupIndex, trackIndex, format ->
            subtitles.add(
                VideoTrackModel.Subtitle(
                    "subtitle_${groupIndex}_$trackIndex",
                    trackName(format, subtitles.size),
                    null,
                    groupIndex,
                    trackIndex,
                    format.selectionFlags and C.SELECTION_FLAG_DEFAULT != 0,
                    format.language
                )
            )
        }
        subtitles.add(
            0,
            VideoTrackModel.Subtitle("no_subtitle", null, R.string.no_subtitle, -1, -1, subtitles.none { it.default })
        )
        return subtitles
    }

    /**
     * Sentry tags that tell which decoder failed and why.
     */
    fun decoderDiagnosticTags(cause: Throwable?): Map<String, String> {
        val tags = hashMapOf<String, String>()
        when (cause) {
            is MediaCodecRenderer.DecoderInitializationException -> {
                cause.mimeType?.let { tags["decoder_mime_type"] = it }
                tags["decoder_secure_required"] = cause.secureDecoderRequired.toString()
                cause.codecInfo?.name?.let { tags["decoder_name"] = it }
                cause.diagnosticInfo?.let { tags["decoder_diagnostic_info"] = it }
            }
            is MediaCodecDecoderException -> {
                cause.codecInfo?.name?.let { tags["decoder_name"] = it }
                cause.codecInfo?.mimeType?.let { tags["decoder_mime_type"] = it }
                cause.diagnosticInfo?.let { tags["decoder_diagnostic_info"] = it }
            }
        }
        return tags
    }

    /**
     * False only when the device lists no decoder at all for H.264 video; a failed query counts as
     * viable.
     */
    fun hasViableVideoDecoder(): Boolean = try {
        MediaCodecUtil.getDecoderInfos(MimeTypes.VIDEO_H264, false, false).isNotEmpty()
    } catch (e: MediaCodecUtil.DecoderQueryException) {
        true
    }

    private fun trackName(format: Format, position: Int): String =
        format.label
            ?: format.language?.takeIf { it != C.LANGUAGE_UNDETERMINED }?.let { Locale(it).displayLanguage }
            ?: (position + 1).toString()

    /**
     * Calls [action] for each track of the renderers of [trackType] that the device can play.
     */
    private fun forEachPlayableTrack(
        info: MappingTrackSelector.MappedTrackInfo?,
        trackType: Int,
        action: (groupIndex: Int, trackIndex: Int, format: Format) -> Unit
    ) {
        info ?: return
        for (rendererIndex in 0 until info.rendererCount) {
            if (info.getRendererType(rendererIndex) != trackType) continue
            val groups = info.getTrackGroups(rendererIndex)
            for (groupIndex in 0 until groups.length) {
                val group = groups.get(groupIndex)
                for (trackIndex in 0 until group.length) {
                    if (info.getTrackSupport(rendererIndex, groupIndex, trackIndex) ==
                        C.FORMAT_HANDLED
                    ) {
                        action(groupIndex, trackIndex, group.getFormat(trackIndex))
                    }
                }
            }
            return
        }
    }
}
