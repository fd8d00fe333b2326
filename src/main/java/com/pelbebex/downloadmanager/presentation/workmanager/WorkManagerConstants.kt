package com.pelbebex.downloadmanager.presentation.workmanager

object WorkManagerConstants {
    /**
     * Key of the deep link in the worker's input data.
     */
    const val DEEP_LINK = "DEEP_LINK"
}
