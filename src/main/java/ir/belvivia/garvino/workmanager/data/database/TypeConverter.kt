/*
 * Lets Room store a DownloadStateEnum in a text column as its constant name and read it back.
 */
package ir.belvivia.garvino.workmanager.data.database

import ir.garvino.android.data.response.DownloadStateEnum

class TypeConverter {

    @androidx.room.TypeConverter
    fun toDownloadStateEnum(value: String): DownloadStateEnum {
        // valueOf throws if the stored text matches no constant name.
        return DownloadStateEnum.valueOf(value)
    }

    @androidx.room.TypeConverter
    fun fromDownloadStateEnum(value: DownloadStateEnum): String {
        return value.name
    }
}
