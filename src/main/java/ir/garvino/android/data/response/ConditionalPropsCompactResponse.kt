/*
 * Holds compact conditional properties; the property names use the snake_case key spelling
 * directly.
 */
package ir.garvino.android.data.response

data class ConditionalPropsCompactResponse(
    val id: String,
    val short_id: String,
    val conditional_flag: String,
    val conditional_flag_description: String? = null
)
