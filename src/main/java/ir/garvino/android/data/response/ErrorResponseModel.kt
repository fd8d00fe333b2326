/*
 * Gson model of an error body holding its "meta" object.
 */
package ir.garvino.android.data.response

import com.google.gson.annotations.SerializedName

data class ErrorResponseModel(
    @SerializedName("meta")
    val meta: MetaResponseModel
)
