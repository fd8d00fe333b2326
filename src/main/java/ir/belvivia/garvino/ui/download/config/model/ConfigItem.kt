/*
 * Groups a list of options under an optional section title.
 */
package ir.belvivia.garvino.ui.download.config.model

data class ConfigItem(
    val title: String?,
    val configs: List<Any>,
)
