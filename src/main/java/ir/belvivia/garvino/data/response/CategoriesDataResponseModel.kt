/*
 * Gson fills this model from the JSON keys "type" and "items".
 */
package ir.belvivia.garvino.data.response

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import ir.belvivia.garvino.data.Category
import kotlinx.parcelize.Parcelize

/**
 * Parcelize generates the Parcel code, so both properties must stay parcelable.
 */
@Parcelize
data class CategoriesDataResponseModel(
    @SerializedName("type")
    val type: String,
    @SerializedName("items")
    val items: ArrayList<Category.ListModel>
) : Parcelable
