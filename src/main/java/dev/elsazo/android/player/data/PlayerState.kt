package dev.elsazo.android.player.data

import dev.elsazo.android.widget.data.MessageModel

/**
 * Where the player is: fetching the stream url, preparing a file (with or without a VAST tag),
 * playing, buffering, paused, stopped, done, or failed.
 */
sealed class PlayerState {

    /** The file is to be dropped and prepared again from the next Preparing state. */
    object NeedToPrepare : PlayerState()

    sealed class Fetching : PlayerState() {
        /** The stream url is being asked from the server. */
        object UrlAccess : Fetching()
    }

    sealed class Preparing : PlayerState() {
        abstract val url: String
        abstract val startPosition: Long?

        /** Plain playback of [url], starting at [startPosition] ms when given. */
        data class Video(
            override val url: String,
            override val startPosition: Long? = null
        ) : Preparing()

        /** Playback of [url] with the ads of the VAST/VMAP tag at [adsUrl]. */
        data class Vast(
            override val url: String,
            override val startPosition: Long? = null,
            val adsUrl: String
        ) : Preparing()
    }

    sealed class Playing : PlayerState() {
        object VideoFile : Playing()
    }

    object Buffering : PlayerState()

    object Pause : PlayerState()

    object Stop : PlayerState()

    /** The file played to its end. */
    object Done : PlayerState()

    sealed class Error : PlayerState() {
        abstract val messageModel: MessageModel

        data class Playing(override val messageModel: MessageModel) : Error()
    }
}
