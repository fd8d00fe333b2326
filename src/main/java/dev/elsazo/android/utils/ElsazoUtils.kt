/*
 * Reassigns the current value to itself so observers fire again, which must run on the main
 * thread.
 */
package dev.elsazo.android.utils

import androidx.lifecycle.MutableLiveData

fun <T> MutableLiveData<T>.notifyObserver() {
    this.value = this.value
}
