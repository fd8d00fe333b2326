/*
 * Holds only the selected tab of the bookmarked pager, starting on tab 0 with an offscreen limit
 * of 2. Errors and responses are ignored.
 */
package ir.belvivia.garvino.viewmodel

import android.app.Application

import dev.elsazo.android.data.ErrorModel

class BookmarkedViewModel(applicationContext: Application) :
    BasePagerViewModel(applicationContext) {

    init {
        _offscreenLimit.value = 2
        _tabCurrentItem.value = 0
    }

    override fun handleErrorInChild(errorModel: ErrorModel) {
        return
    }

    fun updateCurrentTab(index: Int?) {
        _tabCurrentItem.value = index
    }

    /**
     * Falls back to 0 because updateCurrentTab accepts null.
     */
    fun currentTabItemIndex() = _tabCurrentItem.value ?: 0

    override suspend fun onResponseGot(response: Any?, requestCode: Int, responseCode: Int) {
        return
    }
}
