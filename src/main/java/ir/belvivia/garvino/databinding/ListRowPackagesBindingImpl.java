/*
 * Binds a package row. From the Package model it fills the title, discount badges and monthly
 * price through BindingAdaptersKt helpers, shows or hides the discount decorations and view4, and
 * prices the row using the direct-debit flag. Each setter stores its value, ORs a bit into
 * mDirtyFlags under the lock and requests a rebind. executeBindings then takes the bits and
 * updates only the views tied to them. The whole card is clickable and forwards the current model
 * to the row click listener at click time, while setIsBadgeVisible only stores its value.
 */
package ir.belvivia.garvino.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public class ListRowPackagesBindingImpl extends ListRowPackagesBinding  implements ir.belvivia.garvino.generated.callback.OnClickListener.Listener {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    public final androidx.cardview.widget.CardView mboundView0;
    /**
     * A second image at index 9, shown or hidden together with imgCorner and vipBadge according to
     * the discount state.
     */
    public final android.widget.ImageView mboundView9;
    public final android.view.View.OnClickListener mCallback41;

    public ListRowPackagesBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Ten slots: 0 is the card root, 1 to 8 are the views passed to the base class, and 9 is
        // the extra image.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    public ListRowPackagesBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.google.android.flexbox.FlexboxLayout) bindings[1]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.LinearLayout) bindings[5]
            , (com.google.android.material.textview.MaterialTextView) bindings[3]
            , (com.google.android.material.textview.MaterialTextView) bindings[4]
            , (com.google.android.material.textview.MaterialTextView) bindings[2]
            , (android.view.View) bindings[6]
            , (android.widget.FrameLayout) bindings[7]
            );
        this.discountBadgeLayout.setTag(null);
        this.imgCorner.setTag(null);
        this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView9 = (android.widget.ImageView) bindings[9];
        this.mboundView9.setTag(null);
        this.moreInformationLayout.setTag(null);
        this.originalPrice.setTag(null);
        this.textEffectivePrice.setTag(null);
        this.textTitlePackageRow.setTag(null);
        this.view4.setTag(null);
        this.vipBadge.setTag(null);
        setRootTag(root);
        // listeners
        mCallback41 = new ir.belvivia.garvino.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is the full-invalidation bit. Both masks 0x12 and 0x13 include it, so the
                // first pass fills every view and also attaches the click listener.
                mDirtyFlags = 0x10L;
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
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Ids 17, 21, 25 and 16 select the direct-debit flag, the model, the listener and the
        // badge flag; other ids return false.
        if (17 == variableId) {
            setIsDirectDebitEnable((java.lang.Boolean) variable);
        }
        else if (21 == variableId) {
            setObj((ir.garvino.android.data.local.AppListRowModel.Package) variable);
        }
        else if (25 == variableId) {
            setRowClickListener((ir.belvivia.garvino.adapter.AppBaseDynamicAdapter.RowClickListener) variable);
        }
        else if (16 == variableId) {
            setIsBadgeVisible((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setIsDirectDebitEnable(java.lang.Boolean isDirectDebitEnable) {
        this.mIsDirectDebitEnable = isDirectDebitEnable;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }
    public void setObj(ir.garvino.android.data.local.AppListRowModel.Package Obj) {
        this.mObj = Obj;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(21);
        super.requestRebind();
    }
    @Override
    public void setRowClickListener(ir.belvivia.garvino.adapter.AppBaseDynamicAdapter.RowClickListener rowClickListener) {
        this.mRowClickListener = rowClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(25);
        super.requestRebind();
    }
    @Override
    public void setIsBadgeVisible(java.lang.Boolean isBadgeVisible) {
        // Only stores the value. It sets no dirty bit and requests no rebind, and executeBindings
        // does not read it.
        this.mIsBadgeVisible = isBadgeVisible;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Takes a snapshot and clears under the lock, so a setter running mid-pass schedules a
            // further pass.
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // isDirectDebitEnable
        java.lang.Boolean isDirectDebitEnable = mIsDirectDebitEnable;
        // obj
        ir.garvino.android.data.local.AppListRowModel.Package obj = mObj;
        // isDirectDebitEnable unboxed, false when null
        boolean isDirectDebitEnableSafeUnbox = false;
        // obj != null
        boolean objJavaLangObjectNull = false;
        // obj.packageModel
        ir.garvino.android.data.PackageModel objPackageModel = null;
        // obj.packageModel != null
        boolean objPackageModelJavaLangObjectNull = false;
        // obj.packageModel.affectedByDiscount
        boolean objPackageModelAffectedByDiscount = false;
        // obj.enable
        boolean objEnable = false;
        int objEnableVMGONEVMVISIBLE = 0;
        int objPackageModelAffectedByDiscountVMVISIBLEVMGONE = 0;

        // The mask 0x13 covers the direct-debit flag (0x1), the model (0x2) or a full invalidation
        // (0x10). A null Boolean unboxes to false.
        if ((dirtyFlags & 0x13L) != 0) {

            isDirectDebitEnableSafeUnbox = ViewDataBinding.safeUnbox(isDirectDebitEnable);
        }
        // The mask 0x12 covers the model or a full invalidation. A change to the direct-debit flag
        // alone does not recompute the model-derived values.
        if ((dirtyFlags & 0x12L) != 0) {


            if ((dirtyFlags & 0x12L) != 0) {



                    // obj != null
                    objJavaLangObjectNull = (obj) != (null);
                if (objJavaLangObjectNull) {



                    objPackageModel = obj.getPackageModel();
                }


                // A null model leaves objPackageModel null, and a null packageModel leaves
                // affectedByDiscount false, so missing data hides the discount decorations.
                objPackageModelJavaLangObjectNull = (objPackageModel) != (null);
                if (objPackageModelJavaLangObjectNull) {




                    objPackageModelAffectedByDiscount = objPackageModel.getAffectedByDiscount();
                }
                if (objJavaLangObjectNull) {



                    objEnable = obj.getEnable();
                }
            }
            if ((dirtyFlags & 0x12L) != 0) {

                // These bits go only into the local copy for this pass; the views use the
                // visibility values computed just below.
                if (objPackageModelAffectedByDiscount) {
                    dirtyFlags |= 0x40L;
                }
                else {
                    dirtyFlags |= 0x20L;
                }
                if (objEnable) {
                    dirtyFlags |= 0x100L;
                }
                else {
                    dirtyFlags |= 0x80L;
                }
                // For example, affectedByDiscount true makes imgCorner, mboundView9 and vipBadge
                // VISIBLE; false or missing data makes them GONE.
                objPackageModelAffectedByDiscountVMVISIBLEVMGONE = ((objPackageModelAffectedByDiscount) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // Inverted: an enabled package hides view4 (GONE), while a disabled package or a
                // null model shows it (VISIBLE).
                objEnableVMGONEVMVISIBLE = ((objEnable) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }
        }

        if ((dirtyFlags & 0x12L) != 0) {
            // All model-derived views update together. The helpers receive the model itself, which
            // may be null.
            ir.belvivia.garvino.utils.BindingAdaptersKt.setPackageDiscountsBadge(this.discountBadgeLayout, obj);
            this.imgCorner.setVisibility(objPackageModelAffectedByDiscountVMVISIBLEVMGONE);
            this.mboundView9.setVisibility(objPackageModelAffectedByDiscountVMVISIBLEVMGONE);
            ir.belvivia.garvino.utils.BindingAdaptersKt.setPackageMonthlyPrice(this.moreInformationLayout, obj);
            ir.belvivia.garvino.utils.BindingAdaptersKt.setPackageTitle(this.textTitlePackageRow, obj);
            this.view4.setVisibility(objEnableVMGONEVMVISIBLE);
            this.vipBadge.setVisibility(objPackageModelAffectedByDiscountVMVISIBLEVMGONE);
        }
        if ((dirtyFlags & 0x10L) != 0) {
            // Attached once, on full invalidation; the listener and model are read when the click
            // arrives.
            this.mboundView0.setOnClickListener(mCallback41);
        }
        // Both price texts depend on the model and the direct-debit flag, so a change to either
        // redraws them. For example, setIsDirectDebitEnable(true) alone sets 0x1, which skips the
        // 0x12 block and updates only these two texts using the current mObj.
        if ((dirtyFlags & 0x13L) != 0) {
            ir.belvivia.garvino.utils.BindingAdaptersKt.setOriginalPrice(this.originalPrice, obj, isDirectDebitEnableSafeUnbox);
            ir.belvivia.garvino.utils.BindingAdaptersKt.setPackagePrice(this.textEffectivePrice, obj, isDirectDebitEnableSafeUnbox);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // obj
        ir.garvino.android.data.local.AppListRowModel.Package obj = mObj;
        // rowClickListener
        ir.belvivia.garvino.adapter.AppBaseDynamicAdapter.RowClickListener rowClickListener = mRowClickListener;
        // rowClickListener != null
        boolean rowClickListenerJavaLangObjectNull = false;



        rowClickListenerJavaLangObjectNull = (rowClickListener) != (null);
        if (rowClickListenerJavaLangObjectNull) {



            // The model is passed even when it is null. When no listener is set, the click is
            // ignored.
            rowClickListener.onClick(obj);
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): isDirectDebitEnable
        flag 1 (0x2L): obj
        flag 2 (0x4L): rowClickListener
        flag 4 (0x10L): null
        flag 5 (0x20L): !(obj.packageModel.affectedByDiscount)
        flag 6 (0x40L): obj.packageModel.affectedByDiscount
        flag 7 (0x80L): !(obj.enable)
        flag 8 (0x100L): obj.enable
    flag mapping end*/
}
