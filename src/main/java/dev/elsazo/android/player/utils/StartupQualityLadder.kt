package dev.elsazo.android.player.utils

import androidx.media3.common.C

object StartupQualityLadder {
    /**
     * Returns the rendition to open on: the first one with a height below [maxHeightExclusive],
     * else the last one, or [C.INDEX_UNSET] when fewer than two renditions are offered.
     */
    fun openingRungIndex(
        heights: List<Int>,
        maxHeightExclusive: Int,
    ): Int {
        // With zero or one rendition there is nothing to choose, so no pin is applied.
        if (heights.size < 2) return C.INDEX_UNSET

        // Zero or negative heights, as when height is unknown, never qualify as the opening rung.
        heights.indexOfFirst { height -> height in 1..<maxHeightExclusive }
            .takeUnless { index -> index == C.INDEX_UNSET }
            ?.let { index -> return index }

        /*Reached only when no rendition has a height below [maxHeightExclusive]; falls back to the
        last rung.*/
        return heights.lastIndex
    }
}
