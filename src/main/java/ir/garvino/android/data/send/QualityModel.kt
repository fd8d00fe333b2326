/*
 * Holds two nullable quality strings, real and selected, with no serialized-name annotations.
 */
package ir.garvino.android.data.send

data class QualityModel(
    val real: String?,
    val selected: String?
)
