/*
 * Declares the binding for the cinema online ticket list row. It holds typed references to the
 * row's text views and barriers, plus the bound row model and click listener. Its inflate methods
 * build a concrete binding from the list_row_cinema_online_ticket layout. The Impl subclass
 * supplies setRowClickListener and the rebinding logic, so callers inflate first and then set the
 * variables.
 */
package ir.belvivia.garvino.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.Barrier;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;

import ir.garvino.android.data.local.AppListRowModel;
import ir.belvivia.garvino.R;
import ir.belvivia.garvino.adapter.AppBaseDynamicAdapter;

public abstract class ListRowCinemaOnlineTicketBinding extends ViewDataBinding {

    public final MaterialTextView arrow;
    public final Barrier barrierPayablePrice;
    public final Barrier barrierPrices;
    public final Barrier barrierTax;
    public final MaterialTextView originalPrice;
    public final MaterialTextView textDiscountPercentage;
    public final MaterialTextView textEffectivePrice;
    public final MaterialTextView textPayablePrice;
    public final MaterialTextView textPayablePriceTitle;
    public final MaterialTextView textPriceTitle;
    public final MaterialTextView textTaxPrice;
    public final MaterialTextView textTaxTitle;
    public final MaterialTextView textTitlePackageRow;
    /**
     * Row model currently bound; the Impl subclass reads it when rebinding the text views and
     * passes it to the listener on a click.
     */
    public AppListRowModel.CinemaOnlineTicket mObj;
    /**
     * Receives mObj when the row is clicked; when it is null, the Impl subclass ignores clicks.
     */
    public AppBaseDynamicAdapter.RowClickListener mRowClickListener;

    public ListRowCinemaOnlineTicketBinding(Object _bindingComponent, View _root, int _localFieldCount,
            MaterialTextView arrow, Barrier barrierPayablePrice, Barrier barrierPrices, Barrier barrierTax,
            MaterialTextView originalPrice, MaterialTextView textDiscountPercentage, MaterialTextView textEffectivePrice,
            MaterialTextView textPayablePrice, MaterialTextView textPayablePriceTitle, MaterialTextView textPriceTitle,
            MaterialTextView textTaxPrice, MaterialTextView textTaxTitle, MaterialTextView textTitlePackageRow) {
        // Hands the binding component, the root view and the count of observed local fields to
        // ViewDataBinding before storing the view references, which are final and so stay fixed
        // for the binding's life.
        super(_bindingComponent, _root, _localFieldCount);
        this.arrow = arrow;
        this.barrierPayablePrice = barrierPayablePrice;
        this.barrierPrices = barrierPrices;
        this.barrierTax = barrierTax;
        this.originalPrice = originalPrice;
        this.textDiscountPercentage = textDiscountPercentage;
        this.textEffectivePrice = textEffectivePrice;
        this.textPayablePrice = textPayablePrice;
        this.textPayablePriceTitle = textPayablePriceTitle;
        this.textPriceTitle = textPriceTitle;
        this.textTaxPrice = textTaxPrice;
        this.textTaxTitle = textTaxTitle;
        this.textTitlePackageRow = textTitlePackageRow;
    }

    public abstract void setRowClickListener(AppBaseDynamicAdapter.RowClickListener rowClickListener);

    public static ListRowCinemaOnlineTicketBinding inflate(LayoutInflater inflater,
            ViewGroup root, boolean attachToRoot) {
        // Looks up the default binding component but discards the result, then delegates with a
        // null component.
        DataBindingUtil.getDefaultComponent();
        return inflate(inflater, root, attachToRoot, null);
    }

    public static ListRowCinemaOnlineTicketBinding inflate(LayoutInflater inflater, ViewGroup root,
            boolean attachToRoot, Object bindingComponent) {
        // inflateInternal inflates the row layout and returns its binding, cast to this type by
        // the generic argument; attachToRoot decides whether the new view is added to root.
        return ViewDataBinding.<ListRowCinemaOnlineTicketBinding>inflateInternal(inflater, R.layout.list_row_cinema_online_ticket, root,
                attachToRoot, bindingComponent);
    }
}
