/*
 * Converts DownloadEnum to its constant name so Room can store it as text, and back again; valueOf
 * throws when the stored text names no constant.
 */
package com.pelbebex.downloadmanager.data.database

import com.pelbebex.downloadmanager.data.enums.DownloadEnum

class TypeConverter {
    @androidx.room.TypeConverter
    fun toDownloadStateEnum(value: String): DownloadEnum {
        return DownloadEnum.valueOf(value)
    }

    @androidx.room.TypeConverter
    fun fromDownloadStateEnum(value: DownloadEnum): String {
        return value.name
    }
}
