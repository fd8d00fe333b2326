/*
 * Wraps a list of SessionModel entries, which Gson writes under the sessions key.
 */
package ir.garvino.android.data.send

import com.google.gson.annotations.SerializedName
import ir.garvino.android.data.response.SessionModel

class SessionsListToKillModel(
    @field:SerializedName("sessions") val sessions: List<SessionModel>
)
