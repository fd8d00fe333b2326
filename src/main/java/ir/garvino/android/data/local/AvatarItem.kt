/*
 * One avatar entry from JSON, with "url" and "image_path" both null when absent.
 */
package ir.garvino.android.data.local

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class AvatarItem(
    @SerializedName("url")
    val url: String? = null,
    @SerializedName("image_path")
    val imagePath: String? = null
) : Parcelable
