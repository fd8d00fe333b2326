package com.pelbebex.downloadmanager.data.utils

object Utils {
    /**
     * Epoch milliseconds, which count from 1970-01-01 GMT whatever the device's time zone.
     */
    val nowTimeGmt: Long
        get() = System.currentTimeMillis()
}
