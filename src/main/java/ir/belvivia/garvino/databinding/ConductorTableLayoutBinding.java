/*
 * Binding for the conductor table layout. It holds the root linear layout, an empty-state
 * container and two RecyclerViews, one for days and one for contents, so callers can show, hide or
 * fill them directly.
 */
package ir.belvivia.garvino.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ConductorTableLayoutBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.LinearLayout emptyState;
    @NonNull
    public final android.widget.LinearLayout llRoot;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rvContents;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rvDays;

    /**
     * llRoot is the layout's root view, with the other three views inside it.
     */
    public ConductorTableLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.LinearLayout emptyState, android.widget.LinearLayout llRoot, androidx.recyclerview.widget.RecyclerView rvContents, androidx.recyclerview.widget.RecyclerView rvDays) {
        super(_bindingComponent, _root, _localFieldCount);
        this.emptyState = emptyState;
        this.llRoot = llRoot;
        this.rvContents = rvContents;
        this.rvDays = rvDays;
    }

}
