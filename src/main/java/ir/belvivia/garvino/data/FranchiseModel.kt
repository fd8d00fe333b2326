/*
 * Holds a franchise parsed by Gson, with its id, Persian and English names, an optional image and
 * its video content.
 */
package ir.belvivia.garvino.data

import com.google.gson.annotations.SerializedName

data class FranchiseModel(

    @SerializedName("content_id")
    val id:String,

    @SerializedName("persian_name")
    val persianName:String,

    @SerializedName("english_name")
    val englishName:String,

    @SerializedName("image")
    val imagePath:ImageModel?,

    @SerializedName("video_content")
    val content: Video.ListModel
)
