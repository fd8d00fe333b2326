/*
 * Binds a single gallery row whose root is a GalleryItemImageView, with no included layouts.
 * Setters store the gallery item or the row listener, mark a dirty bit under the object's lock and
 * request a rebind. executeBindings consumes the bits: it attaches the click callback only on a
 * full rebind, and calls loadGalleryItem when the item changed or everything was invalidated. A
 * click forwards the current item to the current row listener, if one is set.
 */
package ir.belvivia.garvino.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ListRowGalleryItemBindingImpl extends ListRowGalleryItemBinding implements ir.belvivia.garvino.generated.callback.OnClickListener.Listener {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are no includes or id-only views, so mapBindings fills a single slot with the
        // root.
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    public final ir.belvivia.garvino.widget.GalleryItemImageView mboundView0;
    @Nullable
    public final android.view.View.OnClickListener mCallback73;

    // bit 0: obj, bit 1: rowClickListener, bit 2: full rebind
    public long mDirtyFlags = -1L;



    public ListRowGalleryItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    public ListRowGalleryItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (ir.belvivia.garvino.widget.GalleryItemImageView) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback73 = new ir.belvivia.garvino.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites any pending bits with the full-rebind bit alone, which already
                // satisfies both checks in executeBindings.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Ids 21 and 25 are the same ids the setters pass to notifyPropertyChanged; any other id
        // returns false and changes nothing.
        if (21 == variableId) {
            setObj((ir.garvino.android.data.local.AppListRowModel.GalleryItem) variable);
        }
        else if (25 == variableId) {
            setRowClickListener((ir.belvivia.garvino.adapter.AppBaseDynamicAdapter.RowClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setObj(@Nullable ir.garvino.android.data.local.AppListRowModel.GalleryItem Obj) {
        this.mObj = Obj;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(21);
        // requestRebind schedules executeBindings rather than running it here, so back-to-back
        // setter calls can share one pass.
        super.requestRebind();
    }
    @Override
    public void setRowClickListener(@Nullable ir.belvivia.garvino.adapter.AppBaseDynamicAdapter.RowClickListener RowClickListener) {
        this.mRowClickListener = RowClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(25);
        // Only bit 0x2 is set, and executeBindings tests neither 0x5 nor 0x4 positive for it. The
        // new listener still takes effect because the click handler reads mRowClickListener at
        // click time.
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no field change can ever arrive.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ir.garvino.android.data.local.AppListRowModel.GalleryItem obj = mObj;

        // Example: the constructor leaves 0x4, so the first pass both attaches the callback and
        // loads the item. A later setObj leaves 0x1, which fails this test but passes 0x5.
        if ((dirtyFlags & 0x4L) != 0) {
            this.mboundView0.setOnClickListener(mCallback73);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            // Called with whatever mObj holds, including null before setObj has run.
            ir.belvivia.garvino.utils.BindingAdaptersKt.loadGalleryItem(this.mboundView0, obj);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // obj
        ir.garvino.android.data.local.AppListRowModel.GalleryItem Obj = mObj;
        // rowClickListener != null
        boolean RowClickListenerJavaLangObjectNull = false;
        // rowClickListener
        ir.belvivia.garvino.adapter.AppBaseDynamicAdapter.RowClickListener RowClickListener = mRowClickListener;



        RowClickListenerJavaLangObjectNull = (RowClickListener) != (null);
        // Without a listener the click is dropped; the item, null or not, is passed on unchanged.
        if (RowClickListenerJavaLangObjectNull) {




            RowClickListener.onClick(Obj);
        }
    }
}
