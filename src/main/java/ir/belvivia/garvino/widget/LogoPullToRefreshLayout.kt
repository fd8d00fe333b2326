/*
 * Turns vertical overscroll at the top of a nested scrolling child into a downward pull that
 * slides the other children down and fades in an indicator above them. The nested scroll callbacks
 * feed applyPull, which owns pullDistance and drives child translation, indicator alpha and the
 * logo's frame. Releasing at or past triggerDistance sets isRefreshing, which loops the logo and
 * holds the content at restingDistance until the caller sets it back to false. Shorter pulls
 * spring back to zero. Each new drag or settle cancels the running settleAnimator first.
 */
package ir.belvivia.garvino.widget

import android.animation.ValueAnimator
import android.content.Context
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.view.animation.DecelerateInterpolator
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.core.view.NestedScrollingParent3
import androidx.core.view.NestedScrollingParentHelper
import androidx.core.view.ViewCompat
import com.airbnb.lottie.LottieAnimationView
import ir.belvivia.garvino.R
import kotlin.math.min

/**
 * A [LogoPullToRefreshLayout] is a [FrameLayout] that adds "Pull-to-Refresh" functionality
 * for nested scrolling views. While pulling, an animated logo (or a plain progress bar when
 * the logo asset is missing) is shown above the content.
 */
