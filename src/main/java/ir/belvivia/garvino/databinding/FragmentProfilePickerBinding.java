/*
 * Holds typed references to the six views of the profile picker screen and a bindable view-model
 * slot, so callers reach each view as a field instead of looking it up by id. A subclass fills
 * every field through the one constructor and supplies the body of setViewModel. The view fields
 * are final, so they are fixed once construction ends.
 */
package ir.belvivia.garvino.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import ir.belvivia.garvino.viewmodel.ProfilePickerViewModel;

public abstract class FragmentProfilePickerBinding extends ViewDataBinding {
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView backIconButton;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView imageLogo;
    @NonNull
    public final android.widget.LinearLayout listContainerLayout;
    @NonNull
    public final com.google.android.material.textview.MaterialTextView logoutButton;
    @NonNull
    public final android.widget.LinearLayout rootLinearLayout;
    @NonNull
    public final com.google.android.material.textview.MaterialTextView titleTextView;    @Bindable
    public ProfilePickerViewModel mViewModel;

    /**
     * Parameters follow the fields in alphabetical order, not their order in the layout, so a
     * subclass must pass each view in that order. Each view is stored as given, and the
     * observed-field count goes straight to the base class.
     */
    public FragmentProfilePickerBinding(Object _bindingComponent, View _root, int _localFieldCount,
        androidx.appcompat.widget.AppCompatImageView backIconButton,
        androidx.appcompat.widget.AppCompatImageView imageLogo,
        android.widget.LinearLayout listContainerLayout,
        com.google.android.material.textview.MaterialTextView logoutButton,
        android.widget.LinearLayout rootLinearLayout,
        com.google.android.material.textview.MaterialTextView titleTextView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.backIconButton = backIconButton;
        this.imageLogo = imageLogo;
        this.listContainerLayout = listContainerLayout;
        this.logoutButton = logoutButton;
        this.rootLinearLayout = rootLinearLayout;
        this.titleTextView = titleTextView;
    }
    /**
     * Implementations decide what assigning the view model does, and null is allowed.
     */
    public abstract void setViewModel(@Nullable ProfilePickerViewModel viewModel);
}
