/*
 * Holds one selectable option's label, optional icon, selection flag, value and type.
 */
package ir.belvivia.garvino.ui.download.config.model

data class Config(
    val title: String,
    val icon: Int?,
    var isSelected: Boolean,
    val value: Any?,
    val type: ConfigType,
    val strokeColor: Int? = null
)
