/*
 * A comment read by Gson, with like and dislike counts and the user's own flags.
 */
package ir.garvino.android.data

import com.google.gson.annotations.SerializedName
import java.util.Date

data class CommentModel(

    @SerializedName("id")
    val id: String,

    @SerializedName("text")
    val text: String,

    @SerializedName("user")
    val userModel: UserModel,

    @SerializedName("created_at")
    val creationDate: Date,

    @SerializedName("likes")
    val totalLikesCount: Int = 0,

    @SerializedName("dislikes")
    val totalDisLikesCount: Int = 0,

    @SerializedName("conditional_flag")
    val conditionalFlag: String? = null
) {
    /**
     * Splits on ", " exactly: "like, dislike" sets both flags, "like,dislike" sets neither, and
     * null gives false.
     */
    val isLike: Boolean
        get() = conditionalFlag?.split(", ")?.contains("like") ?: false

    /**
     * Matches whole parts only, so "dislike" never turns isLike on, and "like" never turns this
     * on.
     */
    val isDisLike: Boolean
        get() = conditionalFlag?.split(", ")?.contains("dislike") ?: false
}
