/*
 * Horizontal badge container with a glass background that styles a text view inside it for a
 * now-playing state. The constructor sets layout, padding and background; setNowPlayingStyle
 * reapplies the background and styles the descendant with id live_schedule_badge_text if present,
 * and the companion methods let callers pass a possibly null badge or style any text view.
 */
package ir.garvino.android.widget

import android.content.Context
import android.graphics.Color
import android.graphics.Typeface
import android.util.AttributeSet
import android.view.Gravity
import android.widget.LinearLayout
import android.widget.TextView

import androidx.core.content.ContextCompat

import com.elsazo.core.R

class LiquidGlassView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : LinearLayout(context, attrs, defStyleAttr) {

    init {
        orientation = HORIZONTAL
        gravity = Gravity.CENTER_VERTICAL
        val padding = resources.getDimensionPixelSize(R.dimen.live_schedule_badge_padding)
        setPadding(padding, padding, padding, padding)

        // Zeroing elevation and translationZ and removing the state list animator keep the badge
        // from casting a shadow or rising when pressed.
        elevation = 0f
        translationZ = 0f
        stateListAnimator = null

        setBackgroundResource(R.drawable.bg_liquid_glass_now_playing_badge)
    }

    fun setNowPlayingStyle(highlighted: Boolean) {
        setBackgroundResource(R.drawable.bg_liquid_glass_now_playing_badge)
        badgeTextView()?.let { applyTextStyle(it, highlighted) }
    }

    fun badgeTextView(): TextView? = findViewById(R.id.live_schedule_badge_text)

    companion object {
        fun styleCapsule(capsule: LiquidGlassView?, capsuleEnabled: Boolean) {
            capsule?.setNowPlayingStyle(capsuleEnabled)
        }

        fun applyTextStyle(textView: TextView, highlighted: Boolean) {
            textView.setTextColor(ContextCompat.getColor(textView.context, R.color.liveNowPlayingBadgeText))
            textView.setTypeface(textView.typeface, if (highlighted) Typeface.BOLD else Typeface.NORMAL)
            textView.setShadowLayer(0f, 0f, 0f, Color.TRANSPARENT)
        }
    }
}
