/*
 * Helpers for deleting files, measuring the data partition and converting dp to pixels. The
 * storage functions read block counts from StatFs and multiply them by the block size.
 * getTotalAndFreeStorageSize turns the total and free bytes into text and unit pairs through the
 * Long extension, and hasEnoughSpace checks the free bytes against a threshold.
 */
@file:JvmName("ExtensionsKt")

package ir.belvivia.garvino.workmanager

import android.content.res.Resources
import android.os.Environment
import android.os.StatFs
import android.util.Log

import ir.garvino.android.utils.TextUtils
import ir.belvivia.garvino.R

import java.io.File

fun File.deleteFile() {
    // Directories and missing paths are only logged, and the result of delete() is ignored.
    if (exists() && isFile) delete() else {
        Log.i("deleteFile", "not Exists")
    }
}

fun String.deleteFileWithName() {
    File(this).deleteFile()
}

fun getTotalAndFreeStorageSize(inEnglish: Boolean = true): Pair<Pair<String, String>, Pair<String, String>> {

    val directory = Environment.getDataDirectory()
    val stat = StatFs(directory.path)
    // Byte counts are block count × block size, kept in Long.
    val blockSize: Long = stat.blockSizeLong
    val availableBlocks: Long = stat.availableBlocksLong
    val totalBlocks: Long = stat.blockCountLong

    val totalGigabyteMegabyte: Pair<String, String> =
        (totalBlocks * blockSize).getTotalAndFreeStorageSize(inEnglish)
    val freeGigabyteMegabyte: Pair<String, String> =
        (availableBlocks * blockSize).getTotalAndFreeStorageSize(inEnglish)
    // The result is (total, free), and each part is a (number text, unit label) pair.
    return totalGigabyteMegabyte to freeGigabyteMegabyte
}

fun hasEnoughSpace(): Boolean {
    val directory = Environment.getDataDirectory()
    val stat = StatFs(directory.path)
    val availableBlocks: Long = stat.availableBlocksLong
    val blockSize: Long = stat.blockSizeLong
    val available: Long = availableBlocks * blockSize

    val kb = (1024).toLong()
    val mb = (kb * 1024)
    val gb = (mb * 1024)
    val tb = (gb * 1024)

    // Ranges share endpoints and the first match wins, so exactly 1 GiB returns false. From 1 GiB
    // up to 1 TiB, the result is true only above 2 GiB: for example, 3 GiB gives 3.0 > 2, which is
    // true.
    return when {
        available in 0..kb -> false
        available in kb..mb -> false
        available in mb..gb -> false
        available in gb..tb -> available.toDouble().div(gb) > 2
        available >= tb -> true
        else -> true
    }
}

// Returns the size as a (value, unit label) pair
fun Long.getTotalAndFreeStorageSize(inEnglish: Boolean): Pair<String, String> {

    val kb = (1024).toLong()
    val mb = (kb * 1024)
    val gb = (mb * 1024)
    val tb = (gb * 1024)

    val btUnit: String
    val kbUnit: String
    val mbUnit: String
    val gbUnit: String
    val tbUnit: String

    // Unit labels come from string resources, either the English set or the non-English set.
    if (inEnglish) {
        btUnit = TextUtils.getString(R.string.bt_en)
        kbUnit = TextUtils.getString(R.string.kb_en)
        mbUnit = TextUtils.getString(R.string.mb_en)
        gbUnit = TextUtils.getString(R.string.gb_en)
        tbUnit = TextUtils.getString(R.string.tb_en)
    } else {
        btUnit = TextUtils.getString(R.string.bt)
        kbUnit = TextUtils.getString(R.string.kb)
        mbUnit = TextUtils.getString(R.string.mb)
        gbUnit = TextUtils.getString(R.string.gb)
        tbUnit = TextUtils.getString(R.string.tb)
    }

    // Below 1 GiB, integer division drops the fraction, so 1,572,864 bytes (1.5 MiB) shows as "1"
    // with the MB label.
    return when {
        this in (0 until kb) -> {
            (this).toString() to btUnit
        }
        this in kb until mb -> {
            (this / kb).toString() to kbUnit
        }
        this in mb until gb -> {
            (this / mb).toString() to mbUnit
        }
        // The part after the dot is the leftover whole MiB (0–1023), not a decimal fraction: 1 GiB
        // + 512 MiB gives "1.512", and 1 GiB + 50 MiB gives "1.50".
        this in gb until tb -> {
            "${(this) / gb}.${(this % gb) / mb}" to gbUnit
        }
        this >= tb -> {
            (this / tb).toString() to tbUnit
        }
        else -> {
            (this).toString() to btUnit
        }
    }
}

/**
 * String.format uses the default locale, so the separator follows it; for example, 3.14159 with 2
 * decimals gives "3.14" under an English locale.
 */
fun Number.formatDecimals(decimals: Int): String {
    return "%.${decimals}f".format(this)
}

/**
 * Uses the system display density and truncates toward zero: 3 dp at a density of 2.625 is 7.875,
 * which becomes 7.
 */
val Int.dpToPx: Int get() = (this * Resources.getSystem().displayMetrics.density).toInt()

// Callers also ask for dpToPx as getDpToPx(); the JVM names keep these apart from its getter.
@JvmName("dpToPxOf")
fun Int.getDpToPx(): Int = dpToPx

/**
 * Gives the same conversion as the dpToPx property, with the dp value passed as an argument.
 */
@JvmName("dpToPxFor")
fun getDpToPx(dp: Int): Int = dp.dpToPx
