/*
 * Gson-mapped season holding its episodes plus an optional number and title; @Parcelize generates
 * the Parcelable code for passing it through Bundles.
 */
package ir.garvino.android.data

import android.os.Parcelable

import com.google.gson.annotations.SerializedName

import kotlinx.parcelize.Parcelize

@Parcelize
data class ShortSeasonModel(
    @SerializedName("episodes") val episodes: List<ShortEpisodeModel>,
    @SerializedName("season_number") val seasonNumber: Int?,
    @SerializedName("season_title") val seasonTitle: String?
) : Parcelable
