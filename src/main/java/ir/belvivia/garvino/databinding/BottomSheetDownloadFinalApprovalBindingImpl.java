/*
 * Binds the final-approval bottom sheet to a UIDownloadFinalApproval model. The constructor maps
 * seven views, clears their binding tags and calls invalidateAll, and setObj later stores the
 * model and schedules a rebind. Both paths set bits in mDirtyFlags under this object's lock.
 * executeBindings then swaps the flags to zero, reads the approval text, checkbox value and icon,
 * and writes them to the accept button, the checkbox and the state image. The model is read only
 * inside executeBindings, so views change only after a rebind runs.
 */
package ir.belvivia.garvino.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import ir.garvino.android.widget.AppButton;
import ir.belvivia.garvino.R;
import ir.belvivia.garvino.ui.download.bottom_sheet_dialog.ui_model.UIDownloadFinalApproval;
import ir.belvivia.garvino.widget.AppMessageViewKt;

public class BottomSheetDownloadFinalApprovalBindingImpl extends BottomSheetDownloadFinalApprovalBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * The three views with ids get fixed slots 4, 5 and 6 in the mapBindings array; slots 0 to 3
     * (root, icon, button, checkbox) are not listed here, so mapBindings must find them by their
     * binding tags.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.image_close, 4);
        sViewsWithIds.put(R.id.txt_title, 5);
        sViewsWithIds.put(R.id.txt_body, 6);
    }

    public BottomSheetDownloadFinalApprovalBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    public BottomSheetDownloadFinalApprovalBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (AppButton) bindings[2]
            , (AppCompatCheckBox) bindings[3]
            , (AppCompatImageView) bindings[4]
            , (ImageView) bindings[1]
            , (ConstraintLayout) bindings[0]
            , (AppCompatTextView) bindings[6]
            , (AppCompatTextView) bindings[5]
            );
        this.buttonAccept.setTag(null);
        this.cbDownShow.setTag(null);
        this.imgDownloadState.setTag(null);
        this.rootView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only flag 0x2, the no-variable bit. It lies inside the 0x3 mask that
                // executeBindings tests, so every bound view is rewritten on the next pass even
                // when obj is unchanged.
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
        // 21 is the same id that setObj reports through notifyPropertyChanged. Any other id leaves
        // the binding untouched and returns false.
        if (21 == variableId) {
            setObj((UIDownloadFinalApproval) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setObj(@Nullable UIDownloadFinalApproval Obj) {
        this.mObj = Obj;
        synchronized(this) {
            // Marks flag 0x1 before requesting a rebind; a null model still counts as a change and
            // makes executeBindings write the default values.
            mDirtyFlags |= 0x1L;
        }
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
            // Copying and zeroing the flags inside the lock means a setObj that runs during this
            // pass sets fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        UIDownloadFinalApproval obj = mObj;
        int objCheckboxInt0 = 0;
        int objIconDrawableInt1 = 0;
        String objApprovalTextJavaLangStringObj3 = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null obj the defaults stay: null button text, visibility 0 (View.VISIBLE)
                // for the checkbox, and icon id 0 passed to setImageResource.
                if (obj != null) {
                    // read obj.approvalText
                    objApprovalTextJavaLangStringObj3 = obj.getApprovalText();
                    // read obj.checkbox
                    objCheckboxInt0 = obj.getCheckbox();
                    // read obj.iconDrawable
                    objIconDrawableInt1 = obj.getIconDrawable();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            TextViewBindingAdapter.setText(this.buttonAccept, objApprovalTextJavaLangStringObj3);
            // The checkbox value goes straight to setVisibility, so getCheckbox has to yield a
            // View visibility constant such as View.GONE.
            this.cbDownShow.setVisibility(objCheckboxInt0);
            AppMessageViewKt.setImageResource(this.imgDownloadState, objIconDrawableInt1);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): obj
        flag 1 (0x2L): null
    flag mapping end*/
}
