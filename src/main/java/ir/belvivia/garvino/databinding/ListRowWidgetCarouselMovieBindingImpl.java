/*
 * Binds a carousel row, made of a constraint-layout root, a title text view and a recycler, to a
 * WidgetCarousel object and an action listener. Each setter stores its value, sets one dirty bit
 * and requests a rebind. executeBindings then takes and clears the bits under the lock and
 * refreshes only the views those bits select. A click on the title goes through a callback object
 * into _internalCallbackOnClick, which hands the current object to the listener.
 */
package ir.belvivia.garvino.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ListRowWidgetCarouselMovieBindingImpl extends ListRowWidgetCarouselMovieBinding implements ir.belvivia.garvino.generated.callback.OnClickListener.Listener {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // The recycler fills slot 2 of the three slots built by mapBindings; the root is slot 0
        // and the title slot 1.
        sViewsWithIds.put(ir.belvivia.garvino.R.id.recycler, 2);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @Nullable
    public final android.view.View.OnClickListener mCallback104;

    public ListRowWidgetCarouselMovieBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    public ListRowWidgetCarouselMovieBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The zero means no observed local fields, so onFieldChange has nothing to react to; the
        // casts rely on the slot order from mapBindings.
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (com.google.android.material.textview.MaterialTextView) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.textTitle.setTag(null);
        setRootTag(root);
        // listeners
        mCallback104 = new ir.belvivia.garvino.generated.callback.OnClickListener(this, 1);
        // Marks everything dirty so the first executeBindings attaches the listener and sets the
        // title.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 2 is set, yet it passes both tests in executeBindings (0x4 & 0x4 and
                // 0x4 & 0x5 are nonzero), so one full pass reattaches the listener and redraws the
                // title.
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
        // Ids 21 and 1 lead to the two setters, and any other id returns false; a value of the
        // wrong type makes the cast throw ClassCastException.
        if (21 == variableId) {
            setObj((ir.garvino.android.data.local.AppListRowModel.WidgetCarousel) variable);
        }
        else if (1 == variableId) {
            setActionListener((ir.belvivia.garvino.adapter.AppBaseDynamicAdapter.ActionListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setObj(@Nullable ir.garvino.android.data.local.AppListRowModel.WidgetCarousel Obj) {
        this.mObj = Obj;
        // The OR keeps pending bits; the lock pairs with the read-and-clear in executeBindings.
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(21);
        super.requestRebind();
    }
    public void setActionListener(@Nullable ir.belvivia.garvino.adapter.AppBaseDynamicAdapter.ActionListener ActionListener) {
        this.mActionListener = ActionListener;
        synchronized(this) {
            // Bit 1 is never tested in executeBindings: flags 0x2 give 0 under both masks, so no
            // view changes, and the new listener takes effect at click time.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and clearing in one locked step means a setter call made during binding
            // leaves its bits for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ir.garvino.android.data.local.AppListRowModel.WidgetCarousel obj = mObj;

        if ((dirtyFlags & 0x4L) != 0) {

            this.textTitle.setOnClickListener(mCallback104);
        }
        // The mask 0x5 spans the obj bit and the full-invalidation bit; after setObj alone the
        // flags are 0x1, so only the title is redrawn, from obj, which may be null.
        if ((dirtyFlags & 0x5L) != 0) {

            ir.belvivia.garvino.utils.BindingAdaptersKt.setCarouselTitle(this.textTitle, obj);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // obj
        ir.garvino.android.data.local.AppListRowModel.WidgetCarousel obj = mObj;
        // actionListener
        ir.belvivia.garvino.adapter.AppBaseDynamicAdapter.ActionListener actionListener = mActionListener;
        // actionListener != null
        boolean javaLangObjectNull = false;



        // The listener is read once into a local, and a null listener makes the click a no-op;
        // sourceId is not checked because there is a single callback.
        javaLangObjectNull = (actionListener) != (null);
        if (javaLangObjectNull) {



            // obj is handed over as read at click time, even when it is null.
            actionListener.onUserAction(10, obj);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag bit 0 for obj */
    /* flag bit 1 for actionListener */
    /* flag bit 2 for callback104 */
}
