package ir.garvino.android.utils

/**
 * Told by a row's countdown (an episode's coming-soon or ticket timer) when it reaches zero, with
 * the row's adapter position, so that row can be bound again.
 */
interface RowTimerFinishListener {
    fun onFinished(position: Int)
}
