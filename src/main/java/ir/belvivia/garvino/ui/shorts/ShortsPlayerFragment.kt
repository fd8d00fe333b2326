/*
 * Runs a vertical pager of short clips in which a single shared player fragment is moved into
 * whichever page is active, and a poster image covers it until the first frame renders or playback
 * fails. Each feed state from the view model resets the clip list and start index and refills the
 * adapter. Page selection then goes through switchToPosition, which loads the clip and can resume
 * the clip just left. Restrictions from the view model show an overlay that hides and pauses the
 * player. A one-time onboarding hint holds back autoplay until a tap or a five-second timeout
 * dismisses it.
 */
package ir.belvivia.garvino.ui.shorts

import android.animation.ObjectAnimator
import android.graphics.Color
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.util.TypedValue
import android.view.View
import android.view.ViewGroup
import android.view.animation.LinearInterpolator
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.WindowInsetsControllerCompat
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import ir.garvino.android.data.local.PlayerFileModel
import ir.garvino.android.data.local.UiActions
import ir.garvino.android.utils.AccountUtils
import ir.garvino.android.utils.ConfigUtils
import ir.belvivia.garvino.NavGraphDirections
import ir.belvivia.garvino.R
import ir.belvivia.garvino.databinding.FragmentShortsPlayerBinding
import ir.belvivia.garvino.ui.base.BaseFragment
import ir.belvivia.garvino.utils.DialogUtils
import ir.belvivia.garvino.utils.ToastUtils
import ir.belvivia.garvino.viewmodel.ShortsEpisodePickerSeason
import ir.belvivia.garvino.viewmodel.ShortsPlaybackRestriction
import ir.belvivia.garvino.viewmodel.ShortsPlayerViewModel
import ir.belvivia.garvino.viewmodel.factory.ShortsPlayerViewModelFactory

