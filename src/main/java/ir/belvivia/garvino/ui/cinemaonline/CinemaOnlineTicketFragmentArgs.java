package ir.belvivia.garvino.ui.cinemaonline;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.HashMap;

/**
 * Arguments of the online cinema ticket screen; both are optional and null when not given.
 */
public class CinemaOnlineTicketFragmentArgs {
    public final HashMap arguments = new HashMap();

    @NonNull
    @SuppressWarnings("unchecked")
    public static CinemaOnlineTicketFragmentArgs fromBundle(@NonNull Bundle bundle) {
        CinemaOnlineTicketFragmentArgs __result = new CinemaOnlineTicketFragmentArgs();
        // The class loader is set first so that app classes stored in the bundle can be read.
        bundle.setClassLoader(CinemaOnlineTicketFragmentArgs.class.getClassLoader());
        if (bundle.containsKey("videoId")) {
            String videoId;
            videoId = bundle.getString("videoId");
            __result.arguments.put("videoId", videoId);
        } else {
            __result.arguments.put("videoId", null);
        }
        if (bundle.containsKey("referenceId")) {
            String referenceId;
            referenceId = bundle.getString("referenceId");
            __result.arguments.put("referenceId", referenceId);
        } else {
            __result.arguments.put("referenceId", null);
        }
        return __result;
    }

    @SuppressWarnings("unchecked")
    @Nullable
    public String getVideoId() {
        return (String) arguments.get("videoId");
    }

    @SuppressWarnings("unchecked")
    @Nullable
    public String getReferenceId() {
        return (String) arguments.get("referenceId");
    }
}
