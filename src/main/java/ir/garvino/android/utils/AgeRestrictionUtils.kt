/*
 * Classifies live video list items and detail models by conditional flags, network state and
 * profile age to choose restriction overlays, overlay text, click blocking and scheduled-live
 * toasts. Flags arrive as a comma-separated `conditionalFlag` string, and detail models also carry
 * `conditionalFlagMap`. Restrictions are ranked blocked, then VPN, then age. Sign-in and
 * subscription overlays apply only when none of those restrictions holds.
 */
package ir.garvino.android.utils

import com.elsazo.core.R
import ir.garvino.android.CoreApplication
import ir.garvino.android.data.Video
import ir.garvino.android.data.local.AppListRowModel

private const val VPN_RESTRICTION_FLAG = "foreign_ip"
private const val IRAN_ACCESS_FLAG = "iran_access"
private const val LIVE_BLOCKED_FLAG = "blocked"

fun Video.ListModel.isAgeRestrictedForCurrentProfile(): Boolean {
    if (isLiveBlocked()) {
        return false
    }
    if (isAgeRestricted) {
        return true
    }
    // If reading the profile throws, or there is no profile, the item counts as not age
    // restricted.
    val currentProfileAge = try {
        AccountUtils.profileModel?.profileAgeType
    } catch (_: Throwable) {
        null
    } ?: return false
    return isAgeRestrictedForProfile(currentProfileAge, ageRestriction)
}

/**
 * A profile under seven has a maximum of 6, so "seven" content (7) is restricted and "three" (3)
 * is not. Adult profiles and unmapped values on either side never restrict.
 */
fun isAgeRestrictedForProfile(profileAgeType: String, restrictionAgeType: String?): Boolean {
    if (profileAgeType == ProfileAgeType.ADULT.value) return false
    val contentMinAge = restrictionAgeType.toContentMinimumAge() ?: return false
    val profileMaxAge = profileAgeType.toProfileMaximumContentAge() ?: return false
    return contentMinAge > profileMaxAge
}

fun Video.ListModel.isLiveBlocked(): Boolean = conditionalFlags().contains(LIVE_BLOCKED_FLAG)

/**
 * The iran_access flag exempts the item. Otherwise either the foreign_ip flag or the global
 * foreign-IP state restricts it.
 */
fun Video.ListModel.isLiveVpnRestricted(): Boolean {
    if (isLiveBlocked()) {
        return false
    }
    if (hasIranAccess()) {
        return false
    }
    return hasForeignIpConditionalFlag() || NetworkRestrictionState.isForeignIp
}

fun AppListRowModel.VideoContent.List.liveItemRestriction(): LiveItemRestriction? {
    if (!isLiveRelatedContent()) {
        return null
    }
    // The order of the branches sets priority, so a blocked item that is also VPN restricted
    // reports BLOCKED.
    return when {
        video.isLiveBlocked() -> LiveItemRestriction.BLOCKED
        video.isLiveVpnRestricted() -> LiveItemRestriction.VPN
        video.isAgeRestrictedForCurrentProfile() -> LiveItemRestriction.AGE
        else -> null
    }
}

/**
 * The Boolean is read as the sign-in state. A signed-out user is always blocked, free content
 * never is, and anything else is blocked when there is no access.
 */
fun AppListRowModel.VideoContent.List.hasLiveAccessOverlayBlock(isSignedIn: Boolean): Boolean {
    if (!isLiveRelatedContent()) {
        return false
    }
    if (!isSignedIn) {
        return true
    }
    if (video.isFreeContent) {
        return false
    }
    return !video.hasAccess()
}

/**
 * Returns null whenever a restriction applies, so restriction overlays take precedence over access
 * overlays. The override replaces the AccountUtils sign-in lookup.
 */
fun AppListRowModel.VideoContent.List.liveAccessOverlay(
    isSignedInOverride: Boolean? = null
): LiveItemAccessOverlay? {
    if (!isLiveRelatedContent()) return null
    if (liveItemRestriction() != null) return null

    val isSignedIn = isSignedInOverride ?: AccountUtils.isUserSignedIn()
    if (!isSignedIn) return LiveItemAccessOverlay.SIGN_IN
    if (video.isFreeContent) return null
    if (!video.hasAccess()) return LiveItemAccessOverlay.SUBSCRIPTION
    return null
}

fun AppListRowModel.VideoContent.List.showsLiveRestrictionOverlay(
    isSignedInOverride: Boolean? = null
): Boolean = liveItemRestriction() != null || liveAccessOverlay(isSignedInOverride) != null

fun LiveItemRestriction.overlayTextRes(): Int = when (this) {
    LiveItemRestriction.BLOCKED -> R.string.live_blocked_restriction_label
    LiveItemRestriction.AGE -> R.string.live_age_restriction_label
    LiveItemRestriction.VPN -> R.string.live_vpn_restriction_label
}

