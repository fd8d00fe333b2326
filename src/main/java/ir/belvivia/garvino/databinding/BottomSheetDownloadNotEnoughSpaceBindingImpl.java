/*
 * Finds the six views of the not-enough-space bottom sheet and stores an optional model, but binds
 * no data: executeBindings only clears mDirtyFlags. All five non-root views are located through
 * the id table, so only the root's binding tag needs clearing. The dirty-flag and setVariable
 * plumbing matches the other bindings, so the sheet can be inflated and handed a variable like any
 * of them.
 */
package ir.belvivia.garvino.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import ir.garvino.android.widget.AppButton;
import ir.belvivia.garvino.R;
import ir.belvivia.garvino.ui.download.bottom_sheet_dialog.ui_model.UIDownloadFinalApproval;

public class BottomSheetDownloadNotEnoughSpaceBindingImpl extends BottomSheetDownloadNotEnoughSpaceBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.image_close, 1);
        sViewsWithIds.put(R.id.img_delete, 2);
        sViewsWithIds.put(R.id.txt_question, 3);
        sViewsWithIds.put(R.id.button_download_list, 4);
        sViewsWithIds.put(R.id.text_back, 5);
    }

    public BottomSheetDownloadNotEnoughSpaceBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    public BottomSheetDownloadNotEnoughSpaceBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (AppButton) bindings[4]
            , (AppCompatImageView) bindings[1]
            , (ImageView) bindings[2]
            , (ConstraintLayout) bindings[0]
            , (AppCompatTextView) bindings[5]
            , (AppCompatTextView) bindings[3]
            );
        this.rootView.setTag(null);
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
        // Accepts id 21 and returns true, although the stored model affects no view.
        if (21 == variableId) {
            setObj((UIDownloadFinalApproval) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setObj(@Nullable UIDownloadFinalApproval Obj) {
        // Only stores the reference: no dirty bit is set and no rebind is requested, so nothing is
        // redrawn.
        this.mObj = Obj;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // Zeroing the flags is the whole pass, which makes hasPendingBindings return false
        // afterwards.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): obj
        flag 1 (0x2L): null
    flag mapping end*/
}
