/*
 * Groups option sections under an id and title, with iconRes defaulting to -1.
 */
package ir.garvino.android.data.local

data class ConfigModel(
    val id: String,
    val title: String,
    val sections: List<OptionSectionModel>,
    val iconRes: Int = -1
)
