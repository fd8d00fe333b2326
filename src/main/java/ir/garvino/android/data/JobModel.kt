/*
 * A job id and title read by Gson; @Parcelize generates its Parcel code.
 */
package ir.garvino.android.data

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.android.parcel.Parcelize

@Parcelize
data class JobModel(
    @SerializedName("id")
    val id: String,
    @SerializedName("title")
    val title: String
) : Parcelable
