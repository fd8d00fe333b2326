/*
 * Holds a support ticket parsed by Gson, with its department, status, optional response and
 * optional admin user, and constant strings for the status and department values.
 */
package ir.belvivia.garvino.data

import com.google.gson.annotations.SerializedName
import java.util.Date

data class TicketModel(
        @SerializedName("id") val id: String,
        @SerializedName("title") val title: String,
        @SerializedName("department") val department: String,
        @SerializedName("body") val body: String,
        @SerializedName("status") val status: String,
        @SerializedName("response") val response: String?,
        @SerializedName("admin_user") val adminUser: AdminUser?,
        @SerializedName("created_at") val createdAt: Date
) {
    object Statuses {
        const val PENDING = "pending"
        const val IN_PROGRESS = "in_progress"
        /**
         * The done state is sent as "close", not "done".
         */
        const val DONE = "close"
    }

    object Departments {
        const val SUPPORT = "support"
        const val CONTENT = "content"
        const val MANAGEMENT = "management"
        const val TECHNICAL = "technical"
    }
}
