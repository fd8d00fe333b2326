package dev.elsazo.android.player.vast

/**
 * One scheduled ad break: where it fires and which ad it plays.
 */
data class VastBreak(
    val position: BreakPosition,
    val ad: VastAd,
)
