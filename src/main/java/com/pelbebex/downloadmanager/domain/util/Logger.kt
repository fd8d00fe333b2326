/*
 * Single-method logging hook, where EMPTY is a no-op that discards every message.
 */
package com.pelbebex.downloadmanager.domain.util

fun interface Logger {
    fun log(message: String)

    companion object {
        internal val EMPTY: Logger = Logger { }
    }
}
