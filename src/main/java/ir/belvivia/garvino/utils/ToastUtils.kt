/*
 * Shows in-app banner notifications through CookieBar on a given Activity. Most helpers resolve a
 * string resource or message and pass it to showSuccessfulToast or showFailedToast. Those add the
 * matching icon and colours and forward to showToastMessage, the one method that configures a
 * CookieBar builder for these themed banners. showCustomToast instead builds a banner from a
 * caller-supplied layout, and hideToastMessage asks CookieBar to dismiss the banner on that
 * activity. The object keeps no state, so every call builds a new banner from its arguments.
 */
package ir.belvivia.garvino.utils

import android.app.Activity
import android.view.Gravity
import androidx.annotation.ColorRes
import androidx.annotation.DimenRes
import androidx.annotation.DrawableRes
import androidx.annotation.LayoutRes
import com.elsazo.core.R
import dev.elsazo.android.widget.data.MessageModel
import ir.belvivia.garvino.R as AppR
import ir.belvivia.garvino.widget.cookie.CookieBar
import ir.belvivia.garvino.widget.cookie.CookieBarDismissListener
import java.util.concurrent.TimeUnit

object ToastUtils {

    /**
     * Like the other one-line success helpers below, this passes the resolved text positionally.
     * The text therefore fills the title parameter of showSuccessfulToast and leaves message null.
     */
    fun showSuccessfulEditToast(context: Activity) {
        showSuccessfulToast(context, context.getString(R.string.toast_title_successful_edit))
    }

    fun showSuccessfulTicketToast(context: Activity) {
        showSuccessfulToast(context, context.getString(R.string.toast_title_successful_ticket))
    }

    fun showSuccessfulRateToast(context: Activity) {
        showSuccessfulToast(context, context.getString(R.string.toast_title_successful_rate))
    }

    fun showBookmarkedToast(context: Activity) {
        showSuccessfulToast(context, context.getString(R.string.toast_title_add_to_bookmarks))
    }

    fun showUnBookmarkedToast(context: Activity) {
        showSuccessfulToast(
            context,
            context.getString(R.string.toast_title_remove_from_bookmarks)
        )
    }

    /**
     * The banner stays on screen until its close action is pressed, because autoDismiss is false.
     * The text goes into message, and showToastMessage's neutral colours and icon 0 apply.
     */
    fun showTurnOffVpnToast(context: Activity, toastCallbacks : ToastCallbacks) {
        showToastMessage(
            context,
            message = context.getString(R.string.toast_title_turn_off_vpn),
            positiveActionText = context.getString(R.string.action_toast_close),
            cookiePosition = Gravity.TOP,
            autoDismiss = false,
            margin = AppR.dimen.spacing_normal,
            callbacks = object : SimpleToastCallbacks() {
                // Adapts the banner's positive action to the caller's callbacks, so pressing close
                // is reported as onCloseButtonSelected.
                override fun onPositiveButtonSelected() {
                    toastCallbacks.onCloseButtonSelected()
                }
            }
        )
    }

    fun showSubmitVoteSuccessfulToast(context: Activity) {
        showSuccessfulToast(
            context,
            context.getString(AppR.string.toast_title_vote_submit_successfully)
        )
    }

    fun showAdultEditAgeToast(context: Activity) {
        showFailedToast(
            context,
            context.getString(R.string.toast_title_adult_profile_change_age)
        )
    }

    /**
     * The text falls back in three steps: descriptionText if it is non-null, else
     * descriptionTextRes unless it is -1, else the generic vote-failure string. For example, a
     * null descriptionText with descriptionTextRes -1 shows the generic string.
     */
    fun showSubmitVoteFailedToast(context: Activity, messageModel: MessageModel) {
        showFailedToast(
            context,
            messageModel.descriptionText ?: (if (messageModel.descriptionTextRes != -1) {
                context.getString(
                    messageModel.descriptionTextRes
                )
            } else {
                context.getString(AppR.string.toast_title_vote_submit_failed)
            })
        )
    }

    /**
     * The optional listener is handed to the banner so the caller can react when it is dismissed.
     */
    fun showVideoNotValidFailedToast(context: Activity, listener: CookieBarDismissListener?) {
        showFailedToast(
            context,
            context.getString(AppR.string.toast_title_video_is_corrupted),
            listener = listener
        )
    }

