/*
 * Drives a media3 ExoPlayer from the view model's PlayerState LiveData. Each Preparing state
 * releases the old player and builds a new one through one of three builders: plain, the app's own
 * VAST overlay, or IMA ad insertion. Stop and Error stop the player and drop the overlay
 * controller, and NeedToPrepare releases the player. One shared Player.Listener turns playback
 * changes into Buffering, Playing, Pause or Done reports, except while an ad runs on the content
 * player or an Error state stands. A main-thread ticker started in doOtherTasks reports the
 * position each second until onDestroyView, which saves the content position and releases
 * everything.
 */
package dev.elsazo.android.player.ui;

import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwnerKt;
import androidx.media3.common.MediaItem;
import androidx.media3.common.PlaybackException;
import androidx.media3.common.Player;
import androidx.media3.exoplayer.DefaultLoadControl;
import androidx.media3.exoplayer.ExoPlayer;
import androidx.media3.exoplayer.LoadControl;
import androidx.media3.exoplayer.ima.ImaAdsLoader;
import androidx.media3.exoplayer.source.DefaultMediaSourceFactory;
import androidx.media3.exoplayer.source.MediaSource;
import androidx.media3.ui.PlayerView;

import java.util.List;

import dev.elsazo.android.data.ElsazoUiAction;
import dev.elsazo.android.player.R;
import dev.elsazo.android.player.data.PlayerState;
import dev.elsazo.android.player.utils.CustomPolicy;
import dev.elsazo.android.player.utils.ExoPlayerReleaseGuard;
import dev.elsazo.android.player.vast.VastAdOverlayController;
import dev.elsazo.android.player.vast.VastFeatureFlags;
import dev.elsazo.android.player.viewmodel.ElsazoPlayerViewModel;
import dev.elsazo.android.ui.ElsazoFragment;
import kotlin.jvm.internal.Ref;

/**
 * Base of the player screens. Builds a player for each Preparing state of the view model (plain,
 * with the app's own VAST ads, or with IMA ads), reports the player's states, errors and position
 * back to it, and applies its speed and seek requests. The player is released with the view; a
 * file that was playing is prepared again at its position when the view comes back.
 */