class ShortsPlayerFragment :
    BaseFragment<FragmentShortsPlayerBinding, ShortsPlayerViewModel>() {

    /**
     * Lazy, so the adapter is built on first use; the adapter calls onPageBound when a page binds,
     * and that is where the active page receives the player.
     */
    private val pagerAdapter: ShortsClipPagerAdapter by lazy {
        ShortsClipPagerAdapter(::onPageBound)
    }

    private lateinit var videoId: String
    private lateinit var shortIdsInRow: Array<String>
    /**
     * Replaced wholesale by each feed state; index lookups elsewhere assume activePosition refers
     * to this list.
     */
    private var clips: List<PlayerFileModel.Video.Movie> = emptyList()
    private var activePosition = RecyclerView.NO_POSITION

    /**
     * The one player shared by all pages, created on the first unrestricted active page. Its view
     * is reparented between page holders instead of being recreated per clip.
     */
    private var playerFragment: ShortsClipPlayerFragment? = null
    private var activePosterView: View? = null
    /**
     * One-step memory of the clip just left. Example: leaving clip A at 12000 ms for B stores (A,
     * 12000); swiping back to A resumes at 12000, but moving on from B to C overwrites it with B's
     * position.
     */
    private var lastExitedClipId: String? = null
    private var lastExitedPositionMs = 0L

    private var episodePickerSeasons: List<ShortsEpisodePickerSeason> = emptyList()
    /**
     * Read only when the player is first created, because it is passed into newInstance.
     */
    private var hasEpisodePicker = false

    /**
     * Pending is recomputed on every feed state, but dismissed is never reset, so dismissal runs
     * at most once per fragment instance.
     */
    private var onboardingHintPending = false
    private var onboardingHintDismissed = false
    private var onboardingHintProgressAnimator: ObjectAnimator? = null
    /**
     * Remembers which position the restriction overlay was shown for, so hidePlaybackRestriction
     * can tell whether it was lifted on the same clip.
     */
    private var restrictedPosition = RecyclerView.NO_POSITION

    private val onboardingHintTimeoutRunnable = Runnable { dismissOnboardingHint() }
    // The timeout is posted here rather than on the overlay: by onDestroyView the overlay is
    // already detached, and View.removeCallbacks on a detached view does not reach its handler.
    private val onboardingHintHandler = Handler(Looper.getMainLooper())

    /**
     * Must run before generateViewModel, since that reads the lateinit videoId and shortIdsInRow.
     */
    override fun gatherDataFromArgument(arguments: Bundle?) {
        if (arguments != null) {
            val args = ShortsPlayerFragmentArgs.fromBundle(arguments)
            videoId = args.videoId
            shortIdsInRow = args.shortIdsInRow
        } else {
            onArgumentsNotProvided()
        }
    }

    override fun generateViewModel(): ShortsPlayerViewModel {
        return ViewModelProvider(
            this,
            ShortsPlayerViewModelFactory(
                requireActivity().application, videoId, shortIdsInRow.toList()
            )
        ).get(ShortsPlayerViewModel::class.java)
    }

    override fun getLayoutResource(): Int = R.layout.fragment_shorts_player

    /**
     * Both navigation branches pop this screen first, so going back from the target does not
     * return to the shorts player.
     */
    override fun handleUiAction(uiAction: UiActions) {
        when (uiAction) {
            is UiActions.VideoDetail.NavigateToPackagesList -> {
                findNavController().apply {
                    popBackStack()
                    navigate(
                        NavGraphDirections.actionGlobalPackagesListFragment()
                            .setVideoId(uiAction.videoId)
                    )
                }
            }
            is UiActions.VideoDetail.NavigateToSignIn -> {
                findNavController().apply {
                    popBackStack()
                    navigate(R.id.action_global_signInFragment)
                }
            }
            else -> super.handleUiAction(uiAction)
        }
    }

    override fun doOtherTasks() {
        // Guests leave before the pager is set up or observers attach, so nothing below runs for
        // them.
        if (!AccountUtils.isUserSignedIn()) {
            findNavController().apply {
                popBackStack()
                navigate(R.id.action_global_signInFragment)
            }
            return
        }

        viewDataBinding.shortsPager.apply {
            orientation = ViewPager2.ORIENTATION_VERTICAL
            // Keeps one page on each side laid out, so neighbouring posters are ready while
            // swiping.
            offscreenPageLimit = 1
            adapter = pagerAdapter
            registerOnPageChangeCallback(pageChangeCallback)
        }

        viewDataBinding.onboardingHintOverlay.setOnClickListener {
            dismissOnboardingHint()
        }

        observe()
    }

    override fun setViewNeededData() {}

    override fun onResume() {
        super.onResume()
        // The status bar is hidden only while the screen is resumed, and onPause shows it again.
        statusBarController()?.hide(WindowInsetsCompat.Type.statusBars())
    }

    override fun onPause() {
        super.onPause()
        statusBarController()?.show(WindowInsetsCompat.Type.statusBars())
    }

    override fun onDestroyView() {
        // Stops the hint timeout and progress animation before the binding goes away, so
        // dismissOnboardingHint cannot run against a destroyed view.
        onboardingHintHandler.removeCallbacks(onboardingHintTimeoutRunnable)
        onboardingHintProgressAnimator?.cancel()
        onboardingHintProgressAnimator = null
        super.onDestroyView()
    }

    private fun statusBarController(): WindowInsetsControllerCompat? =
        activity?.window?.let {
            WindowInsetsControllerCompat(it, it.decorView)
        }

    private fun observe() {
        // A null restriction means the current clip is playable, so the overlay is cleared.
        viewModel.playbackRestriction.observe(viewLifecycleOwner) { restriction ->
            if (restriction != null) {
                showPlaybackRestriction(restriction)
            } else {
                hidePlaybackRestriction()
            }
        }

        viewModel.feedState.observe(viewLifecycleOwner) { state ->
            episodePickerSeasons = state.episodePickerSeasons
            hasEpisodePicker = state.isEpisodePicker
            clips = state.clips
            // activePosition is set to startIndex before setCurrentItem. The onPageSelected this
            // triggers then hits switchToPosition's equality check and does nothing, so the view
            // model is told about the start clip explicitly below.
            activePosition = state.startIndex

            onboardingHintPending = !ConfigUtils.hasSeenShortsOnboardingHint()
            viewDataBinding.shortsPager.isUserInputEnabled = true

            pagerAdapter.submitClips(state.clips)
            viewDataBinding.shortsPager.setCurrentItem(state.startIndex, false)
            viewModel.onActiveClipChanged(state.startIndex)

            // The hint appears only when the start clip is unrestricted. It is marked seen as it
            // is shown, so it never repeats even if the user leaves before dismissing it.
            if (onboardingHintPending && viewModel.restrictionFor(state.startIndex) == null) {
                ConfigUtils.setShortsOnboardingHintSeen()
                showOnboardingHint()
            }
        }
    }

    private fun showPlaybackRestriction(restriction: ShortsPlaybackRestriction) {
        // Records the position where the restriction appeared, for the same-clip check in
        // hidePlaybackRestriction.
        restrictedPosition = activePosition
        val message = restriction.fallbackMessage
        val danaFont = ResourcesCompat.getFont(requireContext(), com.elsazo.core.R.font.dana_medium)
        viewDataBinding.playbackRestrictionMessage.apply {
            text = message
            visibility = View.VISIBLE
            setTextColor(Color.WHITE)
            setTextSize(
                TypedValue.COMPLEX_UNIT_PX,
                resources.getDimension(R.dimen.subtitle_text_small)
            )
            typeface = danaFont
            bringToFront()
        }
        viewDataBinding.playbackRestrictionAction.apply {
            // The button appears only when the restriction asks for one. Otherwise its listener is
            // removed as well, so a hidden button keeps no purchase handler.
            if (restriction.showsActionButton) {
                visibility = View.VISIBLE
                text = restriction.actionButtonFallback
                icon = null
                typeface = danaFont
                setTextColor(
                    ContextCompat.getColor(
                        context,
                        com.elsazo.core.R.color.appCodGray,
                    )
                )
                backgroundTintList = ContextCompat.getColorStateList(
                    context,
                    com.elsazo.core.R.color.buttonPrimaryTypeBDarkBackground
                )
                setOnClickListener {
                    viewModel.onPurchasePackageSelected()
                }
                bringToFront()
            } else {
                visibility = View.GONE
                setOnClickListener(null)
            }
        }
        // Brought to front and raised in elevation and translationZ so it draws above the pager
        // pages and the player view moved into them.
        viewDataBinding.playbackRestrictionOverlay.apply {
            visibility = View.VISIBLE
            bringToFront()
            elevation = 32f
            translationZ = 32f
            requestLayout()
            invalidate()
        }
        playerFragment?.let { fragment ->
            // Hide and pause the shared player while the clip is restricted.
            fragment.view?.visibility = View.GONE
            fragment.pauseClip()
        }
        // Hides the hint directly without calling dismiss, so a posted timeout still fires later.
        // Its restriction check then keeps the player paused.
        viewDataBinding.onboardingHintOverlay.visibility = View.GONE
        viewDataBinding.shortsPager.isUserInputEnabled = true
        if (restriction is ShortsPlaybackRestriction.Vpn) {
            (activity as? AppCompatActivity)?.let { ToastUtils.showVpnRestrictedToast(it) }
        }
    }

    private fun hidePlaybackRestriction() {
        // Example: a restriction shown at position 2 and lifted while still on 2 reloads clip 2
        // from the start with autoplay. If the user has moved to 3, switchToPosition has already
        // handled that page, so nothing is reloaded.
        val clearedInPlace = restrictedPosition != RecyclerView.NO_POSITION &&
            restrictedPosition == activePosition
        restrictedPosition = RecyclerView.NO_POSITION
        viewDataBinding.playbackRestrictionOverlay.visibility = View.GONE
        viewDataBinding.playbackRestrictionAction.setOnClickListener(null)
        playerFragment?.view?.visibility = View.VISIBLE
        viewDataBinding.shortsPager.isUserInputEnabled = true
        if (clearedInPlace) {
            clips.getOrNull(activePosition)?.let { clip ->
                ensurePlayerFragment(clip, autoPlay = true)
                // Moves the player view into the active page, retrying once after a pass if that
                // page's holder is not laid out yet.
                findActiveViewHolder()
                playerFragment?.loadClip(clip, null)
            }
        }
    }

    private fun showOnboardingHint() {
        val overlay = viewDataBinding.onboardingHintOverlay
        overlay.alpha = 0f
        overlay.visibility = View.VISIBLE
        overlay.animate()
            .alpha(1f)
            .setDuration(300L)
            .start()

        // The timeout and the progress animation both last 5000 ms, so the bar fills exactly as
        // the hint dismisses itself.
        onboardingHintHandler.postDelayed(onboardingHintTimeoutRunnable, 5000)

        val progressBar = viewDataBinding.onboardingHintProgress
        progressBar.progress = 0
        onboardingHintProgressAnimator = ObjectAnimator.ofInt(
            progressBar,
            "progress",
            0,
            progressBar.max
        ).apply {
            duration = 5000
            interpolator = LinearInterpolator()
            start()
        }
    }

    private fun dismissOnboardingHint() {
        // Tapping and the timeout can both call this; the flag makes the second call a no-op.
        if (onboardingHintDismissed) return
        onboardingHintDismissed = true

        val overlay = viewDataBinding.onboardingHintOverlay
        onboardingHintHandler.removeCallbacks(onboardingHintTimeoutRunnable)
        overlay.animate()
            .alpha(0f)
            .setDuration(300L)
            .withEndAction {
                // Set only when the fade ends, so the overlay stays visible for the full 300 ms
                // fade-out.
                overlay.visibility = View.GONE
            }
            .start()
        onboardingHintProgressAnimator?.cancel()

        val pendingPlayback = playerFragment
        // While the hint was pending, the player was created with autoPlay false, so playback
        // starts here. It starts only if the active clip is not restricted.
        if (pendingPlayback != null && viewModel.restrictionFor(activePosition) == null) {
            pendingPlayback.resumeClip()
        }
    }

    fun onEmbeddedSignInRequested() {
        findNavController().apply {
            popBackStack()
            navigate(R.id.action_global_signInFragment)
        }
    }

    fun onEmbeddedPurchaseRequired() {
        // Passes activePosition so the view model can attach the rejection to the clip on screen.
        viewModel.onServerRejectedPlayback(activePosition)
    }

    private fun onPageBound(position: Int, holder: ShortsClipPagerAdapter.PosterViewHolder) {
        // Only the active page hosts the player; other pages that bind keep just their poster.
        if (position != activePosition) return
        // For a restricted active page the player is paused and hidden, so the restriction overlay
        // and poster stay on top.
        if (viewModel.restrictionFor(position) != null) {
            playerFragment?.let { fragment ->
                fragment.pauseClip()
                fragment.view?.visibility = View.GONE
            }
            return
        }
        // Autoplay is held back while the onboarding hint is pending; dismissOnboardingHint starts
        // playback instead.
        ensurePlayerFragment(clips[position], autoPlay = !onboardingHintPending)
        movePlayerInto(holder)
    }

    private fun ensurePlayerFragment(
        clip: PlayerFileModel.Video.Movie,
        autoPlay: Boolean
    ) {
        val existing = playerFragment
        if (existing == null) {
            val created = ShortsClipPlayerFragment.newInstance(clip, autoPlay, hasEpisodePicker)
            playerFragment = created
            // commitNow makes the fragment's view exist at once, so movePlayerInto can reparent it
            // right after this call. The listeners are attached once, for the player's whole life.
            childFragmentManager.beginTransaction()
                .add(R.id.shortsPlayerParkingContainer, created)
                .commitNow()
            created.onClipEndedListener = { onClipEnded() }
            created.onEpisodeListRequested = { onEpisodeListRequested() }
            created.onFirstFrameRendered = { onActiveClipFirstFrameRendered() }
            // A failed playback also fades the poster, the same as a rendered first frame.
            created.onPlaybackFailed = { onActiveClipFirstFrameRendered() }
            created.onBackRequested = { findNavController().popBackStack() }
        } else {
            // Player already exists; make sure it's visible again.
            existing.view?.visibility = View.VISIBLE
        }
    }

    private fun movePlayerInto(holder: ShortsClipPagerAdapter.PosterViewHolder) {
        val fragment = playerFragment ?: return
        val fragmentView = fragment.view ?: return
        // Detach the player view from its current parent and move it into this page.
        (fragmentView.parent as? ViewGroup)?.removeView(fragmentView)
        holder.binding.playerHost.addView(fragmentView)

        val poster = holder.binding.posterImage
        // Cancels any fade left from the previous clip and shows the poster fully opaque above the
        // player until the next first frame.
        poster.animate().cancel()
        poster.alpha = 1f
        poster.visibility = View.VISIBLE
        poster.bringToFront()
        activePosterView = holder.binding.posterImage
    }

    private fun onActiveClipFirstFrameRendered() {
        val poster = activePosterView ?: return
        poster.animate()
            .alpha(0f)
            .setDuration(150)
            .withEndAction { poster.visibility = View.GONE }
            .start()
    }

    private fun findActiveViewHolder(
        position: Int = activePosition,
        retryIfMissing: Boolean = true
    ) {
        val targetPosition = position
        // ViewPager2's first child is its internal RecyclerView, which owns the page holders.
        val recycler = viewDataBinding.shortsPager.getChildAt(0) as? RecyclerView ?: return
        val holder = recycler.findViewHolderForAdapterPosition(targetPosition)
                as? ShortsClipPagerAdapter.PosterViewHolder
        if (holder != null) {
            movePlayerInto(holder)
            return
        }
        // Retries at most once: the posted call passes retryIfMissing false, so a page that never
        // appears is simply skipped.
        if (retryIfMissing) {
            viewDataBinding.shortsPager.post {
                findActiveViewHolder(targetPosition, retryIfMissing = false)
            }
        }
    }

    private fun switchToPosition(newPosition: Int) {
        if (newPosition == activePosition) return
        val previousClip = clips.getOrNull(activePosition)
        // Read before any loadClip, so it is the playback position of the clip being left.
        val currentPositionMs = playerFragment?.currentPositionMs() ?: 0L
        val targetClip = clips[newPosition]
        // The resume position is taken from the old memory before that memory is overwritten
        // below; swapping these steps would resume the clip being left instead.
        val resumePositionMs = if (targetClip.id == lastExitedClipId) {
            lastExitedPositionMs
        } else {
            null
        }
        lastExitedClipId = previousClip?.id
        lastExitedPositionMs = currentPositionMs
        activePosition = newPosition
        viewModel.onActiveClipChanged(newPosition)
        val isRestricted = viewModel.restrictionFor(newPosition) != null
        val fragment = playerFragment
        if (fragment == null) {
            // With no player yet and a restricted target, nothing is created; a later unrestricted
            // page creates it.
            if (isRestricted) return
            val recycler = viewDataBinding.shortsPager.getChildAt(0) as? RecyclerView
            val holder = recycler
                ?.findViewHolderForAdapterPosition(newPosition)
                    as? ShortsClipPagerAdapter.PosterViewHolder
            ensurePlayerFragment(targetClip, autoPlay = true)
            if (holder != null) {
                movePlayerInto(holder)
            } else {
                viewDataBinding.shortsPager.post {
                    findActiveViewHolder(newPosition)
                }
            }
            // ensurePlayerFragment has just assigned playerFragment, so the non-null assertion
            // refers to the newly created player.
            playerFragment!!.loadClip(targetClip, resumePositionMs)
            return
        }

        // Reparenting is posted so the pager can finish laying out the newly selected page first.
        viewDataBinding.shortsPager.post {
            findActiveViewHolder(newPosition)
        }
        if (isRestricted) {
            fragment.pauseClip()
            fragment.view?.visibility = View.GONE
        } else {
            fragment.view?.visibility = View.VISIBLE
            fragment.loadClip(targetClip, resumePositionMs)
        }
    }

    private fun onClipEnded() {
        val next = activePosition + 1
        // On the last clip playback just stops; it does not wrap around.
        if (next >= clips.size) return
        viewDataBinding.shortsPager.setCurrentItem(next, true)
    }

    private fun onEpisodeListRequested() {
        val currentIndex = activePosition
        val fragment = playerFragment!!
        // Captured before the pause, so dismissing the picker restores the earlier play or pause
        // state.
        val wasPlaying = fragment.isClipWantingToPlay()
        fragment.pauseClip()

        var episodeChanged = false

        DialogUtils.showShortsEpisodePicker(
            context = requireContext(),
            lifecycleOwner = viewLifecycleOwner,
            seasons = episodePickerSeasons,
            selectedPosition = currentIndex,
            videoInfo = viewModel.videoInfo,
            onEpisodeSelected = { newIndex ->
                if (newIndex != currentIndex) {
                    // Picking another episode moves the pager, and switchToPosition loads that
                    // clip; the flag then stops onDismissed from resuming playback as well.
                    episodeChanged = true
                }
                viewDataBinding.shortsPager.setCurrentItem(newIndex, true)
            },
            onBookmarkClicked = { viewModel.onBookmarkSelected() },
            onLikeClicked = { viewModel.onLikeVideoClicked() },
            onDislikeClicked = { viewModel.onDisLikeVideoClicked() },
            onDismissed = {
                // Resume only if no other episode was picked from the list
                if (!episodeChanged && wasPlaying && viewModel.restrictionFor(activePosition) == null) {
                    playerFragment?.resumeClip()
                }
            }
        )
    }

    private val pageChangeCallback =
        object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                // Ignores selections outside the current list, such as before the first feed state
                // arrives.
                if (position !in clips.indices) return
                switchToPosition(position)
            }

            override fun onPageScrollStateChanged(state: Int) {
                super.onPageScrollStateChanged(state)
                // When a drag starts, the next clip is prefetched; only the forward neighbour is
                // fetched, so swiping back gets no prefetch.
                if (state == ViewPager2.SCROLL_STATE_DRAGGING) {
                    val fragment = playerFragment ?: return
                    clips.getOrNull(activePosition + 1)?.let { fragment.prefetchClip(it) }
                }
            }
        }

    companion object
}
