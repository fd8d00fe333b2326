/*
 * Returns the name of the last artist whose roles include the director label, or null if none do.
 */
@file:JvmName("VideoArtistCompactModelKt")

package ir.garvino.android.data.response

fun List<VideoArtistCompactModel>.findDirector(): String? {
    val director = findLast {
        it.roles?.any {
            it == "کارگردان"
        } == true
    }
    return director?.artist?.name
}
