package ir.belvivia.garvino.utils

import ir.garvino.android.data.local.AppListRowModel
import ir.garvino.android.data.local.AppListRowModel.Config.ConfigList
import ir.garvino.android.data.local.ConfigModel
import ir.garvino.android.data.local.OptionSectionModel

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Only configs flagged selected get the displayed sections copied into their model; the others
 * pass through unchanged. A null list gives null.
 */
suspend fun updatePlayerConfigs(
    list: List<ConfigList>?,
    sections: List<AppListRowModel.Config.SectionList>?,
): List<ConfigList>? {
    return withContext(Dispatchers.Default) {
        list?.mapIndexed { _, confList ->
            when {
                confList.selected ->
                    ConfigList(
                        configModel = confList.configModel.let {
                            // Falls back to the config's existing sections when sections is null,
                            // so a missing section list never empties a config.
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
                                } ?: confList.configModel.sections,
                            )
                        },
                        selected = confList.selected
                    )
                else -> ConfigList(
                    configModel = confList.configModel,
                    selected = confList.selected
                )
            }
        }
    }
}
