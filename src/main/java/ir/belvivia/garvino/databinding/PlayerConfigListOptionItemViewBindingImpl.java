/*
 * Hands the stored OptionList, together with the RadioButton, to BindingAdaptersKt.setOptionTitle
 * whenever the item changes or the binding is invalidated. setObj and setVariable(21, …) both
 * store the item, set dirty bit 0x1, notify property 21 and request a rebind, while invalidateAll
 * sets bit 0x2. executeBindings copies and clears the mask under the lock, then calls the adapter
 * if either bit was set.
 */
package ir.belvivia.garvino.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * Shows the option's title (text or resource) and whether it is the selected one.
 * Dirty-flag bits: 0x1 obj, 0x2 a full rebind.
 */
public class PlayerConfigListOptionItemViewBindingImpl extends PlayerConfigListOptionItemViewBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only the container needs an id entry; the radio button reaches slot 1 through its
        // binding tag, which the constructor clears after mapping. The count of 3 below covers the
        // root and slots 1 and 2.
        sViewsWithIds.put(ir.belvivia.garvino.R.id.frm_container, 2);
    }
    // views
    @NonNull
    public final android.widget.FrameLayout mboundView0;

    public PlayerConfigListOptionItemViewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    public PlayerConfigListOptionItemViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The base constructor wants the container first, so slot 2 precedes slot 1.
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[2]
            , (android.widget.RadioButton) bindings[1]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.radioBtn.setTag(null);
        setRootTag(root);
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
        // Any id other than 21 leaves the binding unchanged and returns false, telling the caller
        // the variable does not belong to this layout.
        if (21 == variableId) {
            setObj((ir.garvino.android.data.local.AppListRowModel.Config.OptionList) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setObj(@Nullable ir.garvino.android.data.local.AppListRowModel.Config.OptionList Obj) {
        this.mObj = Obj;
        synchronized(this) {
            // ORed so a pending full rebind (0x2) stays set; right after construction this gives
            // 0x3.
            mDirtyFlags |= 0x1L;
        }
        // Listeners on this binding hear of the change under property id 21, the same id
        // setVariable accepts.
        notifyPropertyChanged(21);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ir.garvino.android.data.local.AppListRowModel.Config.OptionList obj = mObj;
        // 0x3 matches either bit, so a setObj after a finished pass leaves only 0x1, and that
        // alone is enough to call the adapter; the item is passed as read, null included.
        if ((dirtyFlags & 0x3L) != 0) {
            // The app's option adapter: the title resource before the title (an entry such as "no
            // subtitle" has only a resource; its title reads "null").
            ir.belvivia.garvino.utils.BindingAdaptersKt.setOptionTitle(this.radioBtn, obj);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): obj
        flag 1 (0x2L): null
    flag mapping end*/
    //end
}
