/*
 * Turns storage figures, given as numeric strings and unit labels, into display text with two
 * decimals and an integer percentage.
 */
package ir.belvivia.garvino.ui.download.bottom_sheet_dialog

import ir.garvino.android.utils.TextUtils
import ir.belvivia.garvino.R
import ir.belvivia.garvino.workmanager.formatDecimals
import kotlin.math.roundToInt

object UiTextFormatter {
    /**
     * Divides used by total, multiplies by 100 and rounds, so 44 of 64 gives 69. A total that does
     * not parse as a number throws NumberFormatException.
     */
    fun getUsedStoragePercentage(usedSize: Float, totalSize: String): Int {
        return ((usedSize / totalSize.toFloat()) * 100).roundToInt()
    }

    fun getAvailableStorageSize(usedSize: Float): String {
        return "${usedSize.formatDecimals(2)}"
    }

    fun getTotalStorageText(totalSize: String, totalSizeSuffix: String): String {
        return "${TextUtils.getString(R.string.total)} ${
            totalSize.toFloat().formatDecimals(
                2
            )
        } $totalSizeSuffix"
    }

    fun getFreeStorageText(prefix: String, free_fa: Pair<String, String>): String {
        return "$prefix ${free_fa.first.toFloat().formatDecimals(2)} ${free_fa.second}"
    }

    /**
     * Places the used-storage label after the given unit string.
     */
    fun getUsedStorageText(freeSizePrefix: String): String {
        return "$freeSizePrefix ${TextUtils.getString(R.string.used_storage)}"
    }

}
