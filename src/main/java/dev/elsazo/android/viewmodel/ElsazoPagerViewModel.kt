package dev.elsazo.android.viewmodel

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

/**
 * Base of the screens with tabs: the pages, the tab shown and how many pages the pager keeps
 * alive on each side.
 */
abstract class ElsazoPagerViewModel(application: Application) : ElsazoViewModel(application) {

    val _pagerItems = MutableLiveData<List<Any>?>()
    val pagerItems: LiveData<List<Any>?>
        get() = _pagerItems

    val _tabCurrentItem = MutableLiveData<Int?>()
    val tabCurrentItem: LiveData<Int?>
        get() = _tabCurrentItem

    val _offscreenLimit = MutableLiveData<Int?>()
    val offScreenLimit: LiveData<Int?>
        get() = _offscreenLimit

    /**
     * Asks for the pages; pagers that build them without the server keep this empty.
     */
    open fun sendServerRequest(isRefresh: Boolean) {}

    fun sendFirstRequestAgain() = sendServerRequest(false)
}
