/*
 * Static text helpers for durations and quality labels, reached through the companion object.
 */
package ir.garvino.android.utils

import dev.elsazo.android.player.utils.ElsazoMediaUtils

abstract class NormalizeClass {



    companion object{

        /**
         * Uses only the first two colon-separated parts as hours and minutes, so "01:30:00" gives
         * 90; fewer than three parts give 0, and the number is followed by a fixed unit suffix.
         */
        fun convertTimeToMinute(time: String): String{
            var dataArray: List<String> = ArrayList<String>()
            dataArray = time.split(":")
            var value = 0
            if (dataArray.isNotEmpty()){
                if (dataArray.size >= 3){
                    // A non-integer hour or minute part makes toInt throw NumberFormatException.
                    value = dataArray[0].toInt() * 60 + dataArray[1].toInt()

                }
            }
            return "$value دقیقه "
        }

        fun isNumeric(toCheck: String): Boolean {
            val regex = "-?[0-9]+(\\.[0-9]+)?".toRegex()
            return toCheck.matches(regex)
        }

        /**
         * Removes every "p", so "720p" becomes "720" and is passed to normalizeQualityList;
         * non-numeric text is returned with the letters removed, and null stays null.
         */
        fun returnNormalQualityDownload(quality: String?): String? {
            var qualityString = quality?.replace("p", "")
            qualityString = if (qualityString != null && isNumeric(qualityString)) {
                ElsazoMediaUtils.normalizeQualityList(qualityString.toInt())
            } else {
                qualityString
            }

            return qualityString
        }


        fun returnNormalQuality(quality: String?): String? {
            return quality
        }

    }
}
