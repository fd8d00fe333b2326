/*
 * Fills the carousel detail rows with genre rows built from a categories response, reporting true
 * when any rows resulted and no second value.
 */
package ir.belvivia.garvino.viewmodel

import android.app.Application

import ir.belvivia.garvino.data.response.Response
import ir.belvivia.garvino.utils.DataProviderUtils

class GenreCarouselDetailViewModel(url: String, application: Application) :
    BaseCategoryCarouselDetailViewModel(application, url) {

    override suspend fun onCategoriesGot(model: Response.CategoriesListResponseModel): Pair<Boolean, String?> {
        _adapterRows.value = DataProviderUtils.makeGenresReady(model.items)
        return Pair(!adapterRows.value.isNullOrEmpty(), null)
    }
}
