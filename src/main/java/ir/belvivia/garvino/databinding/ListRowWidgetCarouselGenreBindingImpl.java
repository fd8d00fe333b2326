/*
 * Concrete binding for the genre carousel row. It finds the title, button, recycler and root
 * views, keeps the carousel model and action listener, and fills the button and title through
 * BindingAdaptersKt. Each setter raises a bit in mDirtyFlags under a lock and asks for a rebind.
 * executeBindings then takes and clears the bits together and runs only the selected blocks.
 * Button clicks reach _internalCallbackOnClick through mCallback73, which passes the current model
 * and a fixed action code to the listener.
 */
package ir.belvivia.garvino.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import ir.garvino.android.R;
import ir.belvivia.garvino.generated.callback.OnClickListener;
import ir.belvivia.garvino.utils.BindingAdaptersKt;

public class ListRowWidgetCarouselGenreBindingImpl extends ListRowWidgetCarouselGenreBinding implements ir.belvivia.garvino.generated.callback.OnClickListener.Listener {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // mapBindings places the recycler, which has an id but no bound expression, into slot 3.
        sViewsWithIds.put(R.id.recycler, 3);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * The only click callback, with source id 1, which routes back into _internalCallbackOnClick.
     */
    @NonNull
    public final android.view.View.OnClickListener mCallback73;

    public ListRowWidgetCarouselGenreBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // A size of 4 gives slot 0 to the root, 1 to the title, 2 to the button and 3 to the
        // recycler.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    public ListRowWidgetCarouselGenreBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.google.android.material.button.MaterialButton) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (com.google.android.material.textview.MaterialTextView) bindings[1]
            );
        // Clears the tag that mapping used to find each view.
        this.button.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.textTitle.setTag(null);
        // Registers this binding on the root view so it can be retrieved from that view.
        setRootTag(root);
        // listeners
        mCallback73 = new OnClickListener(this, 1);
        // This is called after all fields exist. It replaces the all-ones start value with 0x4, so
        // the first pass both attaches the click listener and runs the adapters on the current
        // obj, even a null one.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The flags are overwritten rather than ORed, so pending bits collapse into one
                // full pass.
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

    // variable ids: 21 = obj, 1 = actionListener
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Unchecked casts mean a value of the wrong type under id 21 or 1 throws
        // ClassCastException. Unknown ids return false and change nothing.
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
        // The model is stored before bit 0x1 is set, so the following pass sees it.
        this.mObj = Obj;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(21);
        super.requestRebind();
    }
    public void setActionListener(@Nullable ir.belvivia.garvino.adapter.AppBaseDynamicAdapter.ActionListener ActionListener) {
        // No block in executeBindings tests bit 0x2. The click handler reads the field itself, so
        // the listener change applies on the next click.
        this.mActionListener = ActionListener;
        synchronized(this) {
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
            // The locked read-and-clear means a bit set meanwhile by another thread survives and
            // triggers another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ir.garvino.android.data.local.AppListRowModel.WidgetCarousel obj = mObj;
        // Only invalidateAll raises 0x4, so the button listener is set once per full invalidation
        // and not on each model change.
        if ((dirtyFlags & 0x4L) != 0) {

            this.button.setOnClickListener(mCallback73);
        }
        // Runs for a model change (0x1) or a full invalidation (0x4). For example, flags 0x5 run
        // it, while flags 0x2 alone do not. obj is passed even when null.
        if ((dirtyFlags & 0x5L) != 0) {

            BindingAdaptersKt.setMoreButtonAttrs(this.button, obj);
            BindingAdaptersKt.setCarouselTitle(this.textTitle, obj);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // obj
        ir.garvino.android.data.local.AppListRowModel.WidgetCarousel obj = mObj;
        // actionListener
        ir.belvivia.garvino.adapter.AppBaseDynamicAdapter.ActionListener actionListener = mActionListener;

        // Only the listener is checked; sourceId goes unused since a single callback is
        // registered.
        boolean objectNotNull = ((actionListener) != (null));
        if (objectNotNull) {


            // Hands over the fixed action code 10 along with the current model, which may be null.
            actionListener.onUserAction(10, obj);
        }
    }

    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): obj
        flag 1 (0x2L): actionListener
        flag 2 (0x4L): null
    flag mapping end*/
}
