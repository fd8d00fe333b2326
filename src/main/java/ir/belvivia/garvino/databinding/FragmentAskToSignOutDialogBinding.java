/*
 * Declares the binding type for a dialog layout with two AppButtons, two images, a root
 * ConstraintLayout and two text views, all held as final fields, plus a bindable
 * AskToSignOutViewModel. The constructor only passes the binding component, root and
 * observable-slot count to ViewDataBinding and stores the views. Subclasses supply setViewModel
 * and do the actual binding and click routing.
 */
package ir.belvivia.garvino.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import ir.garvino.android.widget.AppButton;
import ir.belvivia.garvino.viewmodel.AskToSignOutViewModel;

public abstract class FragmentAskToSignOutDialogBinding extends ViewDataBinding {

    @NonNull
    public final AppButton buttonNegative;
    @NonNull
    public final AppButton buttonPositive;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView imageCloseIcon;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView imageIcon;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootView;
    @NonNull
    public final com.google.android.material.textview.MaterialTextView textDescription;
    @NonNull
    public final com.google.android.material.textview.MaterialTextView textTitle;

    /**
     * Written by the subclass's setViewModel and read at click time by its handlers; it may be
     * null, in which case clicks do nothing.
     */
    @Bindable
    public AskToSignOutViewModel mViewModel;

    public FragmentAskToSignOutDialogBinding(Object _bindingComponent, View _root, int _localFieldCount
        , AppButton buttonNegative, AppButton buttonPositive, androidx.appcompat.widget.AppCompatImageView imageCloseIcon
        , androidx.appcompat.widget.AppCompatImageView imageIcon, androidx.constraintlayout.widget.ConstraintLayout rootView
        , com.google.android.material.textview.MaterialTextView textDescription
        , com.google.android.material.textview.MaterialTextView textTitle
        ) {
        // The superclass must be built first, since the views below are stored only after it is
        // set up with the root and slot count.
        super(_bindingComponent, _root, _localFieldCount);
        this.buttonNegative = buttonNegative;
        this.buttonPositive = buttonPositive;
        this.imageCloseIcon = imageCloseIcon;
        this.imageIcon = imageIcon;
        this.rootView = rootView;
        this.textDescription = textDescription;
        this.textTitle = textTitle;
    }

    /**
     * An implementation is expected to store the model, mark it dirty and request a rebind, as the
     * Impl below does.
     */
    public abstract void setViewModel(@Nullable AskToSignOutViewModel viewModel);

}
