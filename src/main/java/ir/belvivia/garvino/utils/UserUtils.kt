/*
 * Shared lookup helpers for user profiles: fixed gender and profile-type choice lists, each
 * pairing a string resource with a stored value, plus lookups from a stored gender value to its
 * list position and from an age limit to an age type key.
 */
package ir.belvivia.garvino.utils

import ir.garvino.android.data.local.GenderModel
import ir.garvino.android.data.local.ProfileTypeModel
import ir.belvivia.garvino.ui.user.ProfileUserNameInputFragment

object UserUtils {

    /**
     * Linear scan that stops at the first gender whose value equals the given text; returns -1 on
     * no match or an empty list, so check before indexing.
     */
    fun getSelectedGenderIndex(
        gendersList: List<GenderModel>,
        selectedGenderValue: String
    ): Int {
        var selectedIndex = -1
        for ((index, gender) in gendersList.withIndex()) {
            if (gender.value == selectedGenderValue) {
                selectedIndex = index
                break
            }
        }
        return selectedIndex
    }

    // Maps an age limit to its age type key; anything else counts as adult
    fun getAgeType(ageLimit: Int): String {
        // Matching is exact, not by range: 5 or 10 give "adult", not the next bracket.
        return when (ageLimit) {
            3 -> "under3"
            7 -> "under7"
            12 -> "under12"
            15 -> "under15"
            else -> "adult"
        }
    }

    /**
     * Built on first access; its order fixes the indexes getSelectedGenderIndex returns for this
     * list.
     */
    val gendersList: List<GenderModel> by lazy {
        listOf(
            GenderModel(ir.belvivia.garvino.R.string.gender_male, "male"),
            GenderModel(ir.belvivia.garvino.R.string.gender_female, "female"),
            GenderModel(ir.belvivia.garvino.R.string.gender_none, "none")
        )
    }

    val profileTypeList: List<ProfileTypeModel> by lazy {
        listOf(
            ProfileTypeModel(ir.belvivia.garvino.R.string.adult, ProfileUserNameInputFragment.TYPE.ADULT.toString()),
            ProfileTypeModel(ir.belvivia.garvino.R.string.children, ProfileUserNameInputFragment.TYPE.CHILD.toString())
        )
    }

}
