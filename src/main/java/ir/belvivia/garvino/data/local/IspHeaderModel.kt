/*
 * Pairs a string id with the string resource for its title.
 */
package ir.belvivia.garvino.data.local

import androidx.annotation.StringRes

data class IspHeaderModel(
    val id: String,
    @StringRes val titleRes: Int
)