    fun showVideoNotPlayable(context: Activity, listener: CookieBarDismissListener?) {
        showFailedToast(
            context,
            context.getString(AppR.string.toast_title_video_is_not_playable),
            listener = listener
        )
    }

    /**
     * The restriction and availability toasts that follow each stay up for 5000 ms, longer than
     * the 2000 ms failure default.
     */
    fun showBlockedRestrictedToast(context: Activity, message: String) {
        showFailedToast(
            context,
            message,
            duration = TimeUnit.SECONDS.toMillis(5)
        )
    }

    fun showProfileAgeRestrictedToast(context: Activity) {
        showFailedToast(
            context,
            context.getString(R.string.live_age_restriction_toast),
            duration = TimeUnit.SECONDS.toMillis(5)
        )
    }

    fun showVpnRestrictedToast(context: Activity) {
        showFailedToast(
            context,
            context.getString(R.string.live_vpn_restriction_toast),
            duration = TimeUnit.SECONDS.toMillis(5)
        )
    }

    fun showScheduledLiveAvailabilityToast(context: Activity, message: String) {
        showFailedToast(
            context,
            message,
            duration = TimeUnit.SECONDS.toMillis(5)
        )
    }

    /**
     * Uses the same three-step fallback as showSubmitVoteFailedToast, ending at the same
     * vote-failure string.
     */
    fun showAddCommentFailedToast(context: Activity, messageModel: MessageModel) {
        showFailedToast(
            context,
            messageModel.descriptionText ?: (if (messageModel.descriptionTextRes != -1) {
                context.getString(
                    messageModel.descriptionTextRes
                )
            } else {
                context.getString(AppR.string.toast_title_vote_submit_failed)
            })
        )
    }
    
    /**
     * The caller's message becomes the title, and every other setting keeps its failure default.
     */
    fun showApplyDiscountError(context: Activity, message: String) {
        showFailedToast(
            context,
            message
        )
    }

    /**
     * Both a null and an empty errorMessage fall back to the generic vote-failure string. Any
     * other text is shown as given.
     */
    fun showOtpCodeFailedToast(context: Activity, errorMessage: String?) {
        showFailedToast(
            context,
            if (errorMessage.isNullOrEmpty()) {
                context.getString(AppR.string.toast_title_vote_submit_failed)
            } else {
                errorMessage
            }
        )
    }

    /**
     * Skips the success and failure styles. It uses neutral colours, icon 0, the top of the screen
     * with a spacing_normal margin, and puts the text in message rather than title.
     */
    fun showAllVotesUsedToast(context: Activity, message: String) {
        showToastMessage(
            context,
            message = message,
            cookiePosition = Gravity.TOP,
            margin = AppR.dimen.spacing_normal
        )
    }

    fun showSuccessfulComment(context: Activity) {
        showSuccessfulToast(context, context.getString(R.string.toast_title_successful_comment))
    }

    fun showSuccessfulChangePassword(context: Activity) {
        showSuccessfulToast(
            context,
            context.getString(R.string.toast_title_successful_change_password)
        )
    }

    fun showSuccessfulSetPassword(context: Activity) {
        showSuccessfulToast(
            context,
            context.getString(R.string.toast_title_successful_set_password)
        )
    }

    /**
     * A thin wrapper over showCustomToast. The caller's layout and initializer define the content,
     * and the caller picks the duration.
     */
    fun showFileAddedToDownloadList(
        context: Activity,
        @LayoutRes layoutRes: Int,
        initializer: CookieBar.CustomViewInitializer,
        duration: Long
    ) {
        showCustomToast(
            activity = context,
            layoutRes = layoutRes,
            initializer = initializer,
            duration = duration
        )
    }

