/*
 * Models survey data read by Gson as a sealed pair: a short list entry and a full detail whose
 * items carry per-item vote points. Each detail helper walks items once, treating a null list as
 * empty and null points as zero; an item counts as participated only when its points are above
 * zero.
 */
package ir.garvino.android.data

import com.google.gson.annotations.SerializedName

sealed class SurveyModel {

  data class List(
    @SerializedName("id") val id: String,
    @SerializedName("title") val title: String?,
    @SerializedName("reference_id") val referenceId: String?,
    @SerializedName("policy") val policy: Policy.SurveyModel.List?,
    @SerializedName("user_participated_points") val userParticipatedPoints: Int?,
  ) : SurveyModel()

  data class Detail(
    @SerializedName("id") val id: String,
    @SerializedName("title") val title: String?,
    @SerializedName("description") val description: String?,
    @SerializedName("reference_id") val referenceId: String?,
    @SerializedName("policy") val policy: Policy.SurveyModel.Detail,
    @SerializedName("user_participated_points") val userParticipatedPoints: Int?,
    @SerializedName("items") val items: kotlin.collections.List<SurveyItemModel>?
  ) : SurveyModel() {

    /**
     * Adds every item's points, including zero or negative ones; for example, points 3, null and 2
     * give 5.
     */
    fun sumOfUserPoints(): Int {
      var sum = 0
      this.items?.forEach {
        sum += it.votePoints ?: 0
      }
      return sum
    }

    /**
     * Counts only items with points above zero, so points 3, 0 and null give 1.
     */
    fun surveyItemParticipatedCount(): Int {
      var count = 0
      items?.forEach {
        if ((it.votePoints ?: 0) > 0) {
          count++
        }
      }
      return count
    }

    /**
     * Returns ids in item order, or an empty list when items is null.
     */
    fun surveyItemsIdsParticipated(): kotlin.collections.List<String> {
      val result : ArrayList<String> = ArrayList()
      items?.forEach {
        if ((it.votePoints ?: 0) > 0) {
          result.add(it.id)
        }
      }
      return result
    }

    /**
     * Uses the same filter as the id list but returns the item objects.
     */
    fun surveyItemsParticipated(): kotlin.collections.List<SurveyItemModel> {
      val result : ArrayList<SurveyItemModel> = ArrayList()
      items?.forEach {
        if ((it.votePoints ?: 0) > 0) {
          result.add(it)
        }
      }
      return result
    }
  }
}
