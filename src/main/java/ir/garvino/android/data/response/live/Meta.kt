/*
 * Carries a live response's status: result code, message and server time.
 */
package ir.garvino.android.data.response.live

data class Meta(
    val display_message: String,
    val operation_result: String,
    val operation_result_code: Int,
    val server_date_time: String
)
