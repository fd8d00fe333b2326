package ir.belvivia.garvino.utils

import ir.garvino.android.data.response.CoreResponse
import ir.belvivia.garvino.R
import ir.belvivia.garvino.data.local.AppFragmentPagerItemModel

// Builds the pager items and the category and genre rows used by the Categories pager.
suspend fun CoreResponse.CategoriesPagerResponseModel.categoriesPagerRows(): Triple<List<AppFragmentPagerItemModel?>, List<Any>?, List<Any>?> =
        Triple(mutableListOf<AppFragmentPagerItemModel>(
                AppFragmentPagerItemModel.Categories.Main(titleRes = R.string.title_categories),
                AppFragmentPagerItemModel.Categories.Genre(titleRes = R.string.title_genres)
        ), DataProviderUtils.makeCategoriesReady(data?.find { it.type == "default" }?.items),
                DataProviderUtils.makeGenresReady(data?.find { it.type == "genre" }?.items))
