/*
 * Binding for a player-config row made of one clickable title, tied to a ConfigList model and a
 * click listener from the static adapter. Callers inflate list_row_player_config_title and then
 * set the model and the listener on the concrete subclass, which styles the title from the model
 * and forwards clicks with it.
 */
package ir.belvivia.garvino.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;

import ir.garvino.android.data.local.AppListRowModel;
import ir.belvivia.garvino.adapter.AppBaseStaticAdapter;

public abstract class ListRowPlayerConfigTitleBinding extends ViewDataBinding {

    @NonNull
    public final MaterialTextView textTitle;

    /**
     * Config entry passed to the title styling adapter and to the listener on click; null until
     * set.
     */
    @Bindable
    public AppListRowModel.Config.ConfigList mObj;

    /**
     * Read when the title is clicked, so a replaced listener applies to the next click.
     */
    @Bindable
    public AppBaseStaticAdapter.RowClickListener mRowClickListener;

    public ListRowPlayerConfigTitleBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                              MaterialTextView textTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.textTitle = textTitle;
    }

    /**
     * Declared abstract here so code holding the base type can set the listener.
     */
    public abstract void setRowClickListener(@androidx.annotation.Nullable ir.belvivia.garvino.adapter.AppBaseStaticAdapter.RowClickListener rowClickListener);

    @NonNull
    public static ListRowPlayerConfigTitleBinding inflate(@NonNull android.view.LayoutInflater inflater,
            @androidx.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Forwards the library's default binding component rather than null.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ListRowPlayerConfigTitleBinding inflate(@NonNull android.view.LayoutInflater inflater,
            @androidx.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot, @androidx.annotation.Nullable Object component) {
        // inflateInternal inflates the layout under root, attaching it only when attachToRoot is
        // true, and returns the binding cast to this type.
        return ViewDataBinding.<ListRowPlayerConfigTitleBinding>inflateInternal(inflater, ir.belvivia.garvino.R.layout.list_row_player_config_title, root, attachToRoot, component);
    }
}
