/*
 * Builds NavDirections for the graph's global actions, each pairing an R.id action id with a
 * Bundle of arguments for its destination. Actions with no arguments come back as
 * ActionOnlyNavDirections; the others are nested classes that collect values in a raw HashMap and
 * turn it into a fresh Bundle on each getArguments call. Required values are checked for null in
 * the constructors, so a bad call fails where the directions are built rather than when
 * navigating. Optional values that were never set still reach the Bundle as null entries, so each
 * optional key is present in the Bundle either way.
 */
package ir.belvivia.garvino;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import ir.garvino.android.data.local.PlayerFileModel;

import java.io.Serializable;
import java.util.HashMap;

/**
 * Global actions of the navigation graph: each can be taken from any screen. Actions whose target
 * has only optional arguments expose setters; the rest take the required values in their factory
 * method.
 */
public abstract class NavGraphDirections {
    /**
     * Carries no arguments, so the shared ActionOnlyNavDirections wrapper is enough; its Bundle
     * holds nothing for the destination to read.
     */
    @NonNull
    public static NavDirections actionGlobalHome() {
        return new ActionOnlyNavDirections(R.id.action_global_home);
    }

    /**
     * Returns a builder with nothing set; call setVideoContentId before navigating to tie the
     * sign-in to a video, otherwise the destination receives a null id.
     */
    @NonNull
    public static ActionGlobalSignInFragment actionGlobalSignInFragment() {
        return new ActionGlobalSignInFragment();
    }

    @NonNull
    public static NavDirections actionGlobalOpenProfilePicker() {
        return new ActionOnlyNavDirections(R.id.action_global_open_profile_picker);
    }

    /**
     * videoId must be non-null; a null throws IllegalArgumentException from the constructor,
     * before any navigation is attempted.
     */
    @NonNull
    public static ActionGlobalVideoDetailFragment actionGlobalVideoDetailFragment(@NonNull String videoId) {
        return new ActionGlobalVideoDetailFragment(videoId);
    }

    /**
     * Same check as the video-detail action, and the argument keeps the key videoId even though
     * this action leads to the bundle detail destination.
     */
    @NonNull
    public static ActionGlobalBundleDetailFragment actionGlobalBundleDetailFragment(@NonNull String videoId) {
        return new ActionGlobalBundleDetailFragment(videoId);
    }

    /**
     * The PlayerFileModel instance is stored as given; it becomes a Bundle entry only when
     * getArguments runs, which is also when an unsupported model type would fail.
     */
    @NonNull
    public static ActionGlobalPlayerFragment actionGlobalPlayerFragment(@NonNull PlayerFileModel playerFileModel) {
        return new ActionGlobalPlayerFragment(playerFileModel);
    }

    /**
     * Both optional values start unset; the nested class also adds a fixed referenceId entry to
     * every Bundle it builds.
     */
    @NonNull
    public static ActionGlobalPackagesListFragment actionGlobalPackagesListFragment() {
        return new ActionGlobalPackagesListFragment();
    }

    @NonNull
    public static ActionGlobalCinemaOnlineTicketFragment actionGlobalCinemaOnlineTicketFragment() {
        return new ActionGlobalCinemaOnlineTicketFragment();
    }

    @NonNull
    public static ActionGlobalCategoryDetailFragment actionGlobalCategoryDetailFragment(@NonNull String categoryId) {
        return new ActionGlobalCategoryDetailFragment(categoryId);
    }

    @NonNull
    public static ActionGlobalTagDetailFragment actionGlobalTagDetailFragment(@NonNull String tagId) {
        return new ActionGlobalTagDetailFragment(tagId);
    }

    @NonNull
    public static ActionGlobalArtistDetailFragment actionGlobalArtistDetailFragment(@NonNull String artistId) {
        return new ActionGlobalArtistDetailFragment(artistId);
    }

