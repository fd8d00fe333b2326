/*
 * Pairs an image's name with its URL for a preview.
 */
package ir.garvino.android.data.local

data class PreviewImageModel(
    val name: String,
    val url: String
)
