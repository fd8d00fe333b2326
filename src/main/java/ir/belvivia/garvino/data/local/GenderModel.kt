/*
 * Holds an integer title and a string value for a gender option.
 */
package ir.belvivia.garvino.data.local

data class GenderModel(
    val title: Int,
    val value: String
)
