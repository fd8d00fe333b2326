/*
 * Declares the typed view fields and the model slot of the voucher-applied dialog binding. A
 * concrete subclass supplies the view instances through the constructor and implements how a new
 * model is applied.
 */
package ir.belvivia.garvino.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import ir.belvivia.garvino.viewmodel.CinemaOnlineConfiemPurchaseViewModel;

public abstract class DialogTicketVoucherAppliedBinding extends ViewDataBinding {

    @NonNull
    public final AppCompatButton buttonPositive;
    @NonNull
    public final AppCompatImageView imageClose;
    @NonNull
    public final ImageView imgIcon;
    @NonNull
    public final TextView txtDuration;
    @NonNull
    public final TextView txtDurationContent;
    @NonNull
    public final TextView txtEnd;
    @NonNull
    public final TextView txtEndContent;
    @NonNull
    public final TextView txtStart;
    @NonNull
    public final TextView txtStartContent;
    @NonNull
    public final TextView txtSubject;
    @NonNull
    public final TextView txtSubjectContent;
    @NonNull
    public final TextView txtTitle;
    @Bindable
    public CinemaOnlineConfiemPurchaseViewModel mViewModel;

    /**
     * _localFieldCount tells the base class how many LiveData slots the subclass observes. Every
     * view argument is stored exactly as given.
     */
    public DialogTicketVoucherAppliedBinding(Object _bindingComponent, View _root, int _localFieldCount,
        AppCompatButton buttonPositive, AppCompatImageView imageClose, ImageView imgIcon,
        TextView txtDuration, TextView txtDurationContent, TextView txtEnd, TextView txtEndContent,
        TextView txtStart, TextView txtStartContent, TextView txtSubject, TextView txtSubjectContent,
        TextView txtTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.buttonPositive = buttonPositive;
        this.imageClose = imageClose;
        this.imgIcon = imgIcon;
        this.txtDuration = txtDuration;
        this.txtDurationContent = txtDurationContent;
        this.txtEnd = txtEnd;
        this.txtEndContent = txtEndContent;
        this.txtStart = txtStart;
        this.txtStartContent = txtStartContent;
        this.txtSubject = txtSubject;
        this.txtSubjectContent = txtSubjectContent;
        this.txtTitle = txtTitle;
    }

    /**
     * The implementation in this package stores the model, accepts null and requests a rebind.
     */
    public abstract void setViewModel(@Nullable CinemaOnlineConfiemPurchaseViewModel viewModel);

}
