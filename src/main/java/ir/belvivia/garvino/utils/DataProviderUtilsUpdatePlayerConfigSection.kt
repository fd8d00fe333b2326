package ir.belvivia.garvino.utils

import ir.garvino.android.data.local.AppListRowModel
import ir.garvino.android.data.local.OptionItemModel

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Rebuilds every section and item as new objects, so a list diff sees the change even when the
 * input list is reused. A null list gives null.
 */
suspend fun updatePlayerConfigSection(
    list: List<AppListRowModel.Config.SectionList>?,
    option: AppListRowModel.Config.OptionList,
): List<AppListRowModel.Config.SectionList>? {
    return withContext(Dispatchers.Default) {
        list?.mapIndexed { _, section ->
            AppListRowModel.Config.SectionList(
                optionSectionModel = section.optionSectionModel,
                items = section.items.map { item ->
                    AppListRowModel.Config.OptionList(
                        optionItemModel = OptionItemModel(
                            id = item.optionItemModel.id,
                            title = item.optionItemModel.title,
                            titleRes = item.optionItemModel.titleRes,
                            iconRes = item.optionItemModel.iconRes,
                            value = item.optionItemModel.value,
                            // Only the section of the option's config type changes its selection
                            selected = when {
                                // indexOf finds the first equal section, so with duplicate
                                // sections the config type comes from the first one. Sections of
                                // other types keep their selection unchanged.
                                list[list.indexOf(section)].optionSectionModel.configType != option.configType -> item.optionItemModel.selected
                                // Within the matching section, exactly the item whose id equals
                                // the option's id is selected and all others are cleared.
                                item.optionItemModel.id == option.optionItemModel.id -> true
                                else -> false
                            }
                        ),
                        configType = list[list.indexOf(section)].optionSectionModel.configType,
                        textSize = item.textSize,
                    )
                },
                spanSize = section.spanSize,
            )
        }
    }
}
