package com.pelbebex.downloadmanager.data.download.core.helper

object Helper {
    private const val KB = 1024L
    private const val MB = KB * 1024
    private const val GB = MB * 1024

    /**
     * Picks the largest unit the size reaches, e.g. 1_572_864 gives "1.5 مگابایت"; negative sizes
     * (an unknown length) count as 0.
     */
    fun bytesIntoHumanReadablePersian(bytes: Long): String {
        val size = bytes.coerceAtLeast(0)
        return when {
            size < KB -> "$size بایت"
            size < MB -> String.format("%.0f کیلوبایت", size.toDouble() / KB)
            size < GB -> String.format("%.1f مگابایت", size.toDouble() / MB)
            else -> String.format("%.2f گیگابایت", size.toDouble() / GB)
        }
    }
}
