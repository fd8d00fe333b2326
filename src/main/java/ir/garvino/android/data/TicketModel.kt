/*
 * A support ticket as parsed by Gson. The response and adminUser fields may be null, so callers
 * must handle their absence.
 */
package ir.garvino.android.data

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
        @SerializedName("created_at") val createdAt: Date)
{
    /**
     * String values expected in department.
     */
    object Departments {
        const val SUPPORT = "support"
        const val TECHNICAL = "technical"
        const val CONTENT = "content"
        const val MANAGEMENT = "management"
    }

    object Statuses {
        const val PENDING = "pending"
        const val IN_PROGRESS = "in_progress"
        /**
         * DONE maps to the wire value "close", so check status against this constant rather than
         * against a literal.
         */
        const val DONE = "close"
    }
}
