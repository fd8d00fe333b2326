/*
 * Request body listing the SessionModel entries to end, serialized as a JSON array under sessions.
 */
package ir.belvivia.garvino.data.send

import com.google.gson.annotations.SerializedName
import ir.belvivia.garvino.data.response.SessionModel

class SessionsListToKillModel(
    @SerializedName("sessions") val sessions: List<SessionModel>
)
