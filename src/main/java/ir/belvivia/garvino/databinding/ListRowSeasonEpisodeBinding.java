/*
 * Holds the season-episode row's title view and its two bound variables, obj and the row click
 * listener, which the implementation class fills through its setters and reads when binding or
 * handling a click.
 */
package ir.belvivia.garvino.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;

import ir.garvino.android.data.local.AppListRowModel;
import ir.belvivia.garvino.adapter.AppBaseStaticAdapter;

public abstract class ListRowSeasonEpisodeBinding extends ViewDataBinding {
    public final MaterialTextView textTitle;
    public AppListRowModel.SeasonEpisode mObj;
    public AppBaseStaticAdapter.RowClickListener mRowClickListener;

    public ListRowSeasonEpisodeBinding(Object _bindingComponent, View _root, int _localFieldCount, MaterialTextView textTitle
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.textTitle = textTitle;
    }
}
