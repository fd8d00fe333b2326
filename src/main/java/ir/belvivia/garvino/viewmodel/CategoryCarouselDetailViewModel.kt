/*
 * Turns a categories-list response into adapter rows. It returns whether any row was produced,
 * with null as the next URL.
 */
package ir.belvivia.garvino.viewmodel

import android.app.Application

import ir.belvivia.garvino.data.response.Response
import ir.belvivia.garvino.utils.DataProviderUtils

class CategoryCarouselDetailViewModel(
    application: Application,
    originUrl: String,
) : BaseCategoryCarouselDetailViewModel(application, originUrl) {

    override suspend fun onCategoriesGot(it: Response.CategoriesListResponseModel): Pair<Boolean, String?> {
        _adapterRows.value = DataProviderUtils.makeCategoriesReady(it.items)
        return (adapterRows.value?.isNotEmpty() == true) to null
    }
}
