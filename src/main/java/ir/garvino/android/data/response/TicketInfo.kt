/*
 * Holds the details of one ticket: its title, raw and text activation and expiry times, status,
 * prices and discount flag, and a message.
 */
package ir.garvino.android.data.response

data class TicketInfo(
    val title: String,
    val expire_date_time: String,
    val activation_date_time: String,
    val hours_difference: String,
    val expire_date_time_text: String,
    val activation_date_time_text: String,
    val status: String,
    val price: Int,
    val effective_price: Int,
    val discount_price: Int,
    val vat_price: Int,
    val has_discount: Boolean,
    val price_text: String,
    val price_button_text: String,
    val message: String
)
