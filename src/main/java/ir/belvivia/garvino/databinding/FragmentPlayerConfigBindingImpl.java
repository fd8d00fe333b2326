/*
 * Implements the settings panel binding with no observed LiveData. Its only binding is a click
 * listener on imageCollapse that calls onCloseClicked on the current PlayerConfigViewModel. Dirty
 * bit 0x2 marks a full rebind and is the only bit executeBindings acts on. setViewModel sets bit
 * 0x1, which changes no view because the listener reads mViewModel when the click happens.
 */
package ir.belvivia.garvino.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import ir.belvivia.garvino.R;

public class FragmentPlayerConfigBindingImpl extends FragmentPlayerConfigBinding implements ir.belvivia.garvino.generated.callback.OnClickListener.Listener {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 2 to 5 come from view ids, while slot 0 (the root) and slot 1 (imageCollapse) come
        // from binding tags.
        sViewsWithIds.put(R.id.view_divider_vertical, 2);
        sViewsWithIds.put(R.id.recycler_menu, 3);
        sViewsWithIds.put(R.id.view_divider, 4);
        sViewsWithIds.put(R.id.recycler_section, 5);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    public final View.OnClickListener mCallback53;

    public FragmentPlayerConfigBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 6 is the size of the bindings array, one slot for each view the next constructor
        // reads.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    public FragmentPlayerConfigBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observed fields, which is why onFieldChange can simply return false.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageButton) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (android.view.View) bindings[4]
            , (android.view.View) bindings[2]
            );
        this.imageCollapse.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback53 = new ir.belvivia.garvino.generated.callback.OnClickListener(this, 1);
        // mCallback53 carries source id 1, the only id in use, so _internalCallbackOnClick ignores
        // sourceId. Setting 0x2 here makes the first pass attach it.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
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
        // Only variable id 34 is accepted, and any other id returns false.
        if (34 == variableId) {
            setViewModel((ir.belvivia.garvino.viewmodel.PlayerConfigViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable ir.belvivia.garvino.viewmodel.PlayerConfigViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // executeBindings never tests bit 0x1, so the rebind requested here leaves the views
            // untouched. The new model takes effect at the next click.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(34);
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Runs only on a full rebind, as after construction or invalidateAll.
        if ((dirtyFlags & 0x2L) != 0) {

            this.imageCollapse.setOnClickListener(mCallback53);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        ir.belvivia.garvino.viewmodel.PlayerConfigViewModel viewModel = mViewModel;



        // Clicks with no PlayerConfigViewModel bound are ignored.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {



            viewModel.onCloseClicked();
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
