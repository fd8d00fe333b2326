/*
 * Holds a typed list of category items read from JSON, and can be passed as a Parcelable, for
 * example between Android components.
 */
package ir.garvino.android.data.response

import android.os.Parcelable

import com.google.gson.annotations.SerializedName

import ir.garvino.android.data.Category

import kotlinx.parcelize.Parcelize

@Parcelize
data class CategoriesDataResponseModel(
    @SerializedName("type") val type: String,
    @SerializedName("items") val items: ArrayList<Category.ListModel>
) : Parcelable
