package ir.belvivia.garvino.utils

import ir.garvino.android.data.local.AppListRowModel
import ir.garvino.android.data.local.AppListRowModel.Config.ConfigList
import ir.garvino.android.data.local.ConfigModel
import ir.garvino.android.data.local.OptionSectionModel

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * For a selected row, writes the current section items back into its config model so the chosen
 * options are kept with that config. An unselected row is copied as it is.
 */
suspend fun updatePlayerConfigs(
    row: ConfigList?,
    sections: List<AppListRowModel.Config.SectionList>?,
): ConfigList? {
    return withContext(Dispatchers.Default) {
        if (row != null) {
            when {
                row.selected ->
                    ConfigList(
                        configModel = row.configModel.let {
                            // The section list is rebuilt from the displayed sections; when
                            // sections is null the row's existing sections are kept.
                            ConfigModel(
                                iconRes = it.iconRes,
                                id = it.id,
                                title = it.title,
                                sections = sections?.mapIndexed { _, section ->
                                    OptionSectionModel(
                                        title = section.optionSectionModel.title,
                                        titleRes = section.optionSectionModel.titleRes,
                                        items = section.items.map { item -> item.optionItemModel },
                                        configType = section.optionSectionModel.configType
                                    )
                                } ?: row.configModel.sections,
                            )
                        },
                        selected = row.selected
                    )
                else -> ConfigList(
                    configModel = row.configModel,
                    selected = row.selected
                )
            }
        } else {
            // No row gives null.
            null
        }
    }
}
