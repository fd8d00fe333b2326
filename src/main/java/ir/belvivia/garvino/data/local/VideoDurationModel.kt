/*
 * Holds a duration as separate hour, minute and second values, printed as zero-padded text, so 1,
 * 5, 9 gives 01:05:09.
 */
package ir.belvivia.garvino.data.local

data class VideoDurationModel(
    val hour: Int,
    val minute: Int,
    val second: Int
) {
    override fun toString(): String {
        return String.format("%02d:%02d:%02d", hour, minute, second)
    }
}
