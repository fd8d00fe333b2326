/*
 * Base binding type for the artist summary row, holding only the Summery object that its
 * implementation shows as text.
 */
package ir.belvivia.garvino.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class ListRowArtistDetailSummeryBinding extends ViewDataBinding {
    public ir.garvino.android.data.local.AppListRowModel.Summery mObj;
    public ListRowArtistDetailSummeryBinding(Object _bindingComponent, View _root, int _localFieldCount
    ) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
