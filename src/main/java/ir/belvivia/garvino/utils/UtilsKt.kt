/*
 * Helpers for LiveData.
 */
@file:JvmName("UtilsKt")

package ir.belvivia.garvino.utils

import androidx.lifecycle.MutableLiveData

/**
 * Reassigns the current value to itself so observers are notified again; setValue must run on the
 * main thread.
 */
fun <T> MutableLiveData<T>.notifyObserver() {
    this.apply { value = value }
}
