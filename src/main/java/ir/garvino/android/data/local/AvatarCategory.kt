/*
 * Holds one titled group of avatars parsed from JSON, where a missing "avatars" list defaults to
 * empty.
 */
package ir.garvino.android.data.local

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class AvatarCategory(
    @SerializedName("title")
    val title: String? = null,
    @SerializedName("avatars")
    val avatars: List<AvatarItem> = listOf()
) : Parcelable
