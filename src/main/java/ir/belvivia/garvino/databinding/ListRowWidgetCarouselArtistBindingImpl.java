/*
 * Binds the artist carousel row. The row model sets the title text, and a click on the title
 * reports a user action, with the model, to the action listener. Setters record a dirty bit and
 * request a rebind, and executeBindings later consumes those bits under the object lock. The
 * recycler is only exposed as a view field here; nothing in this binding fills it.
 */
package ir.belvivia.garvino.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import ir.belvivia.garvino.R;
import ir.belvivia.garvino.utils.BindingAdaptersKt;

public class ListRowWidgetCarouselArtistBindingImpl extends ListRowWidgetCarouselArtistBinding implements ir.belvivia.garvino.generated.callback.OnClickListener.Listener {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // The recycler sits at index 2 and is found by its view id. The title is index 1 and the
        // root is index 0, which gives mapBindings three slots.
        sViewsWithIds.put(R.id.recycler, 2);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    @NonNull
    public final android.view.View.OnClickListener mCallback156;

    public ListRowWidgetCarouselArtistBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    public ListRowWidgetCarouselArtistBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The superclass takes the recycler and the title, and only the root is kept as a field
        // here. Field initialization has set mDirtyFlags to all ones, and invalidateAll at the end
        // of this body narrows it to 0x4.
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (com.google.android.material.textview.MaterialTextView) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.textTitle.setTag(null);
        setRootTag(root);
        // listeners
        this.mCallback156 = new ir.belvivia.garvino.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 alone satisfies both masks in executeBindings, so the next pass attaches
                // the title click listener and sets the title.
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
        // Id 21 sets the model and id 1 the listener. Any other id returns false, and a value of
        // the wrong type fails the cast.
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
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(21);
        super.requestRebind();
    }
    public void setActionListener(@Nullable ir.belvivia.garvino.adapter.AppBaseDynamicAdapter.ActionListener ActionListener) {
        this.mActionListener = ActionListener;
        synchronized(this) {
            // The listener bit only keeps hasPendingBindings true. The click handler reads
            // mActionListener directly, so no view needs rebinding for it.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        default :
            return false;
        }
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the flags in one locked step keeps a concurrent setter's bit for the
        // next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        ir.garvino.android.data.local.AppListRowModel.WidgetCarousel obj = mObj;

        // Runs only after invalidateAll, so the click listener is attached once rather than on
        // every model change.
        if ((dirtyFlags & 0x4L) != 0) {

            this.textTitle.setOnClickListener(mCallback156);
        }
        // 0x5 covers a new model or a full invalidation. With flags 0x2 only (the listener
        // changed), 0x2 & 0x5 = 0 and the title is left as it was. A null model is passed to the
        // adapter unchanged.
        if ((dirtyFlags & 0x5L) != 0) {

            BindingAdaptersKt.setCarouselTitle(this.textTitle, obj);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // actionListener
        ir.belvivia.garvino.adapter.AppBaseDynamicAdapter.ActionListener actionListener = mActionListener;
        // actionListener != null
        boolean actionListenerJavaLangObjectNull = false;
        // obj
        ir.garvino.android.data.local.AppListRowModel.WidgetCarousel obj = mObj;



        // Reads the listener and model at click time. Action code 10 and the current model,
        // possibly null, go to the listener. Nothing happens when no listener is set.
        actionListenerJavaLangObjectNull = (actionListener) != (null);
        if (actionListenerJavaLangObjectNull) {




            actionListener.onUserAction(10, obj);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): obj
        flag 1 (0x2L): actionListener
        flag 2 (0x4L): invalidateAll
    flag mapping end*/
}
