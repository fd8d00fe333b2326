/*
 * Creates the navigation requests that leave the video detail screen: five local actions to a tag,
 * a category, the image gallery, the player and another video, plus two global actions delegated
 * to NavGraphDirections. Each local action class checks its required arguments in its constructor
 * and keeps them in a public map. When asked, getArguments turns that map into a Bundle. The
 * bundle's keys must match the argument classes that read them on the other side, such as
 * VideoGalleryFragmentArgs.
 */
package ir.belvivia.garvino.ui.videos;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

import ir.belvivia.garvino.NavGraphDirections;
import ir.belvivia.garvino.R;
import ir.garvino.android.data.VideoGalleryItem;
import ir.garvino.android.data.local.PlayerFileModel;

import java.io.Serializable;
import java.util.HashMap;

/**
 * Actions out of the video and bundle detail screens. Both destinations carry these action ids, so
 * the same directions work from either of them.
 */
public abstract class VideoDetailFragmentDirections {
    @NonNull
    public static ActionVideoDetailFragmentToTagDetailFragment actionVideoDetailFragmentToTagDetailFragment(@NonNull String tagId) {
        return new ActionVideoDetailFragmentToTagDetailFragment(tagId);
    }

    @NonNull
    public static ActionVideoDetailFragmentToCategoryDetailFragment actionVideoDetailFragmentToCategoryDetailFragment(@NonNull String categoryId) {
        // Opens the category detail page for categoryId. As with the tag action, a null id is
        // rejected in the constructor.
        return new ActionVideoDetailFragmentToCategoryDetailFragment(categoryId);
    }

    @NonNull
    public static ActionVideoDetailFragmentToVideoGalleryFragment actionVideoDetailFragmentToVideoGalleryFragment(int selectedIndex, @NonNull VideoGalleryItem[] items) {
        return new ActionVideoDetailFragmentToVideoGalleryFragment(selectedIndex, items);
    }

    @NonNull
    public static ActionVideoDetailFragmentToPlayerFragment actionVideoDetailFragmentToPlayerFragment(@NonNull PlayerFileModel playerFileModel) {
        return new ActionVideoDetailFragmentToPlayerFragment(playerFileModel);
    }

    @NonNull
    public static ActionVideoDetailFragmentToVideoDetailFragment actionVideoDetailFragmentToVideoDetailFragment(@NonNull String videoId) {
        // Navigates to another video detail through this screen's local action id.
        // actionGlobalVideoDetailFragment below takes the same videoId but uses the graph-wide
        // action.
        return new ActionVideoDetailFragmentToVideoDetailFragment(videoId);
    }

    @NonNull
    public static NavGraphDirections.ActionGlobalVideoDetailFragment actionGlobalVideoDetailFragment(@NonNull String videoId) {
        return NavGraphDirections.actionGlobalVideoDetailFragment(videoId);
    }

    @NonNull
    public static NavGraphDirections.ActionGlobalArtistDetailFragment actionGlobalArtistDetailFragment(@NonNull String artistId) {
        return NavGraphDirections.actionGlobalArtistDetailFragment(artistId);
    }

    public static class ActionVideoDetailFragmentToTagDetailFragment implements NavDirections {
        public final HashMap arguments = new HashMap();

        @SuppressWarnings("unchecked")
        public ActionVideoDetailFragmentToTagDetailFragment(@NonNull String tagId) {
            // The @NonNull annotation is not enforced at runtime, so a null tag id from a Java
            // caller is rejected here, before the action can be built.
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
            // The constructor always puts tagId, so this check fails only if the public arguments
            // map was changed afterwards. In that case the bundle goes out without the key.
            if (arguments.containsKey("tagId")) {
                String tagId = (String) arguments.get("tagId");
                __result.putString("tagId", tagId);
            }
            return __result;
        }

        @Override
        public int getActionId() {
            // Each getActionId returns the id of the action declared for this screen in the
            // navigation graph, and the navigation component finds the destination through it.
            return R.id.action_videoDetailFragment_to_tagDetailFragment;
        }
    }

    public static class ActionVideoDetailFragmentToCategoryDetailFragment implements NavDirections {
        public final HashMap arguments = new HashMap();

        @SuppressWarnings("unchecked")
        public ActionVideoDetailFragmentToCategoryDetailFragment(@NonNull String categoryId) {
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
            return R.id.action_videoDetailFragment_to_categoryDetailFragment;
        }
    }

