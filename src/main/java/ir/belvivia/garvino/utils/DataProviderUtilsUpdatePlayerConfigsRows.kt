package ir.belvivia.garvino.utils

import ir.garvino.android.data.local.AppListRowModel.Config.ConfigList

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Marks the row whose id equals the given row's id as selected and clears every other, giving
 * single selection. With duplicate ids all of them end selected.
 */
suspend fun updatePlayerConfigs(
    list: List<ConfigList>?,
    row: ConfigList,
): List<ConfigList>? {
    return withContext(Dispatchers.Default) {
        list?.mapIndexed { _, section ->
            when {
                section.id == row.id -> ConfigList(
                    configModel = section.configModel,
                    selected = true,
                )
                else -> ConfigList(
                    configModel = section.configModel,
                    selected = false,
                )
            }
        }
    }
}
