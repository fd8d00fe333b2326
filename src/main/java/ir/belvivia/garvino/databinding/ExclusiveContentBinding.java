/*
 * Declares the binding for an exclusive-content row: a poster image view, a logo image view and
 * the ExclusiveList model they show. A subclass supplies the views and applies the model.
 */
package ir.belvivia.garvino.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import ir.garvino.android.data.local.AppListRowModel;
import ir.belvivia.garvino.widget.ExclusivePosterImageView;

public abstract class ExclusiveContentBinding extends ViewDataBinding {

    @NonNull
    public final ExclusivePosterImageView exclusiveImage;
    @NonNull
    public final AppCompatImageView imageLogo;
    @Bindable
    public AppListRowModel.ExclusiveList mExclusiveModel;

    public ExclusiveContentBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ExclusivePosterImageView exclusiveImage, AppCompatImageView imageLogo) {
        super(_bindingComponent, _root, _localFieldCount);
        this.exclusiveImage = exclusiveImage;
        this.imageLogo = imageLogo;
    }

    public abstract void setExclusiveModel(@Nullable AppListRowModel.ExclusiveList exclusiveModel);

}
