/*
 * Keeps a bookmarks pager's offscreen page limit in step with a BookmarkedViewModel. Setting the
 * view model, or a change in its offScreenLimit LiveData, sets a dirty bit and requests a rebind.
 * executeBindings then re-registers the observer on the current LiveData, reads its value and
 * hands it to updateOffscreenLimit for the pager. The tab and toolbar are only held as fields.
 */
package ir.belvivia.garvino.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import ir.belvivia.garvino.R;

public class FragmentBoomarksBindingImpl extends FragmentBoomarksBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // The root at slot 0 and the pager at slot 1 are found by tag; the toolbar takes slot 2
        // and the tab slot 3.
        sViewsWithIds.put(R.id.toolbar, 2);
        sViewsWithIds.put(R.id.tab, 3);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentBoomarksBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    public FragmentBoomarksBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observable slot, used for the offScreenLimit LiveData at index 0.
        super(bindingComponent, root, 1
            , (androidx.viewpager2.widget.ViewPager2) bindings[1]
            , (com.google.android.material.tabs.TabLayout) bindings[3]
            , (com.google.android.material.appbar.MaterialToolbar) bindings[2]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.pager.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is inside the 0x7 mask, so a full invalidate re-reads and re-applies the
                // limit.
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
        if (34 == variableId) {
            setViewModel((ir.belvivia.garvino.viewmodel.BookmarkedViewModel) variable);
        }
        else {
            variableSet = false;
            }
        return variableSet;
    }

    public void setViewModel(@Nullable ir.belvivia.garvino.viewmodel.BookmarkedViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x2 is also inside 0x7, so a new view model re-registers the observer and pushes its
            // current limit.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(34);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelOffScreenLimit((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeViewModelOffScreenLimit(androidx.lifecycle.LiveData<java.lang.Integer> ViewModelOffScreenLimit, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // A new limit value sets 0x1, which alone is enough to pass the 0x7 mask and
                    // update the pager.
                    mDirtyFlags |= 0x1L;
            }
            return true;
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
        androidx.lifecycle.LiveData<java.lang.Integer> viewModelOffScreenLimit = null;
        java.lang.Integer viewModelOffScreenLimitGetValue = null;
        // The field is read through the ElsazoPagerViewModel type, which is where
        // getOffScreenLimit is called from.
        dev.elsazo.android.viewmodel.ElsazoPagerViewModel viewModel = mViewModel;


        // All three bits lie in 0x7, so any change re-reads the value; for example
        // setViewModel(null) sets 0x2, leaves the LiveData null, drops the slot-0 observer and
        // passes null on.
        if ((dirtyFlags & 0x7L) != 0) {



                if (viewModel != null) {
                    // read viewModel.offScreenLimit
                    viewModelOffScreenLimit = viewModel.getOffScreenLimit();
                }
                updateLiveDataRegistration(0, viewModelOffScreenLimit);


                if (viewModelOffScreenLimit != null) {
                    // read viewModel.offScreenLimit.getValue()
                    viewModelOffScreenLimitGetValue = viewModelOffScreenLimit.getValue();
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // The adapter receives a nullable Integer, null whenever the view model, its LiveData
            // or the LiveData's value is missing.
            dev.elsazo.android.utils.BindingAdaptersKt.updateOffscreenLimit(this.pager, viewModelOffScreenLimitGetValue);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.offScreenLimit
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
