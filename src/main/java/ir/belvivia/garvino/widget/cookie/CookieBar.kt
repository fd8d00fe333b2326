/*
 * Builder collects settings into a Params object, and its show() creates a CookieBar that inflates
 * either the default message layout or a caller's layout into the activity's android.R.id.content
 * frame. Each shown bar tags its view with itself under R.id.cookie. That tag is how removeFrom
 * finds bars already showing, both when a new bar replaces them and for the static dismiss. The
 * view field ties the shown view to its bar: dismiss clears it, cancels the pending auto-dismiss,
 * detaches the view and then tells the listener, so later calls do nothing.
 */
package ir.belvivia.garvino.widget.cookie

import android.annotation.SuppressLint
import android.app.Activity
import android.view.Gravity
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.annotation.ColorRes
import androidx.annotation.DimenRes
import androidx.annotation.DrawableRes
import androidx.annotation.LayoutRes
import androidx.core.content.ContextCompat

import ir.belvivia.garvino.R
import ir.belvivia.garvino.utils.ToastCallbacks
import kotlin.math.abs

/**
 * In-app banner laid over the activity's content, at its top or bottom. Only one bar is shown at a
 * time: a new one replaces the old. It goes away after its duration (unless auto-dismiss is off),
 * on its action, on a sideways swipe (when enabled) or through [dismiss].
 */
class CookieBar private constructor(private val activity: Activity, private val params: Params) {

    private var view: View? = null
    /**
     * A single Runnable instance, so dismiss can cancel the very callback that show posted.
     */
    private val autoDismiss = Runnable { dismiss(CookieBarDismissListener.DURATION_COMPLETE) }

    /**
     * Lets a caller that shows its own layout wire up that layout's views.
     */
    interface CustomViewInitializer {
        /**
         * show calls this with the freshly inflated custom layout in place of the default binding,
         * before layout params are set and before the view is added.
         */
        fun initView(cookie: View?)
    }

    /**
     * Settings shared by Builder and the bar it shows; a resource field left at 0 means unset, and
     * its step is skipped.
     */
    private class Params {
        var title: String? = null
        var message: String? = null
        var actionText: String? = null
        var callbacks: ToastCallbacks? = null
        @DrawableRes var iconRes: Int = 0
        @ColorRes var titleColor: Int = 0
        @ColorRes var backgroundColor: Int = 0
        /**
         * Any value other than Gravity.BOTTOM is laid out at the top.
         */
        var position: Int = Gravity.TOP
        var swipeToDismiss: Boolean = true
        var enableAutoDismiss: Boolean = true
        @DimenRes var margin: Int = 0
        var duration: Long = 2000L
        var listener: CookieBarDismissListener? = null
        @LayoutRes var customLayout: Int = 0
        var customViewInitializer: CustomViewInitializer? = null
    }

    class Builder internal constructor(private val activity: Activity) {
        private val params = Params()

        fun setTitle(title: String?) = apply { params.title = title }

        fun setMessage(message: String?) = apply { params.message = message }

        fun setBackgroundColor(@ColorRes backgroundColor: Int) =
            apply { params.backgroundColor = backgroundColor }

        /** The action button shows only with a text; a tap calls onPositiveButtonSelected. */
        fun setPositiveAction(text: String?, callbacks: ToastCallbacks?) = apply {
            params.actionText = text
            params.callbacks = callbacks
        }

        /** [Gravity.TOP] or [Gravity.BOTTOM]. */
        fun setCookiePosition(position: Int) = apply { params.position = position }

        fun setTitleColor(@ColorRes titleColor: Int) = apply { params.titleColor = titleColor }

        /** 0 hides the icon. */
        fun setTitleIcon(@DrawableRes iconRes: Int) = apply { params.iconRes = iconRes }

        fun setSwipeToDismiss(swipeToDismiss: Boolean) =
            apply { params.swipeToDismiss = swipeToDismiss }

        /** 0 leaves no margin around the bar. */
        fun setMargin(@DimenRes margin: Int) = apply { params.margin = margin }

        fun setEnableAutoDismiss(enableAutoDismiss: Boolean) =
            apply { params.enableAutoDismiss = enableAutoDismiss }

        fun setDuration(duration: Long) = apply { params.duration = duration }

        fun setCookieListener(listener: CookieBarDismissListener?) =
            apply { params.listener = listener }

        fun setCustomView(@LayoutRes layoutRes: Int) = apply { params.customLayout = layoutRes }

        fun setCustomViewInitializer(initializer: CustomViewInitializer?) =
            apply { params.customViewInitializer = initializer }

        /**
         * If the activity has no content frame, the bar is returned without ever being shown.
         */
        fun show(): CookieBar = CookieBar(activity, params).also { it.show() }
    }

