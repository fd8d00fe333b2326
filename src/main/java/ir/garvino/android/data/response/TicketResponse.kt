/*
 * Pairs a ticket's ids, flag and user rating with its nested TicketInfo details.
 */
package ir.garvino.android.data.response

data class TicketResponse(
    val id: String,
    val short_id: String,
    val conditional_flag: String,
    val user_rate: Int,
    val ticket_info: TicketInfo
)