fun AppListRowModel.VideoContent.List.liveRestrictionDisplayText(
    isSignedInOverride: Boolean? = null
): String = when (val restriction = liveItemRestriction()) {
    // A non-blank server description replaces the default blocked label, and the same applies to
    // the sign-in and subscription texts below.
    LiveItemRestriction.BLOCKED ->
        video.conditionalFlagDescription?.takeIf { it.isNotBlank() }
            ?: CoreApplication.application.getString(R.string.live_blocked_restriction_label)
    LiveItemRestriction.AGE,
    LiveItemRestriction.VPN -> {
        CoreApplication.application.getString(restriction.overlayTextRes())
    }
    null -> when (liveAccessOverlay(isSignedInOverride)) {
        LiveItemAccessOverlay.SIGN_IN ->
            video.conditionalFlagDescription?.takeIf { it.isNotBlank() }
                ?: CoreApplication.application.getString(R.string.button_login_and_play)
        LiveItemAccessOverlay.SUBSCRIPTION ->
            video.conditionalFlagDescription?.takeIf { it.isNotBlank() }
                ?: CoreApplication.application.getString(R.string.button_purchase_package_and_watch)
        // With no restriction and no access overlay, the text is an empty string.
        null -> ""
    }
}

/**
 * Always uses the live sign-in state, with no override.
 */
fun AppListRowModel.VideoContent.List.liveRestrictionOverlayText(): String =
    liveRestrictionDisplayText()

/**
 * Only restrictions block clicks. Sign-in and subscription overlays leave the item clickable.
 */
fun AppListRowModel.VideoContent.List.liveRestrictionOverlayBlocksClick(): Boolean =
    liveItemRestriction() != null

/**
 * True for a live stream that is not live yet but has a non-blank start time.
 */
fun AppListRowModel.VideoContent.List.isScheduledFutureLiveStream(): Boolean =
    video.isLiveStream && !isLive && !startTime.isNullOrBlank()

/** Future live channel playable by entitlement. */
fun AppListRowModel.VideoContent.List.showsScheduledLiveAvailabilityToastOnClick(
    hasAccessOverride: Boolean? = null
): Boolean {
    if (!isScheduledFutureLiveStream()) return false
    if (liveItemRestriction() != null) return false
    // With an override, the override is passed as the sign-in flag to hasLiveAccessOverlayBlock.
    // Without one, the full liveAccessOverlay check decides.
    return if (hasAccessOverride != null) {
        !hasLiveAccessOverlayBlock(hasAccessOverride)
    } else {
        liveAccessOverlay() == null
    }
}

fun AppListRowModel.VideoContent.List.scheduledLiveAvailabilityScheduleText(
    hasAccessOverride: Boolean?
): String? {
    // Returns null when no toast would be shown, so callers can skip formatting the time.
    if (!showsScheduledLiveAvailabilityToastOnClick(hasAccessOverride)) return null
    return CoreTimeUtils.formatLiveChannelScheduleText(startTime)
}

fun scheduledLiveAvailabilityToastMessage(scheduleText: String): String =
    CoreApplication.application.getString(
        R.string.live_scheduled_play_availability_toast,
        scheduleText
    )

fun Video.ListModel.hasForeignIpConditionalFlag(): Boolean =
    conditionalFlags().contains(VPN_RESTRICTION_FLAG)

fun Video.ListModel.hasIranAccess(): Boolean =
    conditionalFlags().contains(IRAN_ACCESS_FLAG)

/**
 * For example, "blocked, foreign_ip" becomes {"blocked","foreign_ip"} and null becomes an empty
 * set. Matching is case-sensitive here.
 */
fun Video.ListModel.conditionalFlags(): Set<String> {
    return conditionalFlag
        ?.split(",")
        ?.map(String::trim)
        ?.toSet()
        .orEmpty()
}

fun Video.DetailModel.Local.isVpnRestricted(): Boolean {
    if (hasIranAccessExemption()) {
        return false
    }
    return hasConditionalFlag(VPN_RESTRICTION_FLAG) || NetworkRestrictionState.isForeignIp
}

fun Video.DetailModel.Local.hasIranAccessExemption(): Boolean = hasConditionalFlag(IRAN_ACCESS_FLAG)

/**
 * The flag map is checked first. The comma list is then matched ignoring case, unlike
 * conditionalFlags.
 */
fun Video.DetailModel.Local.hasConditionalFlag(flag: String): Boolean {
    if (conditionalFlagMap.contains(flag)) {
        return true
    }
    return conditionalFlag
        ?.split(",")
        ?.map(String::trim)
        .orEmpty()
        .any { it.equals(flag, ignoreCase = true) }
}

fun AppListRowModel.VideoContent.List.isLiveRelatedContent(): Boolean =
    video.isLiveStream

/**
 * Maps a content rating to its minimum viewer age. "adult" maps to 17 and "not_set" maps to null.
 */
fun String?.toContentMinimumAge(): Int? {
    return when (this) {
        "toddlers" -> 0
        "three" -> 3
        "seven" -> 7
        "twelve" -> 12
        "thirteen" -> 13
        "fifteen" -> 15
        "eighteen" -> 18
        "adult" -> 17
        "not_set" -> null
        else -> null
    }
}

/**
 * Maps a profile age type to the highest content age it may watch. Adult and unknown types map to
 * null.
 */
fun String.toProfileMaximumContentAge(): Int? {
    return when (this) {
        ProfileAgeType.UNDER_3.value -> 2
        ProfileAgeType.UNDER_7.value -> 6
        ProfileAgeType.UNDER_12.value -> 11
        ProfileAgeType.UNDER_15.value -> 14
        ProfileAgeType.ADULT.value -> null
        else -> null
    }
}