    /**
     * Fills in the success icon and colours and forwards everything else. It has no duration
     * parameter, so every success toast uses showToastMessage's 2000 ms default.
     */
    fun showSuccessfulToast(
        activity: Activity,
        title: String? = null,
        message: String? = null,
        positiveActionText: String? = null,
        @DrawableRes iconRes: Int = AppR.drawable.ic_app_done_green,
        @ColorRes titleColor: Int = R.color.toastSuccessTitleColor,
        @ColorRes backgroundColor: Int = R.color.toastSuccessBackgroundColor,
        cookiePosition: Int = Gravity.TOP,
        swipeToDismiss: Boolean = false,
        autoDismiss: Boolean = true,
        @DimenRes margin: Int = 0,
        callbacks: ToastCallbacks? = null
    ) {
        showToastMessage(
            activity = activity,
            title = title,
            message = message,
            positiveActionText = positiveActionText,
            iconRes = iconRes,
            titleColor = titleColor,
            backgroundColor = backgroundColor,
            cookiePosition = cookiePosition,
            swipeToDismiss = swipeToDismiss,
            autoDismiss = autoDismiss,
            margin = margin,
            callbacks = callbacks
        )
    }

    /**
     * Mirrors showSuccessfulToast with the error icon and colours, and also forwards a duration
     * and a dismiss listener.
     */
    fun showFailedToast(
        activity: Activity,
        title: String? = null,
        message: String? = null,
        positiveActionText: String? = null,
        @DrawableRes iconRes: Int = AppR.drawable.ic_app_alert_error,
        @ColorRes titleColor: Int = R.color.toastFailTitleColor,
        @ColorRes backgroundColor: Int = R.color.toastFailedBackgroundColor,
        cookiePosition: Int = Gravity.TOP,
        swipeToDismiss: Boolean = false,
        autoDismiss: Boolean = true,
        @DimenRes margin: Int = 0,
        duration: Long = TimeUnit.SECONDS.toMillis(2),
        callbacks: ToastCallbacks? = null,
        listener: CookieBarDismissListener? = null
    ) {
        showToastMessage(
            activity = activity,
            title = title,
            message = message,
            positiveActionText = positiveActionText,
            iconRes = iconRes,
            titleColor = titleColor,
            backgroundColor = backgroundColor,
            cookiePosition = cookiePosition,
            swipeToDismiss = swipeToDismiss,
            autoDismiss = autoDismiss,
            margin = margin,
            duration = duration,
            callbacks = callbacks,
            listener = listener
        )
    }

    /**
     * The single place where a themed banner is built. Each argument goes straight to a setter on
     * one CookieBar builder, and show() then displays it on the given activity. The defaults here
     * are neutral, with icon 0 and bottom position. The success and failure wrappers override the
     * icon, colours and position.
     */
    fun showToastMessage(
        activity: Activity,
        title: String? = null,
        message: String? = null,
        positiveActionText: String? = null,
        @DrawableRes iconRes: Int = 0,
        @ColorRes titleColor: Int = R.color.primary_text,
        @ColorRes backgroundColor: Int = R.color.toastBackground,
        cookiePosition: Int = Gravity.BOTTOM,
        swipeToDismiss: Boolean = false,
        autoDismiss: Boolean = true,
        @DimenRes margin: Int = 0,
        duration: Long = TimeUnit.SECONDS.toMillis(2),
        callbacks: ToastCallbacks? = null,
        listener: CookieBarDismissListener? = null
    ) {
        CookieBar.build(activity)
            .setTitle(title)
            .setMessage(message)
            .setBackgroundColor(backgroundColor)
            .setPositiveAction(positiveActionText, callbacks)
            .setCookiePosition(cookiePosition)
            .setTitleColor(titleColor)
            .setTitleIcon(iconRes)
            .setCookiePosition(cookiePosition)
            .setSwipeToDismiss(swipeToDismiss)
            .setMargin(margin)
            .setEnableAutoDismiss(autoDismiss)
            .setDuration(duration)
            .setCookieListener(listener)
            .show()
    }

    /**
     * Sets only the layout, initializer and duration. Position, margin, colours and dismiss
     * behaviour are left to CookieBar's own defaults.
     */
    fun showCustomToast(
        activity: Activity,
        @LayoutRes layoutRes: Int,
        initializer: CookieBar.CustomViewInitializer,
        duration: Long
    ){
        CookieBar.build(activity)
            .setCustomView(layoutRes)
            .setCustomViewInitializer(initializer)
            .setDuration(duration)
            .show()
    }

    /**
     * One way to remove a banner built with autoDismiss false, such as the VPN notice.
     */
    fun hideToastMessage(context: Activity) {
        CookieBar.dismiss(context)
    }
}
