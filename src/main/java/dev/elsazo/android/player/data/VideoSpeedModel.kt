package dev.elsazo.android.player.data

/**
 * One playback speed: its label and the speed factor (1f is normal).
 */
data class VideoSpeedModel(
    val titleRes: Int,
    val value: Float
)
