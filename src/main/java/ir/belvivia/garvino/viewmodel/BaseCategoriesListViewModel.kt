/*
 * Base for category screens that load no paged list: there is no first URL and no retry request,
 * no code is a list request, and list responses report no rows.
 */
package ir.belvivia.garvino.viewmodel

import android.app.Application

abstract class BaseCategoriesListViewModel(application: Application) : BaseListViewModel(application) {

    override fun generateFirstRequestUrl(): String? = null

    override fun sendProperRequest() {}

    override fun isListRequest(requestCode: Int) = false

    override suspend fun handleListResponse(response: Any?, requestCode: Int): Pair<Boolean, String?> {
        return false to null
    }
}
