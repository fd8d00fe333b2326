/*
 * Groups option items under an optional text or resource title, tagged with a required configType
 * string.
 */
package ir.belvivia.garvino.data.local

data class OptionSectionModel(
    val title: String? = null,
    val titleRes: Int? = null,
    val options: List<OptionItemModel>,
    val configType: String
)
