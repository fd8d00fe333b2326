/*
 * Drives a small live badge layout and its indicator dot from a live flag and optional schedule
 * text. The badge binders pick text, capsule style and visibility, then start or stop the dot
 * through showLiveIndicator and stopLiveIndicator. Each dot keeps one IndicatorAnimationState in
 * its view tag, also registered as its attach listener. That state records whether the dot should
 * animate, rebinds the drawable when the view is attached again, and clears it on detach.
 */
package ir.garvino.android.utils

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.elsazo.core.R
import ir.garvino.android.widget.LiquidGlassView

object LiveIndicatorUtils {

    /**
     * Per-dot state created once by indicatorStateFor; shouldAnimate is set only by
     * showLiveIndicator (true) and stopLiveIndicator (false).
     */
    class IndicatorAnimationState : View.OnAttachStateChangeListener {
        var shouldAnimate = false
        override fun onViewAttachedToWindow(view: View) {
            if (shouldAnimate && view is ImageView) {
                bindAnimatedIndicatorDrawable(view)
            }
        }

        override fun onViewDetachedFromWindow(view: View) {
            (view as? ImageView)?.setImageDrawable(null)
        }
    }

    fun bindScheduleBadge(
        root: View,
        isLive: Boolean,
        scheduleText: String?
    ) {
        val dot = root.findViewById<ImageView>(R.id.live_indicator_dot)
        val badgeText = root.findViewById<TextView>(R.id.live_schedule_badge_text)
        val capsule = root.findViewById<LiquidGlassView>(R.id.live_schedule_badge_capsule)

        if (isLive) {
            root.visibility = View.VISIBLE
            badgeText.text = badgeText.context.getString(R.string.player_live_status)
            LiquidGlassView.styleCapsule(capsule, capsuleEnabled = true)
            showLiveIndicator(dot)
            return
        }

        stopLiveIndicator(dot)
        // Not live: a null or blank schedule hides the whole badge; otherwise the schedule text
        // shows in the disabled capsule style without a dot.
        if (scheduleText.isNullOrBlank()) {
            root.visibility = View.GONE
        } else {
            root.visibility = View.VISIBLE
            badgeText.text = scheduleText
            LiquidGlassView.styleCapsule(capsule, capsuleEnabled = false)
            dot?.visibility = View.GONE
        }
    }

    /**
     * Unlike bindScheduleBadge, a non-live row hides the badge entirely, so no schedule text is
     * ever shown here.
     */
    fun bindNowPlayingBadge(root: View, isLive: Boolean) {
        val capsule = root.findViewById<LiquidGlassView>(R.id.live_schedule_badge_capsule)
        val dot = root.findViewById<ImageView>(R.id.live_indicator_dot)

        if (isLive) {
            root.visibility = View.VISIBLE
            root.findViewById<TextView>(R.id.live_schedule_badge_text)
                .text = root.context.getString(R.string.player_live_status)
            LiquidGlassView.styleCapsule(capsule, capsuleEnabled = true)
            showLiveIndicator(dot)
        } else {
            stopLiveIndicator(dot)
            root.visibility = View.GONE
        }
    }

    /**
     * A null view or a view that is not an ImageView is ignored.
     */
    fun stopBlinkingDot(view: View?) {
        stopLiveIndicator(view as? ImageView)
    }

    /**
     * The flag is set before the drawable is bound so a later detach and reattach restores the
     * indicator.
     */
    fun showLiveIndicator(view: ImageView?) {
        if (view == null) return
        indicatorStateFor(view).shouldAnimate = true
        view.imageTintList = null
        view.visibility = View.VISIBLE
        bindAnimatedIndicatorDrawable(view)
    }

    fun stopLiveIndicator(view: ImageView?) {
        if (view == null) return
        indicatorStateFor(view).shouldAnimate = false
        view.setImageDrawable(null)
        view.visibility = View.GONE
    }

    /**
     * The tint is cleared before the resource is set so the drawable keeps its own colors.
     */
    fun bindAnimatedIndicatorDrawable(view: ImageView) {
        view.imageTintList = null
        view.setImageResource(R.drawable.ic_live_broadcast_indicator)
    }

    /**
     * Reuses the state already held in the tag; any other object in the tag is replaced, and the
     * listener is added only when a new state is created.
     */
    fun indicatorStateFor(view: ImageView): IndicatorAnimationState {
        val existing = view.tag as? IndicatorAnimationState
        if (existing != null) {
            return existing
        }

        return IndicatorAnimationState().also { state ->
            view.tag = state
            view.addOnAttachStateChangeListener(state)
        }
    }
}
