/*
 * Gson target for a purchase reply that gives an action type and an action URL; reference_id may
 * be missing, which leaves it null.
 */
package ir.belvivia.garvino.data.response

import com.google.gson.annotations.SerializedName

data class PurchaseActionModel(
    @SerializedName("action_type") val actionType: String,
    @SerializedName("action_url") val actionUrl: String,
    @SerializedName("reference_id") val referenceId: String?
)
