/*
 * Binding for a player-config section row with a title and a nested RecyclerView, tied to a
 * SectionList model and a click listener from the static adapter. Callers inflate
 * list_row_player_config and then supply the model and the listener through the concrete subclass,
 * which fills the title from the model.
 */
package ir.belvivia.garvino.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textview.MaterialTextView;

import ir.garvino.android.data.local.AppListRowModel;
import ir.belvivia.garvino.adapter.AppBaseStaticAdapter;

public abstract class ListRowPlayerConfigBinding extends ViewDataBinding {

    @NonNull
    public final RecyclerView recycler;

    @NonNull
    public final MaterialTextView textTitle;

    /**
     * Section shown by this row; the concrete subclass passes it to the title adapter whenever the
     * model or refresh bit is set.
     */
    @Bindable
    public AppListRowModel.Config.SectionList mObj;

    /**
     * The concrete subclass stores this when setRowClickListener is called.
     */
    @Bindable
    public AppBaseStaticAdapter.RowClickListener mRowClickListener;

    public ListRowPlayerConfigBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                         RecyclerView recycler, MaterialTextView textTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        // No binding pass in the concrete subclass writes to recycler.
        this.recycler = recycler;
        this.textTitle = textTitle;
    }

    public abstract void setRowClickListener(@androidx.annotation.Nullable ir.belvivia.garvino.adapter.AppBaseStaticAdapter.RowClickListener rowClickListener);

    @NonNull
    public static ListRowPlayerConfigBinding inflate(@NonNull android.view.LayoutInflater inflater,
            @androidx.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Unlike the overloads that pass null, this one forwards the library's default component
        // to inflateInternal.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ListRowPlayerConfigBinding inflate(@NonNull android.view.LayoutInflater inflater,
            @androidx.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot, @androidx.annotation.Nullable Object component) {
        // inflateInternal inflates the layout under root, attaching it only when attachToRoot is
        // true, and returns the binding cast to this type.
        return ViewDataBinding.<ListRowPlayerConfigBinding>inflateInternal(inflater, ir.belvivia.garvino.R.layout.list_row_player_config, root, attachToRoot, component);
    }
}
