package ir.belvivia.garvino.utils

import ir.garvino.android.data.local.AppListRowModel
import ir.garvino.android.data.response.VideoCastCompactModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * A null cast gives null rather than an empty list, so callers can tell missing cast from empty
 * cast.
 */
internal suspend fun makeVideoCastReady(cast: List<VideoCastCompactModel>?): ArrayList<AppListRowModel.VideoCast>? =
    withContext(Dispatchers.Default) {
        return@withContext cast?.map {
            return@map AppListRowModel.VideoCast(it)
        }?.toCollection(arrayListOf())
    }
