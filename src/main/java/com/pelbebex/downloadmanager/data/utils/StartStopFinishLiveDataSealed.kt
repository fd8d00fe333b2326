package com.pelbebex.downloadmanager.data.utils

/**
 * Lifecycle events of one download, each addressed by the queue id of its stored item.
 */
sealed class StartStopFinishLiveDataSealed {
    data class Start(val id: Long, val totalSize: Long) : StartStopFinishLiveDataSealed()
    data class Finish(val id: Long) : StartStopFinishLiveDataSealed()
    data class Error(val id: Long) : StartStopFinishLiveDataSealed()
}
