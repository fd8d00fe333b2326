/*
 * Gson target for a response with two IspModel lists under the keys half_price and free; either
 * list is null when its key is absent.
 */
package ir.belvivia.garvino.data.response

import com.google.gson.annotations.SerializedName
import ir.garvino.android.data.IspModel

data class IspsResponseDataModel(
    @SerializedName("half_price") val halfPriceItems: List<IspModel>?,
    @SerializedName("free") val freeItems: List<IspModel>?
)
