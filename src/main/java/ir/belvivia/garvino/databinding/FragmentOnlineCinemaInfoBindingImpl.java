/*
 * Shows the view model's description in the screen's text view. mapBindings finds the toolbar by
 * id and the text view by tag. setViewModel stores the model, marks bit 0x1, notifies observers of
 * the binding and schedules a pass, and executeBindings then reads the description and writes it
 * to the text view. The description is read only during a pass, so changes inside the view model
 * reach the screen only after setViewModel or invalidateAll runs again.
 */
package ir.belvivia.garvino.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * The view model is only kept; the screen's texts are the layout's own.
 * Dirty-flag bits: 0x2 a full rebind.
 */
public class FragmentOnlineCinemaInfoBindingImpl extends FragmentOnlineCinemaInfoBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The toolbar goes to slot 1; the description view has no mapped id and reaches slot 2
        // through its tag, three slots in all.
        sViewsWithIds.put(ir.belvivia.garvino.R.id.toolbar, 1);
    }
    // views
    @NonNull
    public final android.widget.LinearLayout mboundView0;
    @NonNull
    private final com.google.android.material.textview.MaterialTextView mboundView2;

    public FragmentOnlineCinemaInfoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    public FragmentOnlineCinemaInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.google.android.material.appbar.MaterialToolbar) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (com.google.android.material.textview.MaterialTextView) bindings[2];
        // Both the root and the text view have their layout tags cleared after lookup.
        this.mboundView2.setTag(null);
        setRootTag(root);
        // Narrows the all-ones starting flags to 0x2 and schedules the first pass, which writes
        // the text even before a model is set.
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
        // Id 34 is cast to the info view model, and the cast throws for another type; any other id
        // returns false.
        if (34 == variableId) {
            setViewModel((ir.belvivia.garvino.viewmodel.OnlineCinemaInfoViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable ir.belvivia.garvino.viewmodel.OnlineCinemaInfoViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // The bit is set under the lock that executeBindings uses, so a model set during a
            // pass triggers another one.
            mDirtyFlags |= 0x1L;
        }
        // Notifies observers registered on this binding before the rebind is scheduled.
        notifyPropertyChanged(ir.belvivia.garvino.BR.viewModel);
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
        // A single read, so the null check and the getDescription call see the same model.
        ir.belvivia.garvino.viewmodel.OnlineCinemaInfoViewModel viewModel = mViewModel;
        java.lang.CharSequence viewModelDescription = null;

        if ((dirtyFlags & 0x3L) != 0) {
                // With no model the description stays null and null is passed to setText. This
                // happens, for example, on the first pass after construction, when the flags are
                // 0x2.
                if (viewModel != null) {
                    // read viewModel.description
                    viewModelDescription = viewModel.getDescription();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, viewModelDescription);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
    //end
}
