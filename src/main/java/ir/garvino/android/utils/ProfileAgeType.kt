/*
 * Reports whether a profile age value is one of four under-age ProfileAgeType values.
 */
package ir.garvino.android.utils

fun String.isKids(): Boolean = when (this) {
    ProfileAgeType.UNDER_3.value -> true
    ProfileAgeType.UNDER_7.value -> true
    ProfileAgeType.UNDER_12.value -> true
    ProfileAgeType.UNDER_15.value -> true
    else -> false
}
