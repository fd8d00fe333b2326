/*
 * Publishes start, stop and finish events as StartStopFinishLiveDataSealed values through one
 * process-wide LiveData.
 */
package com.pelbebex.downloadmanager.data.utils

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

object StartStopFinishLiveData {
    private val startStopFinishLiveData = MutableLiveData<StartStopFinishLiveDataSealed>()
    fun setValue(pld: StartStopFinishLiveDataSealed) {
        // Must run on the main thread, since it assigns LiveData.value.
        startStopFinishLiveData.value = pld
    }

    fun getStartStopFinishLiveData(): LiveData<StartStopFinishLiveDataSealed> = startStopFinishLiveData
}
