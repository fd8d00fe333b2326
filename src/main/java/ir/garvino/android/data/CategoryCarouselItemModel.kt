/*
 * Gson wrapper holding one category read from the "category" key.
 */
package ir.garvino.android.data

import com.google.gson.annotations.SerializedName

data class CategoryCarouselItemModel(
    @SerializedName("category") val content: Category.ListModel
)
