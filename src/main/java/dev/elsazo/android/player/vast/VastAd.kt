package dev.elsazo.android.player.vast

/**
 * One playable ad resolved from a VAST response.
 */
data class VastAd(
    val mediaUrl: String,
    val durationSeconds: Double,
    val skipOffsetSeconds: Double?,
    val clickThroughUrl: String?,
    val impressionUrls: List<String>,
    /**
     * Keyed by VAST event name (`start`, `firstQuartile`, `midpoint`,
     * `thirdQuartile`, `complete`, `skip`, `pause`, `resume`, `creativeView`).
     */
    val trackingEvents: Map<String, List<String>>,
)
