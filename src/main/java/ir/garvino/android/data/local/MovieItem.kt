package ir.garvino.android.data.local

/**
 * A movie shown as a horizontal poster row; the row takes its id from it.
 */
data class MovieItem(val id: String)
