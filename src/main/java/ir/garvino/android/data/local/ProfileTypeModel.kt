/*
 * Pairs an integer title with the string value of a profile type.
 */
package ir.garvino.android.data.local

data class ProfileTypeModel(
    val title: Int,
    val value: String
)
