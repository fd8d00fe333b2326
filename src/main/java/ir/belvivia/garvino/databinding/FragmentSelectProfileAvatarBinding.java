/*
 * Declares the profile avatar picker's bound views: the avatar list, back icon, inner linear
 * layout and title text. It also holds a view model slot, and leaves setViewModel and the binding
 * logic to a subclass. The subclass passes the views into the constructor, which keeps them in
 * final fields for callers to reach directly.
 */
package ir.belvivia.garvino.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class FragmentSelectProfileAvatarBinding extends ViewDataBinding {

    @NonNull
    public final androidx.recyclerview.widget.RecyclerView avatarsRv;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView backIconButton;
    @NonNull
    public final LinearLayout rootLinearLayout;
    @NonNull
    public final com.google.android.material.textview.MaterialTextView titleTextView;
    @Bindable
    public ir.belvivia.garvino.viewmodel.SelectProfileAvatarViewModel mViewModel;

    /**
     * The subclass passes each view in this order. The parameter types all differ, so a wrong
     * order fails to compile rather than binding the wrong view.
     */
    public FragmentSelectProfileAvatarBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.recyclerview.widget.RecyclerView avatarsRv
        , androidx.appcompat.widget.AppCompatImageView backIconButton
        , LinearLayout rootLinearLayout
        , com.google.android.material.textview.MaterialTextView titleTextView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.avatarsRv = avatarsRv;
        this.backIconButton = backIconButton;
        this.rootLinearLayout = rootLinearLayout;
        this.titleTextView = titleTextView;
    }
    public abstract void setViewModel(@Nullable ir.belvivia.garvino.viewmodel.SelectProfileAvatarViewModel viewModel);
}
