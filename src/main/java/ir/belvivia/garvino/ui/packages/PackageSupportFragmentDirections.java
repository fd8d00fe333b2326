/*
 * Creates the action that carries a web address to the FAQ destination. The factory builds the
 * action object, which keeps the url in a map and turns it into a Bundle when navigation asks for
 * its arguments.
 */
package ir.belvivia.garvino.ui.packages;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

import ir.belvivia.garvino.R;

import java.util.HashMap;

/**
 * Action from the purchase support screen to the web page of the given address.
 */
public abstract class PackageSupportFragmentDirections {
    @NonNull
    public static ActionPackageSupportFragmentToFaq actionPackageSupportFragmentToFaq(@NonNull String url) {
        return new ActionPackageSupportFragmentToFaq(url);
    }

    /**
     * The map is filled only by the constructor, so getArguments always finds url and writes it as
     * a string under the same key.
     */
    public static class ActionPackageSupportFragmentToFaq implements NavDirections {
        public final HashMap arguments = new HashMap();

        @SuppressWarnings("unchecked")
        public ActionPackageSupportFragmentToFaq(@NonNull String url) {
            // The annotation is not enforced at run time, so a null from Java fails here rather
            // than at the destination.
            if (url == null) {
                throw new IllegalArgumentException("Argument \"url\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("url", url);
        }

        @Override
        @SuppressWarnings("unchecked")
        @NonNull
        public Bundle getArguments() {
            Bundle __result = new Bundle();
            if (arguments.containsKey("url")) {
                String url = (String) arguments.get("url");
                __result.putString("url", url);
            }
            return __result;
        }

        @Override
        public int getActionId() {
            return R.id.action_packageSupportFragment_to_faq;
        }
    }
}
