/*
 * Declares the season picker dialog's bound views (close image, list and drag view) and its view
 * model slot, and leaves setViewModel and the binding logic to a subclass.
 */
package ir.belvivia.garvino.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class FragmentSeasonPickerDialogBinding extends ViewDataBinding {

    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView imageClose;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recycler;
    @NonNull
    public final View viewDrag;
    @Bindable
    public ir.belvivia.garvino.viewmodel.SeasonPickerViewModel mViewModel;

    /**
     * The subclass pulls these views out of its bindings array. _localFieldCount tells
     * ViewDataBinding how many observed fields to track.
     */
    public FragmentSeasonPickerDialogBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.appcompat.widget.AppCompatImageView imageClose
        , androidx.recyclerview.widget.RecyclerView recycler
        , View viewDrag
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imageClose = imageClose;
        this.recycler = recycler;
        this.viewDrag = viewDrag;
    }
    public abstract void setViewModel(@Nullable ir.belvivia.garvino.viewmodel.SeasonPickerViewModel viewModel);
}