    private fun show() {
        val parent = activity.findViewById<ViewGroup>(android.R.id.content) ?: return
        // Existing bars are removed with REPLACE_DISMISS before the new one is built, which keeps
        // at most one bar in the frame.
        removeFrom(parent, CookieBarDismissListener.REPLACE_DISMISS)

        val custom = params.customLayout != 0
        // Inflated against parent so its layout attributes apply, but not attached until addView
        // below.
        val cookie = LayoutInflater.from(activity).inflate(
            if (custom) params.customLayout else R.layout.toast_custom_message, parent, false
        )
        if (custom) params.customViewInitializer?.initView(cookie) else bind(cookie)

        // The dimension resource becomes pixels; 0 is not looked up and gives no margin.
        val margin = if (params.margin != 0) {
            activity.resources.getDimensionPixelSize(params.margin)
        } else 0
        cookie.layoutParams = FrameLayout.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT,
            if (params.position == Gravity.BOTTOM) Gravity.BOTTOM else Gravity.TOP
        ).apply { setMargins(margin, margin, margin, margin) }
        // The tag is what removeFrom looks for when a later bar or the static dismiss needs this
        // one.
        cookie.setTag(R.id.cookie, this)
        if (params.swipeToDismiss) enableSwipe(cookie)
        parent.addView(cookie)
        view = cookie

        // Posted on the view and cancelled in dismiss, so an early dismiss stops the timer from
        // firing later.
        if (params.enableAutoDismiss) cookie.postDelayed(autoDismiss, params.duration)
    }

    /**
     * Each view is looked up with a safe call, so a layout lacking one of these ids just skips
     * that part.
     */
    private fun bind(cookie: View) {
        if (params.backgroundColor != 0) {
            cookie.setBackgroundColor(ContextCompat.getColor(activity, params.backgroundColor))
        }
        cookie.findViewById<ImageView>(R.id.iv_icon)?.apply {
            visibility = if (params.iconRes != 0) View.VISIBLE else View.GONE
            if (params.iconRes != 0) setImageResource(params.iconRes)
        }
        cookie.findViewById<TextView>(R.id.tv_title)?.apply {
            text = params.title
            visibility = if (params.title.isNullOrEmpty()) View.GONE else View.VISIBLE
            if (params.titleColor != 0) setTextColor(ContextCompat.getColor(activity, params.titleColor))
        }
        cookie.findViewById<TextView>(R.id.tv_message)?.apply {
            text = params.message
            visibility = if (params.message.isNullOrEmpty()) View.GONE else View.VISIBLE
        }
        cookie.findViewById<TextView>(R.id.btn_positive_action)?.apply {
            text = params.actionText
            visibility = if (params.actionText.isNullOrEmpty()) View.GONE else View.VISIBLE
            // The callback runs before the bar is removed with USER_ACTION_CLICK.
            setOnClickListener {
                params.callbacks?.onPositiveButtonSelected()
                dismiss(CookieBarDismissListener.USER_ACTION_CLICK)
            }
        }
    }

    /** A sideways drag past a third of the bar's width throws it away; less puts it back. */
    @SuppressLint("ClickableViewAccessibility")
    private fun enableSwipe(cookie: View) {
        var downX = 0f
        cookie.setOnTouchListener { v, event ->
            when (event.actionMasked) {
                MotionEvent.ACTION_DOWN -> {
                    // Raw screen coordinates, so moving the view itself does not shift the
                    // reference point.
                    downX = event.rawX
                    true
                }
                MotionEvent.ACTION_MOVE -> {
                    v.translationX = event.rawX - downX
                    true
                }
                MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                    // A width of 900 px gives a 300 px threshold: a 350 px drag dismisses the bar,
                    // and a 200 px drag snaps it back.
                    if (abs(event.rawX - downX) > v.width / 3f) {
                        dismiss(CookieBarDismissListener.USER_DISMISS)
                    } else {
                        v.translationX = 0f
                    }
                    true
                }
                else -> false
            }
        }
    }

    private fun dismiss(dismissType: Int) {
        // A bar already dismissed has no view, so a second call returns here and the listener
        // hears at most once.
        val cookie = view ?: return
        view = null
        cookie.removeCallbacks(autoDismiss)
        (cookie.parent as? ViewGroup)?.removeView(cookie)
        // The listener runs last, after the view is detached.
        params.listener?.onDismiss(dismissType)
    }

    companion object {
        @JvmStatic
        fun build(activity: Activity): Builder = Builder(activity)

        /** Takes away the bar shown over this activity, if any. */
        @JvmStatic
        fun dismiss(activity: Activity) {
            activity.findViewById<ViewGroup>(android.R.id.content)?.let {
                removeFrom(it, CookieBarDismissListener.PROGRAMMATIC_DISMISS)
            }
        }

        /**
         * map builds the child list before any dismiss runs, because each dismiss removes a child
         * and would shift indices mid-loop.
         */
        private fun removeFrom(parent: ViewGroup, dismissType: Int) {
            (0 until parent.childCount).map { parent.getChildAt(it) }
                .mapNotNull { it.getTag(R.id.cookie) as? CookieBar }
                .forEach { it.dismiss(dismissType) }
        }
    }
}