    /**
     * Only apiUrl is checked; title may be null and is stored anyway, so the Bundle carries a
     * title key in both cases.
     */
    @NonNull
    public static ActionGlobalArtistsCarouselListFragment actionGlobalArtistsCarouselListFragment(@NonNull String apiUrl, @Nullable String title) {
        return new ActionGlobalArtistsCarouselListFragment(apiUrl, title);
    }

    @NonNull
    public static ActionGlobalVideosListFragment actionGlobalVideosListFragment(@NonNull String apiUrl) {
        return new ActionGlobalVideosListFragment(apiUrl);
    }

    @NonNull
    public static ActionGlobalVideosByFilterFragment actionGlobalVideosByFilterFragment(@NonNull String apiUrl) {
        return new ActionGlobalVideosByFilterFragment(apiUrl);
    }

    /**
     * Both arguments are required; the array is held by reference in the map, so changes made to
     * it before getArguments is called appear in the Bundle.
     */
    @NonNull
    public static ActionGlobalShortsPlayerFragment actionGlobalShortsPlayerFragment(@NonNull String videoId, @NonNull String[] shortIdsInRow) {
        return new ActionGlobalShortsPlayerFragment(videoId, shortIdsInRow);
    }

    /**
     * All three strings are required and checked in the order path, id, title, so the message
     * names the first null among them.
     */
    @NonNull
    public static ActionGlobalOfflineVideoPlayerFragment actionGlobalOfflineVideoPlayerFragment(@NonNull String path, @NonNull String id, @NonNull String title) {
        return new ActionGlobalOfflineVideoPlayerFragment(path, id, title);
    }

    @NonNull
    public static NavDirections actionGlobalDownloadList() {
        // Like home and the profile picker, the download list takes no arguments, so there is
        // nothing to validate or set.
        return new ActionOnlyNavDirections(R.id.action_global_download_list);
    }

    @NonNull
    public static NavDirections actionGlobalOpenContinueWatching() {
        return new ActionOnlyNavDirections(R.id.action_global_open_continue_watching);
    }

    /**
     * Returns a builder rather than an ActionOnlyNavDirections because the live destination takes
     * an optional channel id set through setTvChannelId.
     */
    @NonNull
    public static ActionGlobalActionLive2 actionGlobalActionLive2() {
        return new ActionGlobalActionLive2();
    }

    /**
     * Builder for the sign-in action; arguments holds only what the caller set, and getArguments
     * fills in the rest.
     */
    public static class ActionGlobalSignInFragment implements NavDirections {
        /**
         * Public and untyped: entries under other keys are ignored by getArguments, and a value of
         * the wrong type under a known key fails with ClassCastException when the Bundle is built.
         */
        public final HashMap arguments = new HashMap();

        @NonNull
        @SuppressWarnings("unchecked")
        public ActionGlobalSignInFragment setVideoContentId(@Nullable String videoContentId) {
            // Putting null still marks the key as set; the resulting Bundle is the same as when
            // the setter is never called.
            this.arguments.put("videoContentId", videoContentId);
            return this;
        }

        @Override
        @SuppressWarnings("unchecked")
        @NonNull
        public Bundle getArguments() {
            // A new Bundle is built on each call, so setter calls made after an earlier
            // getArguments show up the next time it runs.
            Bundle __result = new Bundle();
            if (arguments.containsKey("videoContentId")) {
                String videoContentId = (String) arguments.get("videoContentId");
                __result.putString("videoContentId", videoContentId);
            } else {
                // Example: with no setter call the result is {videoContentId: null, state: 0}.
                __result.putString("videoContentId", null);
            }
            // state has no setter and is written as 0 on every call, so this action always passes
            // that value to the sign-in destination.
            __result.putInt("state", 0);
            return __result;
        }

        @Override
        public int getActionId() {
            // Each nested class returns a fixed R.id action id; the arguments never change which
            // action is taken.
            return R.id.action_global_signInFragment;
        }