class LogoPullToRefreshLayout(context: Context, attrs: AttributeSet?) :
    FrameLayout(context, attrs), NestedScrollingParent3 {

    /**
     * A listener which gets triggered when the layout is released after being
     * pulled beyond the trigger distance.
     */
    fun interface OnRefreshListener {
        fun onRefresh()
    }

    private val parentHelper = NestedScrollingParentHelper(this)

    /**
     * See [OnRefreshListener]
     */
    var onRefreshListener: OnRefreshListener? = null
    /**
     * The sizes below are dp converted to pixels; at density 3, triggerDistance is 288 px and the
     * logo is 192 px square.
     */
    private val density = resources.displayMetrics.density
    private val logoSize = (64 * density).toInt()
    private val triggerDistance = 96 * density
    private val maxDistance = 140 * density
    private val restingDistance = 104 * density
    /**
     * Checked once at construction; if the asset cannot be opened, logo is null and a ProgressBar
     * takes its slot.
     */
    private val logo = if (hasLogoAsset(context)) {
        LottieAnimationView(context).apply { setAnimation(LOGO_ASSET) }
    } else {
        null
    }

    /**
     * Whether it is currently refreshing data. Set it back to false once the data
     * refresh is done, which will then make the refresh layout shrink away.
     */
    var isRefreshing = false
        /**
         * Sets whether the view is currently refreshing data
         */
        set(value) {
            // Skipping unchanged values keeps a repeated set from restarting the loop and the
            // settle animation. loadingText is initialized further down, so nothing may set this
            // during construction.
            if (value == field) return
            field = value
            loadingText.animate()
                .alpha(if (field) 0.8F else 0F)
                .setDuration(220)
                .start()
            // Because field is already false when collapsing, applyPull scrubs the logo back down
            // as the pull shrinks.
            if (field) {
                startLogoLoop()
                animatePullTo(restingDistance)
            } else {
                stopLogoLoop()
                animatePullTo(0f)
            }
        }

    private val loadingText = TextView(context).apply {
        setText(R.string.message_pull_to_refresh_loading)
        setTextColor(ContextCompat.getColor(context, com.elsazo.core.R.color.primaryTextNormal))
        setTextSize(TypedValue.COMPLEX_UNIT_SP, 13F)
        typeface = ResourcesCompat.getFont(context, com.elsazo.core.R.font.dana_medium)
        gravity = Gravity.CENTER
        alpha = 0F
    }
    private val indicator = LinearLayout(context).apply {
        orientation = LinearLayout.VERTICAL
        gravity = Gravity.CENTER_HORIZONTAL
        addView(
            logo ?: ProgressBar(context).apply { isIndeterminate = true },
            LinearLayout.LayoutParams(logoSize, logoSize)
        )
        addView(
            loadingText,
            LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT)
        )
    }
    private var pullDistance = 0F
    private var settleAnimator: ValueAnimator? = null

    /**
     * After inflation, move the loading indicator above the scrolling content.
     */
    override fun onFinishInflate() {
        super.onFinishInflate()
        // Children inflated from XML are added after the indicator that init adds, so without this
        // they would draw over it.
        indicator.bringToFront()
    }

    init {
        addView(indicator, LayoutParams(
            LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.TOP or Gravity.CENTER_HORIZONTAL
        ))
        applyPull(0f)
    }

    override fun setEnabled(enabled: Boolean) {
        super.setEnabled(enabled)
        // A running refresh keeps its resting position; only an idle partial pull collapses when
        // the layout is disabled.
        if (!enabled && !isRefreshing && pullDistance > 0f) {
            animatePullTo(0f)
        }
    }

    /**
     * Applies the pull to the layout, used while the user drags a nested scrolling child
     * and by [animatePullTo] while settling.
     */
    private fun applyPull(distance: Float) {
        pullDistance = distance

        for (index in 0 until childCount) {
            val child = getChildAt(index)
            if (child != indicator) child.translationY = distance
        }

        // Centres the indicator in the gap above the content: a 300 px pull with a 100 px tall
        // indicator gives 100, so it spans 100 to 200.
        indicator.translationY = (distance - indicator.height) / 2
        // Alpha reaches 1 once the pull equals logoSize; at density 3, a 96 px pull gives 0.5.
        indicator.alpha = (distance / logoSize).coerceIn(0f, 1f)

        // While refreshing, the looping animation owns the frame; otherwise the frame tracks the
        // pull and reaches the end exactly at triggerDistance.
        if (!isRefreshing) {
            logo?.setProgress((distance / triggerDistance).coerceIn(0f, 1f))
        }
    }

    private fun animatePullTo(target: Float) {
        // Cancelling first stops two animators from writing pullDistance at once; the new one
        // starts from the current distance.
        settleAnimator?.cancel()
        settleAnimator = ValueAnimator.ofFloat(pullDistance, target).apply {
            duration = 220
            interpolator = DecelerateInterpolator()
            addUpdateListener { applyPull(it.animatedValue as Float) }
            start()
        }
    }

    private fun startLogoLoop() {
        logo?.apply {
            repeatCount = ValueAnimator.INFINITE
            playAnimation()
        }
    }

    private fun stopLogoLoop() {
        logo?.apply {
            cancelAnimation()
            repeatCount = 0
            progress = 1f
        }
    }

    override fun onStartNestedScroll(child: View, target: View, axes: Int, type: Int): Boolean {
        // Only finger-driven vertical scrolls are accepted, so flings never start a pull.
        return isEnabled && !isRefreshing && type == ViewCompat.TYPE_TOUCH && axes and ViewCompat.SCROLL_AXIS_VERTICAL != 0
    }

    override fun onNestedScrollAccepted(child: View, target: View, axes: Int, type: Int) {
        parentHelper.onNestedScrollAccepted(child, target, axes, type)
        // A new drag takes over from the current distance instead of fighting a settle animation.
        settleAnimator?.cancel()
    }

    override fun onNestedPreScroll(target: View, dx: Int, dy: Int, consumed: IntArray, type: Int) {
        // Positive dy is upward finger movement, which retracts the pull before the child scrolls.
        // Pulled 50 with dy 80: 50 is consumed and the child scrolls 30.
        if (dy > 0 && pullDistance > 0f) {
            val consume = min(dy.toFloat(), pullDistance)
            applyPull(pullDistance - consume)
            consumed[1] = consume.toInt()
        }
    }

    override fun onNestedScroll(target: View, dxConsumed: Int, dyConsumed: Int, dxUnconsumed: Int, dyUnconsumed: Int, type: Int, consumed: IntArray) {
        // Negative unconsumed dy is downward movement the child could not use because it is
        // already at its top.
        if (dyUnconsumed < 0 && type == ViewCompat.TYPE_TOUCH && !target.canScrollVertically(-1)) {
            // The pull grows at half the finger distance and is capped at maxDistance; an
            // unconsumed -40 adds 20.
            applyPull(min(maxDistance, pullDistance - dyUnconsumed * 0.5F))
            consumed[1] += dyUnconsumed
        }
    }

    override fun onNestedScroll(target: View, dxConsumed: Int, dyConsumed: Int, dxUnconsumed: Int, dyUnconsumed: Int, type: Int) {
        onNestedScroll(target, dxConsumed, dyConsumed, dxUnconsumed, dyUnconsumed, type, IntArray(2))
    }

    override fun onStopNestedScroll(target: View, type: Int) {
        parentHelper.onStopNestedScroll(target, type)
        if (type == ViewCompat.TYPE_TOUCH && !isRefreshing) {
            // The flag is set before the listener runs, so the listener sees true and may set it
            // back to false itself.
            if (pullDistance >= triggerDistance) {
                isRefreshing = true
                onRefreshListener?.onRefresh()
            } else {
                animatePullTo(0f)
            }
        }
    }

    /**
     * While pulled, this claims the fling so the child does not fling underneath.
     */
    override fun onNestedPreFling(target: View, velocityX: Float, velocityY: Float) = pullDistance > 0f

    override fun getNestedScrollAxes() = parentHelper.nestedScrollAxes

    override fun onDetachedFromWindow() {
        settleAnimator?.cancel()
        super.onDetachedFromWindow()
    }

    private companion object {
        const val LOGO_ASSET = "garvino_pull_to_refresh.json"

        /**
         * Opening and closing succeeds only if the asset exists; any exception makes this false.
         */
        fun hasLogoAsset(context: Context) = runCatching {
            context.assets.open(LOGO_ASSET).close()
        }.isSuccess
    }
}