    /**
     * Carries the gallery's starting index and the full image array. Both are required, and the
     * index is not checked against the array's length.
     */
    public static class ActionVideoDetailFragmentToVideoGalleryFragment implements NavDirections {
        public final HashMap arguments = new HashMap();

        @SuppressWarnings("unchecked")
        public ActionVideoDetailFragmentToVideoGalleryFragment(int selectedIndex, @NonNull VideoGalleryItem[] items) {
            // The int is autoboxed into the map, which is why getArguments unboxes it through an
            // Integer cast.
            this.arguments.put("selectedIndex", selectedIndex);
            if (items == null) {
                throw new IllegalArgumentException("Argument \"items\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("items", items);
        }

        @Override
        @SuppressWarnings("unchecked")
        @NonNull
        public Bundle getArguments() {
            Bundle __result = new Bundle();
            if (arguments.containsKey("selectedIndex")) {
                int selectedIndex = (Integer) arguments.get("selectedIndex");
                __result.putInt("selectedIndex", selectedIndex);
            }
            if (arguments.containsKey("items")) {
                VideoGalleryItem[] items = (VideoGalleryItem[]) arguments.get("items");
                // Written as a parcelable array under "items". VideoGalleryFragmentArgs reads it
                // back with getParcelableArray and copies it into a VideoGalleryItem[].
                __result.putParcelableArray("items", items);
            }
            return __result;
        }

        @Override
        public int getActionId() {
            return R.id.action_videoDetailFragment_to_videoGalleryFragment;
        }
    }

    public static class ActionVideoDetailFragmentToPlayerFragment implements NavDirections {
        public final HashMap arguments = new HashMap();

        @SuppressWarnings("unchecked")
        public ActionVideoDetailFragmentToPlayerFragment(@NonNull PlayerFileModel playerFileModel) {
            if (playerFileModel == null) {
                throw new IllegalArgumentException("Argument \"playerFileModel\" is marked as non-null but was passed a null value.");
            }
            // The model is kept by reference. It is only turned into a Parcelable or Serializable
            // entry when getArguments runs.
            this.arguments.put("playerFileModel", playerFileModel);
        }

        @Override
        @SuppressWarnings("unchecked")
        @NonNull
        public Bundle getArguments() {
            Bundle __result = new Bundle();
            if (arguments.containsKey("playerFileModel")) {
                PlayerFileModel playerFileModel = (PlayerFileModel) arguments.get("playerFileModel");
                // The storage form follows PlayerFileModel's declared type: it is parcelled if it
                // implements Parcelable, serialized if it implements Serializable, and otherwise
                // navigation fails. The null test only matters if a null was put into the public
                // map, since the constructor rejects null.
                if (Parcelable.class.isAssignableFrom(PlayerFileModel.class) || playerFileModel == null) {
                    __result.putParcelable("playerFileModel", (Parcelable) Parcelable.class.cast(playerFileModel));
                } else if (Serializable.class.isAssignableFrom(PlayerFileModel.class)) {
                    __result.putSerializable("playerFileModel", (Serializable) Serializable.class.cast(playerFileModel));
                } else {
                    // Thrown from getArguments rather than the constructor, so a type that can't
                    // be stored fails only once the bundle is requested.
                    throw new UnsupportedOperationException(PlayerFileModel.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
                }
            }
            return __result;
        }

        @Override
        public int getActionId() {
            return R.id.action_videoDetailFragment_to_playerFragment;
        }
    }

    public static class ActionVideoDetailFragmentToVideoDetailFragment implements NavDirections {
        public final HashMap arguments = new HashMap();

        @SuppressWarnings("unchecked")
        public ActionVideoDetailFragmentToVideoDetailFragment(@NonNull String videoId) {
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
            // This is the same containsKey guard as in the other actions. The receiving
            // VideoDetailFragmentArgs throws if videoId is missing or null, so this key must stay
            // in place.
            if (arguments.containsKey("videoId")) {
                String videoId = (String) arguments.get("videoId");
                __result.putString("videoId", videoId);
            }
            return __result;
        }

        @Override
        public int getActionId() {
            return R.id.action_videoDetailFragment_to_videoDetailFragment;
        }
    }
}
