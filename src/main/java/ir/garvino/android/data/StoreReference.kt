/*
 * Parcelable Gson mapping of a store product id, with an optional package name.
 */
package ir.garvino.android.data

import android.os.Parcelable

import com.google.gson.annotations.SerializedName

import kotlinx.parcelize.Parcelize

@Parcelize
data class StoreReference(
    @SerializedName("package_name") val packageName: String?,
    @SerializedName("product_id") val productId: String
) : Parcelable
