package ir.belvivia.garvino.ui.tvchannel;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.HashMap;

/**
 * Arguments of the live channels list: the channel to select, if any.
 */
public class TvChannelsListFragmentArgs {
    public final HashMap arguments = new HashMap();

    @NonNull
    @SuppressWarnings("unchecked")
    public static TvChannelsListFragmentArgs fromBundle(@NonNull Bundle bundle) {
        TvChannelsListFragmentArgs __result = new TvChannelsListFragmentArgs();
        // The class loader is set first so that app classes stored in the bundle can be read.
        bundle.setClassLoader(TvChannelsListFragmentArgs.class.getClassLoader());
        if (bundle.containsKey("tvChannelId")) {
            String tvChannelId;
            tvChannelId = bundle.getString("tvChannelId");
            __result.arguments.put("tvChannelId", tvChannelId);
        } else {
            __result.arguments.put("tvChannelId", null);
        }
        return __result;
    }

    @SuppressWarnings("unchecked")
    @Nullable
    public String getTvChannelId() {
        return (String) arguments.get("tvChannelId");
    }
}
