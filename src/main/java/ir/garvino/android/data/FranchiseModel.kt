/*
 * One franchise entry that Gson parses from JSON, holding its Persian and English names and an
 * optional image, video list and navigation configuration.
 */
package ir.garvino.android.data

import com.google.gson.annotations.SerializedName

/**
 * Not Parcelable, unlike the file models; type and navigationConfiguration default to null when
 * omitted.
 */
data class FranchiseModel(
        @SerializedName( value = "content_id")
        val id:String,
        @SerializedName( value = "persian_name")
        val persianName:String,
        @SerializedName( value = "english_name")
        val englishName:String,
        @SerializedName( value = "image")
        val imagePath:ImageModel?,
        @SerializedName( value = "video_content")
        val content: Video.ListModel?,
        @SerializedName(value = "type")
        val type: String? = null,
        @SerializedName( value = "navigation_configuration")
        val navigationConfiguration: NavigationConfigurationModel.WithUrl? = null
)
