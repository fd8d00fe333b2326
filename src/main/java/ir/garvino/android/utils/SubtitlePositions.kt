package ir.garvino.android.utils

/**
 * Subtitle positions as the player applies them: the fraction of the video's height kept free
 * below the subtitles (SubtitleView.setBottomPaddingFraction).
 */
object SubtitlePositions {
    /** Media3's own default, subtitles near the bottom edge. */
    const val BOTTOM = 0.08f
}
