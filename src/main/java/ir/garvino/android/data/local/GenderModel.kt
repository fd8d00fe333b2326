/*
 * Holds a gender choice as an Int title and a String value.
 */
package ir.garvino.android.data.local

data class GenderModel(
    val title: Int,
    val value: String
)
