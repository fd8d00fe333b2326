/*
 * Outcomes of resolving a live list-row click; only the schedule, subscription and play results
 * carry data, the rest are singletons.
 */
package ir.garvino.android.utils

import ir.garvino.android.data.local.PlayerFileModel

sealed class LiveVideoListClickResult {
    data object NotLiveContent : LiveVideoListClickResult()
    data object RequireSignIn : LiveVideoListClickResult()
    data object NotPlayable : LiveVideoListClickResult()
    data class ShowScheduledPlayAvailability(val scheduleText: String) : LiveVideoListClickResult()
    data class RequireSubscription(val videoId: String) : LiveVideoListClickResult()
    data class Play(val playerFile: PlayerFileModel.Live) : LiveVideoListClickResult()
}
