/*
 * Holds a live response's item fields, including its Seasons and an optional flag description.
 */
package ir.garvino.android.data.response.live

data class Data(
    val conditional_flag: String,
    val conditional_flag_description: String? = null,
    val id: String,
    val seasons: Seasons,
    val short_id: String
)
