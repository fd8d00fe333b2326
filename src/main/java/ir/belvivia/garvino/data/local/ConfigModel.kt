/*
 * Holds a config entry's id, title, option sections and icon resource, which defaults to -1 when
 * omitted.
 */
package ir.belvivia.garvino.data.local

import androidx.annotation.DrawableRes

data class ConfigModel(
    val id: String,
    val title: String,
    val sections: List<OptionSectionModel>,
    @DrawableRes val iconRes: Int = -1
)
