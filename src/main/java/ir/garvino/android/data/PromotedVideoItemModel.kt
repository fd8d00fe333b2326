/*
 * Holds one promoted video entry read by Gson. The content and navigationConfiguration fields
 * default to null, and logo may be null.
 */
package ir.garvino.android.data

import com.google.gson.annotations.SerializedName

class PromotedVideoItemModel(

        @SerializedName("content_id")
        val id: String,

        @SerializedName("video_content")
        val content: Video.PromotedModel? = null,

        @SerializedName("image")
        val imageModel: ImageModel,

        @SerializedName("logo")
        val logo: String?,

        @SerializedName("navigation_configuration")
        val navigationConfiguration: NavigationConfigurationModel.WithUrl? = null
)
