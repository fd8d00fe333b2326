/*
 * Extension functions that decide how a click on a list row is handled when its video is a live
 * stream, returning a LiveVideoListClickResult. The resolver checks in a fixed order: live-stream
 * check, sign-in, on-air state, schedule text, subscription, clickability, online-cinema flag,
 * then playability and channel id. Only the last step builds a player model.
 */
package ir.garvino.android.utils

import ir.garvino.android.data.Video
import ir.garvino.android.data.local.AppListRowModel
import ir.garvino.android.data.local.PlayerFileModel

/**
 * True only when the content is not free and hasAccess() is false.
 */
fun Video.ListModel.requiresSubscriptionForLiveAccess(): Boolean {
    return !isFreeContent && !hasAccess()
}

fun Video.DetailModel.Local.requiresSubscriptionToWatch(): Boolean {
    return !isFreeContent && !hasAccess()
}

fun AppListRowModel.VideoContent.List.isLiveItemFocusable(): Boolean {
    if (!shouldHandleAsLiveListClick()) return true
    // Live cards stay focusable so D-pad selection keeps working.
    return true
}

/**
 * Rows that are not live streams, rows on air and rows with a restriction are always clickable;
 * otherwise the overlay and toast checks decide, using their login-aware variants only when the
 * login state is given.
 */
fun AppListRowModel.VideoContent.List.isLiveItemClickable(
    isUserLoggedIn: Boolean? = null,
): Boolean {
    if (!shouldHandleAsLiveListClick()) return true

    // Live streams that are on air respond to click.
    if (isLive) return true

    // Non-playable live rows still respond to click (sign-in / subscription / unavailable message).
    if (liveItemRestriction() != null) return true

    return when {
        isUserLoggedIn != null -> {
            hasLiveAccessOverlayBlock(isUserLoggedIn) ||
                showsScheduledLiveAvailabilityToastOnClick(isUserLoggedIn)
        }
        else ->
            liveAccessOverlay() != null ||
                showsScheduledLiveAvailabilityToastOnClick()
    }
}

fun AppListRowModel.VideoContent.List.shouldHandleAsLiveListClick(): Boolean {
    return video.isLiveStream
}

fun AppListRowModel.VideoContent.List.resolveLiveVideoListItemClick(
    isUserLoggedIn: Boolean,
): LiveVideoListClickResult {
    if (!shouldHandleAsLiveListClick()) {
        return LiveVideoListClickResult.NotLiveContent
    }
    // Sign-in comes first, so a logged-out user gets RequireSignIn even for a scheduled or paid
    // item.
    if (!isUserLoggedIn) {
        return LiveVideoListClickResult.RequireSignIn
    }
    // Not on air: schedule text wins over the subscription prompt, and anything else is
    // NotPlayable.
    if (!isLive) {
        scheduledLiveAvailabilityScheduleText(isUserLoggedIn)?.let { scheduleText ->
            return LiveVideoListClickResult.ShowScheduledPlayAvailability(scheduleText)
        }
        if (video.requiresSubscriptionForLiveAccess()) {
            return LiveVideoListClickResult.RequireSubscription(video.id)
        }
        return LiveVideoListClickResult.NotPlayable
    }
    if (video.requiresSubscriptionForLiveAccess()) {
        return LiveVideoListClickResult.RequireSubscription(video.id)
    }
    if (!isLiveItemClickable()) {
        return LiveVideoListClickResult.NotPlayable
    }
    // Online-cinema items are reported as NotLiveContent so they take the caller's ordinary
    // content path.
    if (isOnlineCinema) {
        return LiveVideoListClickResult.NotLiveContent
    }
    // The channel id becomes the player id and video.id the content id; a null channel id or an
    // unplayable stream gives NotPlayable.
    return if (isLiveStreamPlayable() && channelId != null) {
        LiveVideoListClickResult.Play(
            PlayerFileModel.Live(
                id = channelId,
                posterImage = video.posterImage,
                coverImage = video.coverImage,
                name = video.formattedVideoTitle(),
                directPlaybackUrl = playbackUrl,
                contentId = video.id,
            ),
        )
    } else {
        LiveVideoListClickResult.NotPlayable
    }
}
