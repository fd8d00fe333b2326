/*
 * Appends a ?w= width query to image URLs starting with http, in any case, when a width is given;
 * a null url yields an empty string.
 */
package ir.garvino.android.utils

object CoreConnectionUtils {

    fun getProperImageUrl(url: String?, w: Int?): String {
        return url?.let {
            if (it.startsWith("http", true) && w != null)
                url + String.format("?w=%s", w)
            else url
        } ?: ""
    }

    object UrlParams {

        object Keys

        object Values

    }

}