public abstract class ElsazoPlayerFragment<A extends ElsazoUiAction, VB extends ViewDataBinding,
        VM extends ElsazoPlayerViewModel> extends ElsazoFragment<A, VB, VM>
        implements VastAdOverlayController.Listener {

    /**
     * Ticker period: 1000 ms gives one position report per second while content plays.
     */
    private static final long POSITION_INTERVAL_MS = 1000L;

    /**
     * Null before the first Preparing state and after releasePlayer.
     */
    @Nullable
    private ExoPlayer player;
    /**
     * Set only on the app's own VAST path (an ads url with IMA off); while it exists it takes part
     * in ad checks and error suppression.
     */
    @Nullable
    private VastAdOverlayController vastController;
    /**
     * Set only on the IMA path; releasePlayer detaches it from the player before releasing it.
     */
    @Nullable
    private ImaAdsLoader imaAdsLoader;

    private final Handler positionHandler = new Handler(Looper.getMainLooper());
    /**
     * Reposts itself after every run, so it keeps going until removeCallbacks in onDestroyView; it
     * reports only while content, not an ad, is playing.
     */
    private final Runnable positionTicker = new Runnable() {
        @Override
        public void run() {
            if (player != null && player.isPlaying() && !isPlayingAd()) {
                onPlaybackCurrentPositionChanged(player.getCurrentPosition());
            }
            positionHandler.postDelayed(this, POSITION_INTERVAL_MS);
        }
    };

    private final Player.Listener playerListener = new Player.Listener() {
        @Override
        public void onPlaybackStateChanged(int playbackState) {
            reportPlayerState();
            // READY on content with the VAST overlay hands the controller the content duration,
            // then starts its mid-roll monitoring.
            if (playbackState == Player.STATE_READY && vastController != null && !isPlayingAd()) {
                vastController.setContentDurationMs(player.getDuration());
                vastController.startMidRollMonitoring();
            } else if (playbackState == Player.STATE_ENDED && vastController != null && !isPlayingAd()) {
                vastController.playPostRollIfAvailable();
            }
        }

        @Override
        public void onPlayWhenReadyChanged(boolean playWhenReady, int reason) {
            reportPlayerState();
        }

        @Override
        public void onPlayerError(@NonNull PlaybackException error) {
            // Errors raised while the controller plays an ad on the content player are neither
            // logged nor shown here.
            if (vastController != null && vastController.isUsingContentPlayerForAd()) return;
            getViewModel().sendPlaybackErrorLog(error);
            getViewModel().displayPlayerExceptionMessage(error);
        }
    };

    /** The view the player is shown in. */
    public abstract PlayerView getPlayerView();

    /** How far the rewind and forward buttons seek. */
    public long getPlayerSeekIncrementMs() {
        // Ten seconds; subclasses may override.
        return 10_000L;
    }

    public LoadControl getLoadControl() {
        // Min buffer 15 s, max 50 s; playback starts after 2 s buffered, or 4 s after a rebuffer.
        return new DefaultLoadControl.Builder()
                .setBufferDurationsMs(15_000, 50_000, 2_000, 4_000)
                .build();
    }

    /** Shows the built player; screens add their own listeners and views. */
    public void setPlayer(ExoPlayer exoPlayer) {
        // preparePlayer calls this after the listener, speed and play-when-ready are set, and
        // before the media source is set.
        getPlayerView().setPlayer(exoPlayer);
    }

    /** The close button of an ad was tapped. */
    public void onVastAdBackRequested() {
    }

    public void onAdPlaybackBegan() {
    }

    public void onAdPlaybackEnded() {
    }

    /** Called every second while the file plays, with its position in ms. */
    public void onPlaybackCurrentPositionChanged(@Nullable Long currentPosition) {
        // A null position is dropped.
        if (currentPosition != null) getViewModel().onAdsPlaybackPosition(currentPosition);
    }

    public boolean isPlayingAd() {
        // True for an ad inserted into the content player (IMA) or an ad playing in the VAST
        // overlay.
        return (player != null && player.isPlayingAd())
                || (vastController != null && vastController.isAdPlaying());
    }

    public void pausePlayer() {
        // Both the overlay ad and the content are paused, so neither keeps playing while the other
        // is paused.
        if (vastController != null) vastController.pause();
        if (player != null) player.pause();
    }

    public void resumePlayer() {
        if (vastController != null) vastController.resume();
        if (player != null) player.play();
    }

    @Override
    public void startObserving() {
        // super runs first so the base observers are registered before these.
        super.startObserving();
        VM viewModel = getViewModel();
        // Tied to the view lifecycle, so these observers go away with the view and come back with
        // the next one.
        viewModel.getState().observe(getViewLifecycleOwner(), this::onStateChanged);
        viewModel.getPlaybackSpeed().observe(getViewLifecycleOwner(), speed -> {
            // Without a player the speed is not applied here; preparePlayer gives each new player
            // the current speed.
            if (player != null) player.setPlaybackSpeed(speed.getValue());
        });
        viewModel.getSeekToPositionLiveData().observe(getViewLifecycleOwner(), position -> {
            if (player != null && position != null) player.seekTo(position);
        });
        viewModel.getReplayButtonVisibility().observe(getViewLifecycleOwner(), visibility -> {
            // The replay button is looked up by the media3 id; a layout without one is skipped.
            View replay = getViewDataBinding().getRoot().findViewById(R.id.exo_replay);
            if (replay != null) replay.setVisibility(visibility);
        });
    }

    @Override
    public void doOtherTasks() {
        // Replay seeks to 0 and plays, and does nothing while no player exists.
        View replay = getViewDataBinding().getRoot().findViewById(R.id.exo_replay);
        if (replay != null) {
            replay.setOnClickListener(view -> {
                if (player == null) return;
                player.seekTo(0L);
                player.play();
            });
        }
        // The first tick comes one interval after this call.
        positionHandler.postDelayed(positionTicker, POSITION_INTERVAL_MS);
    }

    @Override
    public void onDestroyView() {
        // The ticker is stopped first so it does not run against a released player.
        positionHandler.removeCallbacks(positionTicker);
        // No position is saved while an ad is playing.
        if (player != null && !isPlayingAd()) {
            getViewModel().onPlayerReleased(player.getCurrentPosition());
        }
        releasePlayer();
        super.onDestroyView();
    }

    private void onStateChanged(PlayerState state) {
        // Each Preparing state builds a new player; NeedToPrepare only releases it, so the next
        // Preparing starts fresh.
        if (state instanceof PlayerState.Preparing) {
            preparePlayer((PlayerState.Preparing) state);
        } else if (state == PlayerState.NeedToPrepare.INSTANCE) {
            releasePlayer();
        } else if (state == PlayerState.Stop.INSTANCE || state instanceof PlayerState.Error) {
            if (vastController != null) {
                vastController.release();
                vastController = null;
            }
            if (player != null) player.stop();
        }
    }

    /**
     * Tells the view model what the player does; an ad on the content player is not the file.
     */
    private void reportPlayerState() {
        // An ad on the content player is not reported as the file's state.
        if (player == null || (vastController != null && vastController.isUsingContentPlayerForAd())) return;
        PlayerState current = getViewModel().getState().getValue();
        // A standing Error is not overwritten by later player changes.
        if (current instanceof PlayerState.Error) return;
        switch (player.getPlaybackState()) {
            case Player.STATE_BUFFERING:
                getViewModel().onPlayerStateChanged(PlayerState.Buffering.INSTANCE);
                break;
            case Player.STATE_READY:
                // READY maps by play-when-ready: true gives Playing.VideoFile, false gives Pause.
                getViewModel().onPlayerStateChanged(player.getPlayWhenReady()
                        ? PlayerState.Playing.VideoFile.INSTANCE : PlayerState.Pause.INSTANCE);
                break;
            case Player.STATE_ENDED:
                getViewModel().onPlayerStateChanged(PlayerState.Done.INSTANCE);
                break;
            // IDLE reports nothing.
            default:
                break;
        }
    }

    private void preparePlayer(PlayerState.Preparing state) {
        // Any earlier player, overlay controller and IMA loader are released before the new build.
        releasePlayer();
        VM viewModel = getViewModel();
        AppCompatActivity activity = getAppCompatActivity();
        // Each builder stores its new player in builtPlayer.element, which is read back after the
        // call.
        Ref.ObjectRef<ExoPlayer> builtPlayer = new Ref.ObjectRef<>();
        MediaItem.Builder mediaItem = new MediaItem.Builder().setUri(state.getUrl());
        // Load errors are handled by CustomPolicy.
        DefaultMediaSourceFactory mediaSourceFactory = new DefaultMediaSourceFactory(requireContext())
                .setLoadErrorHandlingPolicy(new CustomPolicy());
        String adsUrl = state instanceof PlayerState.Preparing.Vast
                ? ((PlayerState.Preparing.Vast) state).getAdsUrl() : null;
        // IMA is used only when there is an ads url and the flag is on; a Vast state with the flag
        // off takes the overlay path, and a Video state takes the plain one.
        boolean useIma = adsUrl != null && VastFeatureFlags.INSTANCE.getUseGoogleIma();
        if (useIma) {
            ImaAdsLoader adsLoader = new ImaAdsLoader.Builder(requireContext())
                    .setAdEventListener(viewModel::onAdEventListener)
                    .build();
            imaAdsLoader = adsLoader;
            // The factory wraps sources with this loader for ad insertion, using the player view
            // to show the ads.
            mediaSourceFactory.setLocalAdInsertionComponents(configuration -> adsLoader, getPlayerView());
            BuildVastWithImaPlayerKt.buildVastWithImaPlayer(this, activity, requireContext(), mediaSourceFactory,
                    viewModel.getAdaptiveTrackSelectionFactory(), viewModel.getBandwidthMeter(), builtPlayer);
            // The loader gets the player after it is built and before any media is set.
            adsLoader.setPlayer(builtPlayer.element);
            // The ad tag url travels on the media item, so the factory builds an ad-inserting
            // source for it.
            mediaItem.setAdsConfiguration(new MediaItem.AdsConfiguration.Builder(Uri.parse(adsUrl)).build());
        } else if (adsUrl != null) {
            BuildVastCustomPlayerKt.buildVastCustomPlayer(this, activity, requireContext(),
                    viewModel.getAdaptiveTrackSelectionFactory(), viewModel.getBandwidthMeter(), builtPlayer);
        } else {
            BuildVideoPlayerKt.buildVideoPlayer(this, activity, requireContext(),
                    viewModel.getAdaptiveTrackSelectionFactory(), viewModel.getBandwidthMeter(), builtPlayer);
        }
        ExoPlayer exoPlayer = builtPlayer.element;
        player = exoPlayer;
        viewModel.getTrackSelectionFactory().armStartupPin();
        exoPlayer.addListener(playerListener);
        // The outer getValue reads the LiveData's VideoSpeedModel, the inner one its speed factor.
        exoPlayer.setPlaybackSpeed(viewModel.getPlaybackSpeed().getValue().getValue());
        // The app's own VAST ads start the content once the pre-roll is done.
        exoPlayer.setPlayWhenReady(adsUrl == null || useIma || viewModel.getPreRollConsumed());
        // At this point play-when-ready is true for a plain url or IMA, and true for the overlay
        // path only once the pre-roll is consumed.
        setPlayer(exoPlayer);
        MediaSource mediaSource;
        // On failure the error is logged and shown, and the player is kept without a source; no
        // overlay controller is created.
        try {
            mediaSource = mediaSourceFactory.createMediaSource(mediaItem.build());
        } catch (IllegalStateException e) {
            // No media source module reads this kind of stream.
            PlaybackException exception = new PlaybackException("No media source for " + state.getUrl(), e,
                    PlaybackException.ERROR_CODE_PARSING_MANIFEST_UNSUPPORTED);
            viewModel.sendPlaybackErrorLog(exception);
            viewModel.showPlaybackError();
            return;
        }
        exoPlayer.setMediaSource(mediaSource);
        Long startPosition = state.getStartPosition();
        // Only positive start positions seek; null or 0 starts at the beginning. The seek comes
        // before prepare.
        if (startPosition != null && startPosition > 0) exoPlayer.seekTo(startPosition);
        exoPlayer.prepare();
        // The overlay controller is created after prepare and only on the non-IMA ads path.
        if (adsUrl != null && !useIma) {
            VastAdOverlayController controller = new VastAdOverlayController(requireContext(), exoPlayer, getPlayerView());
            controller.setListener(this);
            vastController = controller;
            // It loads in the view's lifecycle scope and gets the view model's record of the
            // consumed pre-roll and mid-roll triggers.
            controller.load(LifecycleOwnerKt.getLifecycleScope(getViewLifecycleOwner()), adsUrl,
                    viewModel.getPreRollConsumed(), viewModel.getConsumedMidRollTriggerSeconds());
        }
    }

    /**
     * Order: overlay controller, then the IMA loader (detached, then released), then the player.
     */
    private void releasePlayer() {
        if (vastController != null) {
            vastController.release();
            vastController = null;
        }
        if (imaAdsLoader != null) {
            imaAdsLoader.setPlayer(null);
            imaAdsLoader.release();
            imaAdsLoader = null;
        }
        if (player != null) {
            ExoPlayer released = player;
            // The field is cleared first, so any player check sees none from here on; the listener
            // is removed and the view unbound before the release.
            player = null;
            released.removeListener(playerListener);
            getPlayerView().setPlayer(null);
            ExoPlayerReleaseGuard.INSTANCE.releaseSafely(released, "ElsazoPlayerFragment");
        }
    }

    private void startContent() {
        // Content held back by play-when-ready false starts here.
        if (player != null) player.play();
    }

    // The app's own VAST ads.

    @Override
    public void onAdStarted() {
        onAdPlaybackBegan();
    }

    @Override
    public void onPreRollComplete() {
        // The pre-roll is marked consumed, the ad UI ends, and the content starts.
        getViewModel().onVastPreRollConsumed();
        onAdPlaybackEnded();
        startContent();
    }

    @Override
    public void onPreRollSkipped() {
        // A skipped pre-roll takes the same path as a finished one.
        onPreRollComplete();
    }

    @Override
    public void onMidRollCuePointsReady(@NonNull List<Float> cuePoints) {
        // The cue points go to the view model.
        getViewModel().onVastMidRollCuePointsReady(cuePoints);
    }

    @Override
    public void onContentPauseRequested() {
        // The content pauses while the overlay plays an ad.
        if (player != null) player.pause();
    }

    @Override
    public void onContentResumeRequested() {
        // The ad UI ends and the content plays again.
        onAdPlaybackEnded();
        startContent();
    }

    @Override
    public void onAdCuePointConsumed(float triggerSeconds) {
        // The consumed trigger is recorded, and later builds pass it to the controller's load.
        getViewModel().onVastCuePointConsumed(triggerSeconds);
    }

    @Override
    public void onPostRollComplete() {
        // After a post-roll only the ad UI ends; the content is not restarted.
        onAdPlaybackEnded();
    }

    @Override
    public void onAdError() {
        // Any ad error takes the pre-roll-complete path, so it marks the pre-roll consumed and
        // plays the content.
        onPreRollComplete();
    }

    @Override
    public void onContentStartingAfterPreRoll() {
        // The pre-roll is marked consumed here without starting the content.
        getViewModel().onVastPreRollConsumed();
    }

    @Override
    public void onLockPlayerControls() {
        // The player controls are disabled while the overlay holds the lock.
        getViewModel().get_enablePlayerController().setValue(false);
    }

    @Override
    public void onUnlockPlayerControls() {
        // The player controls are enabled again.
        getViewModel().get_enablePlayerController().setValue(true);
    }

    @Override
    public void onAdBackRequested() {
        // Passed on to the overridable hook, which does nothing by default.
        onVastAdBackRequested();
    }
}
