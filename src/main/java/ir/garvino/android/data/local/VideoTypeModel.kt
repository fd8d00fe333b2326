/*
 * Holds one video type, given as an id, a display title and a value string.
 */
package ir.garvino.android.data.local

data class VideoTypeModel(
    val id: String,
    val title: String,
    val value: String
)
