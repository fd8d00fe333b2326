/*
 * Abstract binding for the ticket row layout, exposing five views as public final fields: a
 * divider and text views for the title, body, status and response. The constructor stores them,
 * and the obj field holds the row's ticket; no abstract setter for it is declared here. The static
 * inflate methods create the binding from list_row_ticket.
 */
package ir.belvivia.garvino.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ir.belvivia.garvino.R;

public abstract class ListRowTicketBinding extends ViewDataBinding {

    // variables
    public ir.garvino.android.data.local.AppListRowModel.Ticket mObj;

    public ListRowTicketBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.view.View divider
        , com.google.android.material.textview.MaterialTextView textBody
        , com.google.android.material.textview.MaterialTextView textResponse
        , com.google.android.material.textview.MaterialTextView textStatus
        , com.google.android.material.textview.MaterialTextView textTitle
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        // Each view is assigned once here; since the fields are final and marked @NonNull, they
        // depend on the caller passing non-null views.
        this.divider = divider;
        this.textBody = textBody;
        this.textResponse = textResponse;
        this.textStatus = textStatus;
        this.textTitle = textTitle;
    }

    @NonNull
    public final android.view.View divider;
    @NonNull
    public final com.google.android.material.textview.MaterialTextView textBody;
    @NonNull
    public final com.google.android.material.textview.MaterialTextView textResponse;
    @NonNull
    public final com.google.android.material.textview.MaterialTextView textStatus;
    @NonNull
    public final com.google.android.material.textview.MaterialTextView textTitle;
    @NonNull
    public static ListRowTicketBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        DataBindingUtil.getDefaultComponent();
        // Forwards with a null component to the overload below.
        return inflate(inflater, root, attachToRoot, null);
    }
    @NonNull
    public static ListRowTicketBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal returns the binding the layout maps to; the cast holds only while
        // list_row_ticket is bound to this class.
        return (ListRowTicketBinding) ViewDataBinding.inflateInternal(inflater, R.layout.list_row_ticket, root, attachToRoot, component);
    }
}