        @SuppressWarnings("unchecked")
        @Nullable
        public String getVideoContentId() {
            // Returns null both when the setter was never called and when it was called with null;
            // containsKey on arguments tells the two apart.
            return (String) arguments.get("videoContentId");
        }
    }

    public static class ActionGlobalVideoDetailFragment implements NavDirections {
        public final HashMap arguments = new HashMap();

        @SuppressWarnings("unchecked")
        public ActionGlobalVideoDetailFragment(@NonNull String videoId) {
            // Kotlin callers are stopped at compile time by the @NonNull parameter, so a null
            // arrives here only from Java or platform-typed values.
            if (videoId == null) {
                throw new IllegalArgumentException("Argument \"videoId\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("videoId", videoId);
        }

        @Override
        @SuppressWarnings("unchecked")
        @NonNull
        public Bundle getArguments() {
            Bundle __result = new Bundle();
            // True whenever the constructor completed, since videoId is put unconditionally; the
            // key is absent only if a caller removed it from the public map.
            if (arguments.containsKey("videoId")) {
                String videoId = (String) arguments.get("videoId");
                __result.putString("videoId", videoId);
            }
            return __result;
        }

        @Override
        public int getActionId() {
            return R.id.action_global_videoDetailFragment;
        }
    }

    public static class ActionGlobalBundleDetailFragment implements NavDirections {
        public final HashMap arguments = new HashMap();

        @SuppressWarnings("unchecked")
        public ActionGlobalBundleDetailFragment(@NonNull String videoId) {
            if (videoId == null) {
                throw new IllegalArgumentException("Argument \"videoId\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("videoId", videoId);
        }

        @Override
        @SuppressWarnings("unchecked")
        @NonNull
        public Bundle getArguments() {
            Bundle __result = new Bundle();
            if (arguments.containsKey("videoId")) {
                String videoId = (String) arguments.get("videoId");
                __result.putString("videoId", videoId);
            }
            return __result;
        }

        @Override
        public int getActionId() {
            return R.id.action_global_bundleDetailFragment;
        }
    }

    public static class ActionGlobalPlayerFragment implements NavDirections {
        public final HashMap arguments = new HashMap();

        @SuppressWarnings("unchecked")
        public ActionGlobalPlayerFragment(@NonNull PlayerFileModel playerFileModel) {
            if (playerFileModel == null) {
                throw new IllegalArgumentException("Argument \"playerFileModel\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("playerFileModel", playerFileModel);
        }

        @Override
        @SuppressWarnings("unchecked")
        @NonNull
        public Bundle getArguments() {
            Bundle __result = new Bundle();
            if (arguments.containsKey("playerFileModel")) {
                PlayerFileModel playerFileModel = (PlayerFileModel) arguments.get("playerFileModel");
                // The branch is chosen from PlayerFileModel's declared class, not from the value:
                // Parcelable is tried first, Serializable second, and a null value always goes to
                // putParcelable.
                if (Parcelable.class.isAssignableFrom(PlayerFileModel.class) || playerFileModel == null) {
                    __result.putParcelable("playerFileModel", (Parcelable) Parcelable.class.cast(playerFileModel));
                } else if (Serializable.class.isAssignableFrom(PlayerFileModel.class)) {
                    __result.putSerializable("playerFileModel", (Serializable) Serializable.class.cast(playerFileModel));
                } else {
                    // A model class that is neither Parcelable nor Serializable fails here, when
                    // the Bundle is requested, not in the constructor.
                    throw new UnsupportedOperationException(PlayerFileModel.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
                }
            }
            return __result;
        }

        @Override
        public int getActionId() {
            return R.id.action_global_playerFragment;
        }
    }

    /**
     * Builder for the packages action with two optional values and one fixed entry.
     */
    public static class ActionGlobalPackagesListFragment implements NavDirections {
        public final HashMap arguments = new HashMap();

        @NonNull
        @SuppressWarnings("unchecked")
        public ActionGlobalPackagesListFragment setVideoId(@Nullable String videoId) {
            this.arguments.put("videoId", videoId);
            return this;
        }

        @NonNull
        @SuppressWarnings("unchecked")
        public ActionGlobalPackagesListFragment setDiscountCode(@Nullable String discountCode) {
            this.arguments.put("discountCode", discountCode);
            return this;
        }

        @Override
        @SuppressWarnings("unchecked")
        @NonNull
        public Bundle getArguments() {
            Bundle __result = new Bundle();
            if (arguments.containsKey("videoId")) {
                String videoId = (String) arguments.get("videoId");
                __result.putString("videoId", videoId);
            } else {
                __result.putString("videoId", null);
            }
            // referenceId has no setter and is written as null on every call; for example,
            // setVideoId("v1") alone yields {videoId: "v1", referenceId: null, discountCode:
            // null}.
            __result.putString("referenceId", null);
            if (arguments.containsKey("discountCode")) {
                String discountCode = (String) arguments.get("discountCode");
                __result.putString("discountCode", discountCode);
            } else {
                __result.putString("discountCode", null);
            }
            return __result;
        }

        @Override
        public int getActionId() {
            return R.id.action_global_packagesListFragment;
        }

        /**
         * Only videoId has a getter; discountCode can be read back from the public arguments map.
         */
        @SuppressWarnings("unchecked")
        @Nullable
        public String getVideoId() {
            return (String) arguments.get("videoId");
        }
    }

    /**
     * Same pattern as the packages action without a discount code: videoId when set, otherwise
     * null, plus a null referenceId.
     */
    public static class ActionGlobalCinemaOnlineTicketFragment implements NavDirections {
        public final HashMap arguments = new HashMap();

        @NonNull
        @SuppressWarnings("unchecked")
        public ActionGlobalCinemaOnlineTicketFragment setVideoId(@Nullable String videoId) {
            this.arguments.put("videoId", videoId);
            return this;
        }

        @Override
        @SuppressWarnings("unchecked")
        @NonNull
        public Bundle getArguments() {
            Bundle __result = new Bundle();
            if (arguments.containsKey("videoId")) {
                String videoId = (String) arguments.get("videoId");
                __result.putString("videoId", videoId);
            } else {
                __result.putString("videoId", null);
            }
            __result.putString("referenceId", null);
            return __result;
        }

        @Override
        public int getActionId() {
            return R.id.action_global_cinemaOnlineTicketFragment;
        }

        @SuppressWarnings("unchecked")
        @Nullable
        public String getVideoId() {
            return (String) arguments.get("videoId");
        }
    }

    public static class ActionGlobalCategoryDetailFragment implements NavDirections {
        public final HashMap arguments = new HashMap();

        @SuppressWarnings("unchecked")
        public ActionGlobalCategoryDetailFragment(@NonNull String categoryId) {
            if (categoryId == null) {
                throw new IllegalArgumentException("Argument \"categoryId\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("categoryId", categoryId);
        }

        @Override
        @SuppressWarnings("unchecked")
        @NonNull
        public Bundle getArguments() {
            Bundle __result = new Bundle();
            if (arguments.containsKey("categoryId")) {
                String categoryId = (String) arguments.get("categoryId");
                __result.putString("categoryId", categoryId);
            }
            return __result;
        }

        @Override
        public int getActionId() {
            return R.id.action_global_categoryDetailFragment;
        }
    }

    public static class ActionGlobalTagDetailFragment implements NavDirections {
        public final HashMap arguments = new HashMap();

        @SuppressWarnings("unchecked")
        public ActionGlobalTagDetailFragment(@NonNull String tagId) {
            if (tagId == null) {
                throw new IllegalArgumentException("Argument \"tagId\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("tagId", tagId);
        }

        @Override
        @SuppressWarnings("unchecked")
        @NonNull
        public Bundle getArguments() {
            Bundle __result = new Bundle();
            if (arguments.containsKey("tagId")) {
                String tagId = (String) arguments.get("tagId");
                __result.putString("tagId", tagId);
            }
            return __result;
        }

        @Override
        public int getActionId() {
            return R.id.action_global_tagDetailFragment;
        }
    }

    public static class ActionGlobalArtistDetailFragment implements NavDirections {
        public final HashMap arguments = new HashMap();

        @SuppressWarnings("unchecked")
        public ActionGlobalArtistDetailFragment(@NonNull String artistId) {
            if (artistId == null) {
                throw new IllegalArgumentException("Argument \"artistId\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("artistId", artistId);
        }

        @Override
        @SuppressWarnings("unchecked")
        @NonNull
        public Bundle getArguments() {
            Bundle __result = new Bundle();
            if (arguments.containsKey("artistId")) {
                String artistId = (String) arguments.get("artistId");
                __result.putString("artistId", artistId);
            }
            return __result;
        }

        @Override
        public int getActionId() {
            return R.id.action_global_artistDetailFragment;
        }
    }

    public static class ActionGlobalArtistsCarouselListFragment implements NavDirections {
        public final HashMap arguments = new HashMap();

        @SuppressWarnings("unchecked")
        public ActionGlobalArtistsCarouselListFragment(@NonNull String apiUrl, @Nullable String title) {
            if (apiUrl == null) {
                throw new IllegalArgumentException("Argument \"apiUrl\" is marked as non-null but was passed a null value.");
            }
            // title is put even when null, so both containsKey checks below are true whenever the
            // constructor completed.
            this.arguments.put("apiUrl", apiUrl);
            this.arguments.put("title", title);
        }

        @Override
        @SuppressWarnings("unchecked")
        @NonNull
        public Bundle getArguments() {
            Bundle __result = new Bundle();
            if (arguments.containsKey("apiUrl")) {
                String apiUrl = (String) arguments.get("apiUrl");
                __result.putString("apiUrl", apiUrl);
            }
            if (arguments.containsKey("title")) {
                String title = (String) arguments.get("title");
                __result.putString("title", title);
            }
            return __result;
        }

        @Override
        public int getActionId() {
            return R.id.action_global_artistsCarouselListFragment;
        }
    }

    public static class ActionGlobalVideosListFragment implements NavDirections {
        public final HashMap arguments = new HashMap();

        @SuppressWarnings("unchecked")
        public ActionGlobalVideosListFragment(@NonNull String apiUrl) {
            if (apiUrl == null) {
                throw new IllegalArgumentException("Argument \"apiUrl\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("apiUrl", apiUrl);
        }

        @Override
        @SuppressWarnings("unchecked")
        @NonNull
        public Bundle getArguments() {
            Bundle __result = new Bundle();
            if (arguments.containsKey("apiUrl")) {
                String apiUrl = (String) arguments.get("apiUrl");
                __result.putString("apiUrl", apiUrl);
            }
            return __result;
        }

        @Override
        public int getActionId() {
            return R.id.action_global_videosListFragment;
        }
    }

    /**
     * Same argument and checks as the videos-list action; the two differ only in the action id
     * returned by getActionId.
     */
    public static class ActionGlobalVideosByFilterFragment implements NavDirections {
        public final HashMap arguments = new HashMap();

        @SuppressWarnings("unchecked")
        public ActionGlobalVideosByFilterFragment(@NonNull String apiUrl) {
            if (apiUrl == null) {
                throw new IllegalArgumentException("Argument \"apiUrl\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("apiUrl", apiUrl);
        }

        @Override
        @SuppressWarnings("unchecked")
        @NonNull
        public Bundle getArguments() {
            Bundle __result = new Bundle();
            if (arguments.containsKey("apiUrl")) {
                String apiUrl = (String) arguments.get("apiUrl");
                __result.putString("apiUrl", apiUrl);
            }
            return __result;
        }

        @Override
        public int getActionId() {
            return R.id.action_global_videosByFilterFragment;
        }
    }

    public static class ActionGlobalShortsPlayerFragment implements NavDirections {
        public final HashMap arguments = new HashMap();

        @SuppressWarnings("unchecked")
        public ActionGlobalShortsPlayerFragment(@NonNull String videoId, @NonNull String[] shortIdsInRow) {
            if (videoId == null) {
                throw new IllegalArgumentException("Argument \"videoId\" is marked as non-null but was passed a null value.");
            }
            // videoId is put before shortIdsInRow is checked; if the array is null the exception
            // stops the object from being returned, so the partly filled map is never used.
            this.arguments.put("videoId", videoId);
            if (shortIdsInRow == null) {
                throw new IllegalArgumentException("Argument \"shortIdsInRow\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("shortIdsInRow", shortIdsInRow);
        }

        @Override
        @SuppressWarnings("unchecked")
        @NonNull
        public Bundle getArguments() {
            Bundle __result = new Bundle();
            if (arguments.containsKey("videoId")) {
                String videoId = (String) arguments.get("videoId");
                __result.putString("videoId", videoId);
            }
            if (arguments.containsKey("shortIdsInRow")) {
                String[] shortIdsInRow = (String[]) arguments.get("shortIdsInRow");
                // An empty array passes the constructor's null check and is passed on as an empty
                // array.
                __result.putStringArray("shortIdsInRow", shortIdsInRow);
            }
            return __result;
        }

        @Override
        public int getActionId() {
            return R.id.action_global_shortsPlayerFragment;
        }
    }

    public static class ActionGlobalOfflineVideoPlayerFragment implements NavDirections {
        public final HashMap arguments = new HashMap();

        @SuppressWarnings("unchecked")
        public ActionGlobalOfflineVideoPlayerFragment(@NonNull String path, @NonNull String id, @NonNull String title) {
            if (path == null) {
                throw new IllegalArgumentException("Argument \"path\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("path", path);
            if (id == null) {
                throw new IllegalArgumentException("Argument \"id\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("id", id);
            if (title == null) {
                throw new IllegalArgumentException("Argument \"title\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("title", title);
        }

        @Override
        @SuppressWarnings("unchecked")
        @NonNull
        public Bundle getArguments() {
            Bundle __result = new Bundle();
            if (arguments.containsKey("path")) {
                String path = (String) arguments.get("path");
                __result.putString("path", path);
            }
            if (arguments.containsKey("id")) {
                String id = (String) arguments.get("id");
                __result.putString("id", id);
            }
            if (arguments.containsKey("title")) {
                String title = (String) arguments.get("title");
                __result.putString("title", title);
            }
            return __result;
        }

        @Override
        public int getActionId() {
            return R.id.action_global_offlineVideoPlayerFragment;
        }
    }

    /**
     * Builder for the live action; its only argument is optional and defaults to null.
     */
    public static class ActionGlobalActionLive2 implements NavDirections {
        public final HashMap arguments = new HashMap();

        @NonNull
        @SuppressWarnings("unchecked")
        public ActionGlobalActionLive2 setTvChannelId(@Nullable String tvChannelId) {
            this.arguments.put("tvChannelId", tvChannelId);
            return this;
        }

        @Override
        @SuppressWarnings("unchecked")
        @NonNull
        public Bundle getArguments() {
            Bundle __result = new Bundle();
            if (arguments.containsKey("tvChannelId")) {
                String tvChannelId = (String) arguments.get("tvChannelId");
                __result.putString("tvChannelId", tvChannelId);
            } else {
                // Example: with no setter call the result is {tvChannelId: null}; after
                // setTvChannelId("c1") it is {tvChannelId: "c1"}.
                __result.putString("tvChannelId", null);
            }
            return __result;
        }

        @Override
        public int getActionId() {
            // The id is resolved against the current navigation graph when these directions are
            // passed to navigate.
            return R.id.action_global_action_live2;
        }
    }
}
