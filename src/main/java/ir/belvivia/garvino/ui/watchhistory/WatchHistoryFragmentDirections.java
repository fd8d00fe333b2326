/*
 * Exposes the app-wide navigation actions to the watch-history screen by passing each argument
 * unchanged to the matching global factory in NavGraphDirections, so both screens get identical
 * actions.
 */
package ir.belvivia.garvino.ui.watchhistory;

import ir.garvino.android.data.local.PlayerFileModel;
import ir.belvivia.garvino.NavGraphDirections;

public abstract class WatchHistoryFragmentDirections {
    public static NavGraphDirections.ActionGlobalVideoDetailFragment actionGlobalVideoDetailFragment(String slug) {
        return NavGraphDirections.actionGlobalVideoDetailFragment(slug);
    }

    public static NavGraphDirections.ActionGlobalPlayerFragment actionGlobalPlayerFragment(PlayerFileModel model) {
        return NavGraphDirections.actionGlobalPlayerFragment(model);
    }
}
