/*
 * Declares the gallery page binding and its inflate entry points, which resolve the
 * pager_row_gallery layout through ViewDataBinding.inflateInternal and cast the result. It keeps
 * the current GalleryItem in mObj for the subclass to read when binding.
 */
package ir.belvivia.garvino.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ir.garvino.android.data.local.AppListRowModel;
import ir.belvivia.garvino.R;

/**
 * Base for pager_row_gallery, the gallery pager's page: the image alone. The view is filled in by
 * PagerRowGalleryBindingImpl; obj is set with setVariable(21, …).
 */
public abstract class PagerRowGalleryBinding extends ViewDataBinding {

    @NonNull
    public static PagerRowGalleryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        DataBindingUtil.getDefaultComponent();
        return inflate(inflater, root, attachToRoot, null);
    }
    @NonNull
    public static PagerRowGalleryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (PagerRowGalleryBinding)ViewDataBinding.inflateInternal(inflater, R.layout.pager_row_gallery, root, attachToRoot, component);
    }

    /**
     * Writing mObj directly sets no dirty bit and requests no rebind; the view updates only
     * through the subclass's setObj or setVariable.
     */
    public AppListRowModel.GalleryItem mObj;

    public PagerRowGalleryBinding(@Nullable Object _bindingComponent, @NonNull View _root, int _localFieldCount
        ) {
        super(_bindingComponent, _root, _localFieldCount
            );
    }

}
