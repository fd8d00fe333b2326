package dev.elsazo.android.player.vast

/**
 * Where during the content a [VastBreak] should fire: before the content
 * ([PreRoll]), at [MidRoll.triggerSeconds] ([MidRoll]) or after it ([PostRoll]).
 */
sealed class BreakPosition {
    data object PreRoll : BreakPosition()
    /**
     * triggerSeconds is seconds of content time; nothing here checks it is non-negative.
     */
    data class MidRoll(val triggerSeconds: Double) : BreakPosition()
    data object PostRoll : BreakPosition()
}
