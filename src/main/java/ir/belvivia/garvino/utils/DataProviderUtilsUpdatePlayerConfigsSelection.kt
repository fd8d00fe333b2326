package ir.belvivia.garvino.utils

import ir.garvino.android.data.local.AppListRowModel.Config.ConfigList

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Returns a fresh copy of one config, selected only when its id equals the row's id; a null config
 * gives null.
 */
suspend fun updatePlayerConfigs(
    config: ConfigList?,
    row: ConfigList,
): ConfigList? {
    return withContext(Dispatchers.Default) {
        config?.let {
            when {
                // The selected flag from the input config is ignored; only the id comparison
                // decides it.
                config.id == row.id -> ConfigList(
                    configModel = config.configModel,
                    selected = true,
                )
                else -> ConfigList(
                    configModel = config.configModel,
                    selected = false,
                )
            }
        }
    }
}
