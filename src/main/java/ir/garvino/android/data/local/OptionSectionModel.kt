/*
 * Groups a mutable list of options under an optional title, tagged with a required config type
 * string.
 */
package ir.garvino.android.data.local

data class OptionSectionModel(
    val title: String? = null,
    val titleRes: Int? = null,
    var options: List<OptionItemModel>,
    val configType: String
)
