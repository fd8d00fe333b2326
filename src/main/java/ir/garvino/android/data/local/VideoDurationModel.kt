/*
 * Holds a time span split into day, hour, minute and second fields, and formats it as clock-style
 * text in three ways.
 */
package ir.garvino.android.data.local

data class VideoDurationModel(
    val hour: Int,
    val minute: Int,
    val second: Int,
    val day: Int? = null
) {
    override fun toString(): String {
        return String.format("%02d:%02d:%02d", hour, minute, second)
    }

    fun movieDuration(): String {
        // The hour is not zero-padded, so 1 hour 5 minutes prints as "1:05'".
        return String.format("%01d:%02d'", hour, minute)
    }

    fun countDownTimer(): String {
        return String.format("%02d:%02d:%02d:%02d", day, hour, minute, second)
    }
}
