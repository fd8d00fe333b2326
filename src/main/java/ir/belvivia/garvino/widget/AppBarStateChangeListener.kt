package ir.belvivia.garvino.widget

import com.google.android.material.appbar.AppBarLayout
import kotlin.math.abs

/**
 * Stabiliza el cambio de estado del [AppBarLayout]<br></br>
 * Puede definir menu o fondo en base al estado del [AppBarLayout]
 */
abstract class AppBarStateChangeListener : AppBarLayout.OnOffsetChangedListener {
    /**
     * Starts as "idle", so a first offset of zero reports "expanded" while a middle offset reports
     * nothing until the state changes.
     */
    var currentState: String? = "idle"
        set(value) {
            // Only a real transition notifies; repeated offsets in the same band never call
            // onStateChanged twice.
            if (field != value) {
                field = value
                onStateChanged(value)
            }
        }

    override fun onOffsetChanged(appBarLayout: AppBarLayout, verticalOffset: Int) {
        // verticalOffset is zero or negative while scrolling up, so abs gives the scrolled
        // distance.
        val offset = abs(verticalOffset)
        currentState = when {
            offset == 0 -> "expanded"
            (appBarLayout.totalScrollRange <= offset && offset <= Int.MAX_VALUE) -> "collapsed"
            else -> "idle"
        }
    }

    /**
     * @param state "expanded", "collapsed" o "idle"
     */
    abstract fun onStateChanged(state: String?)

}
