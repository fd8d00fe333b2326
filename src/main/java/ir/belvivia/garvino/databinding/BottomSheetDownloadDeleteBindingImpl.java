/*
 * Binds the download-delete sheet's layout. It finds six views, the root by its tag and five by
 * resource id, stores them in the base class fields and keeps an obj variable. No view depends on
 * a variable, so executeBindings only clears the dirty flags and onFieldChange never asks for a
 * rebind.
 */
package ir.belvivia.garvino.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import ir.belvivia.garvino.R;

public class BottomSheetDownloadDeleteBindingImpl extends BottomSheetDownloadDeleteBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // These ids map to array slots 1 to 5; slot 0 is the root, which is located through its
        // tag.
        sViewsWithIds.put(R.id.image_close, 1);
        sViewsWithIds.put(R.id.img_delete, 2);
        sViewsWithIds.put(R.id.txt_question, 3);
        sViewsWithIds.put(R.id.button_delete, 4);
        sViewsWithIds.put(R.id.text_back, 5);
    }

    public BottomSheetDownloadDeleteBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 6 is the slot count, covering indices 0 to 5 of the array.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    public BottomSheetDownloadDeleteBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A count of 0 observed fields matches onFieldChange, which always returns false.
        super(bindingComponent, root, 0
            , (ir.garvino.android.widget.AppButton) bindings[4]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            );
        // Only the root view was tagged for lookup, so only its tag is cleared.
        this.rootView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Uses the single bit 0x2 as the full-refresh marker; any non-zero value makes
                // hasPendingBindings return true until the next executeBindings.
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
        // 21 is the variable id for obj; other ids return false.
        if (21 == variableId) {
            setObj((ir.belvivia.garvino.ui.download.bottom_sheet_dialog.ui_model.UIDownloadFinalApproval) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the value only, without setting a dirty bit or requesting a rebind, since no view
     * reads mObj.
     */
    public void setObj(@Nullable ir.belvivia.garvino.ui.download.bottom_sheet_dialog.ui_model.UIDownloadFinalApproval Obj) {
        this.mObj = Obj;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // With nothing to refresh, the pass simply clears the pending flags under the lock so
            // hasPendingBindings turns false.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
