/*
 * Holds one product's sku, read by Gson from the "sku" key.
 */
package ir.garvino.android.data

import com.google.gson.annotations.SerializedName

data class ProductModel(
    @SerializedName("sku") val sku: String
)
