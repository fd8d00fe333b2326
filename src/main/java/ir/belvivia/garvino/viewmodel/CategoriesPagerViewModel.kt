/*
 * Loads the categories pager once at construction with request 120, showing a loading message
 * meanwhile. A non-empty response registers live categories and is split by DataProviderUtils into
 * pager items, category rows and genres. The message state then becomes STATE_DONE, which
 * showPager maps to true. Errors matter only for request 120 and replace the message model.
 */
package ir.belvivia.garvino.viewmodel

import android.app.Application

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map

import dev.elsazo.android.data.ErrorModel
import dev.elsazo.android.widget.data.MessageModel

import ir.garvino.android.data.Category
import ir.garvino.android.data.response.CoreResponse
import ir.belvivia.garvino.R
import ir.belvivia.garvino.network.AppApi
import ir.belvivia.garvino.utils.DataProviderUtils

class CategoriesPagerViewModel(applicationContext: Application) :
    BasePagerViewModel(applicationContext) {

    /**
     * The pager is shown only while the message state is STATE_DONE, the value set after a
     * successful load.
     */
    val showPager: LiveData<Boolean> = messageModel.map { it.state == MessageModel.STATE_DONE }

    /**
     * Starts as an empty list, so observers get a value before the first response arrives.
     */
    private val _categoriesListRows =
            MutableLiveData<List<Any>>(emptyList())
    val categoriesListRows: LiveData<List<Any>> get() = _categoriesListRows
    private val _genresList = MutableLiveData<List<Any>>(emptyList())
    val genresList: LiveData<List<Any>> get() = _genresList

    override fun handleErrorInChild(errorModel: ErrorModel) {
        // Errors from other request codes are dropped and leave the current message in place.
        if (errorModel.requestCode == 120) _messageModel.value = errorModel.messageModel
    }

    /**
     * Runs after the property initialisers above, so the lists and showPager exist.
     * customizeMessageModels comes first so the loading text is the categories one.
     */
    init {
        customizeMessageModels()
        sendServerRequest(false)
    }

    /**
     * firstTry is ignored: every call shows the loading message and resends request 120.
     */
    override fun sendServerRequest(firstTry: Boolean) {
        _messageModel.value = loadingMessageModel
        sendRequest(AppApi.retrofitService.getCategoriesAsync(), 120)
    }

    override suspend fun onResponseGot(response: Any?, requestCode: Int, responseCode: Int) {
        when (response) {
            is CoreResponse.CategoriesPagerResponseModel -> {
                // An empty response leaves the previous pager items and lists untouched.
                if (response.isEmpty) {
                    _messageModel.value = emptyMessageModel
                    return
                }

                // Only the items of the first group typed "default" are registered. If no such
                // group exists, null is passed.
                Category.LiveCategoryRegistry.registerFromCategories (response.data?.firstOrNull{ it.type=="default"}?.items)
                val plainData =
                        DataProviderUtils.makeCategoriesPagerDataReady(response)

                // Null pager entries are dropped before publishing.
                _pagerItems.value = plainData.first.filterNotNull()

                // The rows and genres are replaced only when non-null, so otherwise they keep
                // their earlier or empty values.
                plainData.second?.let {
                    _categoriesListRows.value = it
                }
                plainData.third?.let { _genresList.value = it }

                _offscreenLimit.value = 2
                // Set after the data so that showPager turns true only once the pager has content.
                _messageModel.value = MessageModel(MessageModel.STATE_DONE)
            }
        }
    }

    private fun customizeMessageModels() {
        loadingMessageModel.descriptionTextRes = R.string.message_loading_categories_pager
        emptyMessageModel.descriptionTextRes = R.string.message_empty_categories_pager
    }
}
