/*
 * Models the policy data parsed by Gson from JSON keys given in SerializedName, as one sealed
 * hierarchy: a survey group policy and survey policies in detail and list forms. The Types
 * constants give the string survey kinds, and Detail maps its per-item point cap onto one of them.
 */
package ir.garvino.android.data

import com.google.gson.annotations.SerializedName

sealed class Policy {

    class Types {

        companion object {
            const val LIKE = "like"
            const val LIKE_DISLIKE = "like_dislike"
            const val INCREMENT = "increment"
        }
    }

    @Retention(AnnotationRetention.SOURCE)
    annotation class Type

    data class SurveyGroupModel(
            @SerializedName("max_points")
            val maxPoints: Int?
    ) : Policy()

    sealed class SurveyModel : Policy() {

        data class Detail(
                @SerializedName("min_items")
                val minItems: Int,

                @SerializedName("max_items")
                val maxItems: Int,

                @SerializedName("max_item_points")
                val maxItemPoints: Int,

                @SerializedName("max_points")
                val maxPoints: Int,

                @SerializedName("to")
                val toDate: String
        ) : SurveyModel() {

            /**
             * Returns LIKE only when maxItemPoints is exactly 1 (for example, 1 gives "like",
             * while 0 or 5 give "increment"). It never returns LIKE_DISLIKE.
             */
            fun surveyType(): String {
                return when {
                    maxItemPoints <= 1 && maxItemPoints == 1 -> Policy.Types.LIKE
                    else -> Policy.Types.INCREMENT
                }
            }
        }

        data class List(
                @SerializedName("to")
                val toDate: String?
        ) : SurveyModel()
    }
}
