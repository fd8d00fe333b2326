/*
 * Sets a ViewPager2's current page or offscreen page limit from nullable values, ignoring null.
 */
package dev.elsazo.android.utils

import androidx.viewpager2.widget.ViewPager2

fun ViewPager2.setCurrentActiveTab(integer: Int?) {
    integer?.let {
        currentItem = it
    }
}

fun ViewPager2.updateOffscreenLimit(integer: Int?) {
    integer?.let {
        offscreenPageLimit = it
    }
}
