/*
 * Base for category carousel detail screens. It requests the given URL on creation and fetches
 * each page from nextApiUrl with getCategoriesListAsync under code 123. It then passes the typed
 * response to onCategoriesGot, which a subclass implements to build the rows and return whether
 * any exist along with the next page URL.
 */
package ir.belvivia.garvino.viewmodel

import android.app.Application
import ir.belvivia.garvino.data.response.Response
import ir.belvivia.garvino.network.AppApi

abstract class BaseCategoryCarouselDetailViewModel(application: Application, private val url: String) : BaseListViewModel(application) {

    init {
        sendServerRequest(false)
    }

    override fun generateFirstRequestUrl() = url

    override fun sendProperRequest() {
        nextApiUrl?.let {
            sendRequest(AppApi.retrofitService.getCategoriesListAsync(it), 123)
        }
    }

    override fun isListRequest(requestCode: Int) = requestCode == 123

    override suspend fun handleListResponse(response: Any?, requestCode: Int): Pair<Boolean, String?> {
        // Any other response type throws, because only code 123 is expected here.
        if (response !is Response.CategoriesListResponseModel) {
            throw IllegalStateException("Request Code $requestCode is not being handled yet by the BaseCategoryCarouselDetailViewModel")
        }

        return onCategoriesGot(response)
    }

    abstract suspend fun onCategoriesGot(response: Response.CategoriesListResponseModel): Pair<Boolean, String?>
}
