/*
 * Describes a selectable config category with an icon, options and a type.
 */
package ir.belvivia.garvino.ui.download.config.model

data class OfflineConfigModel(
    val title: String,
    val iconRes: Int,
    val configItems: List<Any>,
    var isSelected: Boolean,
    val type: ConfigType,
)
