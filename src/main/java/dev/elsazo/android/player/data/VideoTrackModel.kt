package dev.elsazo.android.player.data

/**
 * A track the user can pick, found at [groupIndex]/[trackIndex] of its renderer's track groups.
 * Index -1/-1 is the entry that picks no fixed track: auto quality, or no subtitle. Such an entry
 * has no [title], only [titleRes].
 */
sealed class VideoTrackModel {
    abstract val id: String
    abstract val title: String?
    abstract val titleRes: Int?
    abstract val groupIndex: Int
    abstract val trackIndex: Int
    abstract val default: Boolean

    data class Quality(
        override val id: String,
        override val title: String?,
        override val titleRes: Int?,
        override val groupIndex: Int,
        override val trackIndex: Int,
        override val default: Boolean,
        val height: Int = 0,
        val bitrate: Int = 0
    ) : VideoTrackModel()

    data class Audio(
        override val id: String,
        override val title: String?,
        override val titleRes: Int?,
        override val groupIndex: Int,
        override val trackIndex: Int,
        override val default: Boolean,
        val language: String? = null
    ) : VideoTrackModel()

    data class Subtitle(
        override val id: String,
        override val title: String?,
        override val titleRes: Int?,
        override val groupIndex: Int,
        override val trackIndex: Int,
        override val default: Boolean,
        val language: String? = null
    ) : VideoTrackModel()
}
