/*
 * Binds a slider row model and a row click listener onto the views of a slider list item. Each
 * setter stores its value, sets its own dirty bit (model 0x1, listener 0x2) and requests a rebind,
 * while invalidateAll sets 0x4 to mean everything. executeBindings later copies and clears the
 * bits, then updates only the views whose inputs changed. A click on the image reaches
 * _internalCallbackOnClick, which reads the model and listener when the click happens, not when
 * the row was bound.
 */
package ir.belvivia.garvino.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import ir.belvivia.garvino.R;

public class ListRowMainSliderItemBindingImpl extends ListRowMainSliderItemBinding implements ir.belvivia.garvino.generated.callback.OnClickListener.Listener {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // The countdown timer view has an id but no expression, so it is mapped to slot 6 only to
        // get a reference to it. Slot 6 matches the cast passed to super for that view.
        sViewsWithIds.put(R.id.text_count_down_timer, 6);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @Nullable
    public final android.view.View.OnClickListener mCallback81;
    public long mDirtyFlags = -1L;

    public ListRowMainSliderItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots: index 0 is the root, and 1 to 6 are the child views cast in the other
        // constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    public ListRowMainSliderItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ir.belvivia.garvino.widget.MainSliderImageView) bindings[1]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (com.google.android.material.textview.MaterialTextView) bindings[6]
            , (com.google.android.material.textview.MaterialTextView) bindings[5]
            , (com.google.android.material.textview.MaterialTextView) bindings[3]
            , (com.google.android.material.textview.MaterialTextView) bindings[4]
            );
        // Clearing the tags removes the markers that mapBindings used to find these views.
        this.image.setTag(null);
        this.imageLogo.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.textDescription.setTag(null);
        this.textSchedule.setTag(null);
        this.textTitle.setTag(null);
        setRootTag(root);
        // listeners
        mCallback81 = new ir.belvivia.garvino.generated.callback.OnClickListener(this, 1);
        // Marks everything dirty, so the first executeBindings attaches the click listener and
        // loads every field.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 sits above the two variable bits, and both masks 0x4 and 0x5 in
                // executeBindings contain it, so a full invalidation reruns every block.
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
        // 21 and 25 are the same ids the setters pass to notifyPropertyChanged. Any other id
        // returns false, so a caller can tell this layout does not use that variable.
        if (21 == variableId) {
            setObj((ir.garvino.android.data.local.AppListRowModel.SliderList) variable);
        }
        else if (25 == variableId) {
            setRowClickListener((ir.belvivia.garvino.adapter.AppBaseDynamicAdapter.RowClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setObj(@Nullable ir.garvino.android.data.local.AppListRowModel.SliderList Obj) {
        this.mObj = Obj;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(21);
        super.requestRebind();
    }
    @Override
    public void setRowClickListener(@Nullable ir.belvivia.garvino.adapter.AppBaseDynamicAdapter.RowClickListener RowClickListener) {
        // No block in executeBindings tests bit 0x2. A new listener still takes effect because the
        // click callback reads mRowClickListener when the click happens.
        this.mRowClickListener = RowClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(25);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and cleared under the lock, so a setter running at the same
            // time marks its bits for the next pass instead of losing them.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ir.garvino.android.data.local.AppListRowModel.SliderList obj = mObj;

        // The click listener is attached only on a full invalidation, because mCallback81 never
        // changes after the constructor.
        if ((dirtyFlags & 0x4L) != 0) {

            this.image.setOnClickListener(mCallback81);
        }
        // 0x5 means the model changed (0x1) or a full invalidation (0x4). For example, after
        // setObj alone dirtyFlags is 0x1, 0x1 & 0x5 is nonzero, and all five adapters rerun with
        // the new obj, even when it is null.
        if ((dirtyFlags & 0x5L) != 0) {

            ir.garvino.android.utils.CoreBindingAdaptersKt.loadSliderCoverFromUrl(this.image, obj);
            ir.garvino.android.utils.CoreBindingAdaptersKt.loadLogoFromUrl(this.imageLogo, obj);
            ir.garvino.android.utils.CoreBindingAdaptersKt.setMainSliderDescription(this.textDescription, obj);
            ir.garvino.android.utils.CoreBindingAdaptersKt.setMainSliderScheduleText(this.textSchedule, obj);
            ir.garvino.android.utils.CoreBindingAdaptersKt.setMainSliderTitle(this.textTitle, obj);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // obj
        ir.garvino.android.data.local.AppListRowModel.SliderList obj = mObj;
        // rowClickListener
        ir.belvivia.garvino.adapter.AppBaseDynamicAdapter.RowClickListener rowClickListener = mRowClickListener;
        // rowClickListener != null
        boolean rowClickListenerJavaLangObjectNull = false;



        // With a null listener the click does nothing. When a listener is set, obj is passed to it
        // even if obj is null.
        rowClickListenerJavaLangObjectNull = (rowClickListener) != (null);
        if (rowClickListenerJavaLangObjectNull) {


            rowClickListener.onClick(obj);
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
