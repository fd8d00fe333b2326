/*
 * Builds the navigation requests that leave the single video content screen. The local action
 * targets the online cinema ticket screen and carries an optional video id that is set after
 * construction. The other two hand off to NavGraphDirections, so their ids and arguments come from
 * the graph-wide definitions.
 */
package ir.belvivia.garvino.ui.videos;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.navigation.NavDirections;

import ir.belvivia.garvino.NavGraphDirections;
import ir.belvivia.garvino.R;

import java.util.HashMap;

/**
 * Actions out of the single video content screen; the global ones forward to NavGraphDirections.
 */
public abstract class SingleVideoContentFragmentDirections {
    @NonNull
    public static ActionVideoDetailFragmentToCinemaOnlineTicketFragment actionVideoDetailFragmentToCinemaOnlineTicketFragment() {
        // The action starts with no video id. Callers chain setVideoId before navigating; if they
        // don't, the ticket screen receives null.
        return new ActionVideoDetailFragmentToCinemaOnlineTicketFragment();
    }

    @NonNull
    public static NavDirections actionGlobalDownloadList() {
        return NavGraphDirections.actionGlobalDownloadList();
    }

    @NonNull
    public static NavGraphDirections.ActionGlobalVideoDetailFragment actionGlobalVideoDetailFragment(@NonNull String videoId) {
        return NavGraphDirections.actionGlobalVideoDetailFragment(videoId);
    }

    public static class ActionVideoDetailFragmentToCinemaOnlineTicketFragment implements NavDirections {
        public final HashMap arguments = new HashMap();

        @NonNull
        @SuppressWarnings("unchecked")
        public ActionVideoDetailFragmentToCinemaOnlineTicketFragment setVideoId(@Nullable String videoId) {
            this.arguments.put("videoId", videoId);
            return this;
        }

        @Override
        @SuppressWarnings("unchecked")
        @NonNull
        public Bundle getArguments() {
            Bundle __result = new Bundle();
            // Both branches write the key, so the destination's containsKey check always passes.
            // Without setVideoId, the value is null.
            if (arguments.containsKey("videoId")) {
                String videoId = (String) arguments.get("videoId");
                __result.putString("videoId", videoId);
            } else {
                __result.putString("videoId", null);
            }
            // referenceId has no setter here, so it is always written as null, and
            // CinemaOnlineTicketFragmentArgs then returns null from getReferenceId on this route.
            __result.putString("referenceId", null);
            return __result;
        }

        @Override
        public int getActionId() {
            return R.id.action_videoDetailFragment_to_cinemaOnlineTicketFragment;
        }

        @SuppressWarnings("unchecked")
        @Nullable
        public String getVideoId() {
            return (String) arguments.get("videoId");
        }
    }
}
