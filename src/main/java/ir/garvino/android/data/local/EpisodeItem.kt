package ir.garvino.android.data.local

/**
 * An episode shown as an episode row; the row takes its id from it.
 */
data class EpisodeItem(val id: String)
