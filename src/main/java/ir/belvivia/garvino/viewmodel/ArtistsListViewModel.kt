/*
 * Artist list that requests the constructor's URL as its first page, starting on creation.
 */
package ir.belvivia.garvino.viewmodel

import android.app.Application

abstract class ArtistsListViewModel(val url: String, application: Application) : BaseListViewModel(application) {

    init {
        sendServerRequest(false)
    }

    override fun generateFirstRequestUrl() = url
}
