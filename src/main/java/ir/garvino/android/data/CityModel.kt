/*
 * City with its province, read by Gson; @Parcelize writes province through ProvinceModel's
 * hand-written Parcelable code.
 */
package ir.garvino.android.data

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.android.parcel.Parcelize

@Parcelize
data class CityModel(
    @SerializedName("id") val id: String,
    @SerializedName("name") val name: String,
    @SerializedName("province") val province: ProvinceModel
) : Parcelable
