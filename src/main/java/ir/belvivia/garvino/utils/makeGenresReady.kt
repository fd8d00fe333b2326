package ir.belvivia.garvino.utils

import ir.garvino.android.data.Category
import ir.garvino.android.data.local.AppListRowModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Returns null when genres is null; otherwise each genre becomes a GenreList row built with true,
 * keeping input order.
 */
suspend fun makeGenresReady(genres: List<Category.ListModel>?): ArrayList<AppListRowModel.GenreList>? =
    withContext(Dispatchers.Default) {
        genres?.map {
            AppListRowModel.GenreList(it, true)
        } as ArrayList<AppListRowModel.GenreList>?
    }
