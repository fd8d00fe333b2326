/*
 * Binds the newer download-list layout to a DownloadVideoListViewModelNew and drives two panels
 * from it: llLoading follows showLoadingView, and llEmpty follows showEmptyPage. Each LiveData has
 * its own local slot and dirty bit, so executeBindings can refresh one panel without re-reading
 * the other. Bit 0x4 (view model set) and bit 0x8 (invalidateAll) appear in both masks, and either
 * one forces both reads. Changes only set bits and request a rebind; the actual view updates
 * happen later in executeBindings.
 */
package ir.belvivia.garvino.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import ir.belvivia.garvino.R;

public class FragmentDownloadVideoListNewBindingImpl extends FragmentDownloadVideoListNewBinding {

    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Slots 1 and 2 are not listed; the constructor reads them as llEmpty and llLoading, and slot
     * 0 as the root.
     */
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.include, 3);
        sViewsWithIds.put(R.id.rv_movies, 4);
        sViewsWithIds.put(R.id.ll_bulk_actions, 5);
        sViewsWithIds.put(R.id.btn_resume_selected, 6);
        sViewsWithIds.put(R.id.btn_pause_selected, 7);
        sViewsWithIds.put(R.id.btn_delete, 8);
        sViewsWithIds.put(R.id.pb_loading, 9);
        sViewsWithIds.put(R.id.txt_loading_title, 10);
    }
    // views
    public final ConstraintLayout mboundView0;

    public FragmentDownloadVideoListNewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // 11 is the slot array length, covering indexes 0 through 10.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    public FragmentDownloadVideoListNewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two local fields: slot 0 for showLoadingView and slot 1 for showEmptyPage.
        super(bindingComponent, root, 2
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[6]
            , bindings[3] != null ? ToolbarDownloadsBinding.bind((View) bindings[3]) : null
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.ProgressBar) bindings[9]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
            );
        // The tags used to find these views are cleared once the views are mapped.
        this.llEmpty.setTag(null);
        this.llLoading.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is set in both 0xd and 0xe, so a full invalidation re-reads both LiveData
                // values.
                mDirtyFlags = 0x8L;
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
        // id of the viewModel variable
        if (34 == variableId) {
            setViewModel((ir.belvivia.garvino.viewmodel.DownloadVideoListViewModelNew) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(ir.belvivia.garvino.viewmodel.DownloadVideoListViewModelNew ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x4 is in both masks, so a new model re-registers and re-reads both LiveData
            // objects.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(34);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId follows the slot numbers passed to updateLiveDataRegistration in
        // executeBindings.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelShowLoadingView((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelShowEmptyPage((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeViewModelShowLoadingView(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelShowLoadingView, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelShowEmptyPage(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelShowEmptyPage, int fieldId) {
        // As for the loading flag, only fieldId 0 marks the bit (0x2 here); other ids cause no
        // rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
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
        // viewModelShowEmptyPage holds the Boolean value, while viewModelShowEmptyPage1 holds the
        // LiveData itself. Null values unbox to false.
        java.lang.Boolean viewModelShowLoadingViewGetValue = false;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelShowLoadingView = null;
        ir.belvivia.garvino.viewmodel.DownloadVideoListViewModelNew viewModel = mViewModel;
        java.lang.Boolean viewModelShowEmptyPage = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelShowEmptyPage1 = null;

        // 0xf is the union of both masks below, so a pass with no bits set does no reads.
        if ((dirtyFlags & 0xfL) != 0) {


            // 0xd is 0x1 | 0x4 | 0x8. A showEmptyPage emit sets only 0x2, and 0x2 & 0xd is 0, so
            // the loading value is not read again.
            if ((dirtyFlags & 0xdL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.showLoadingView
                        viewModelShowLoadingView = viewModel.getShowLoadingView();
                    }
                    // Registering null drops any earlier observer in slot 0 when the model has
                    // been replaced or cleared.
                    updateLiveDataRegistration(0, viewModelShowLoadingView);


                    if (viewModelShowLoadingView != null) {
                        // read viewModel.showLoadingView.getValue()
                        viewModelShowLoadingViewGetValue = viewModelShowLoadingView.getValue();
                    }
            }
            // 0xe is 0x2 | 0x4 | 0x8, so only empty-page changes, a model change or a full
            // invalidation reach this block.
            if ((dirtyFlags & 0xeL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.showEmptyPage
                        viewModelShowEmptyPage1 = viewModel.getShowEmptyPage();
                    }
                    // Slot 1 matches case 1 in onFieldChange, which marks bit 0x2.
                    updateLiveDataRegistration(1, viewModelShowEmptyPage1);


                    if (viewModelShowEmptyPage1 != null) {
                        // read viewModel.showEmptyPage.getValue()
                        viewModelShowEmptyPage = viewModelShowEmptyPage1.getValue();
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0xeL) != 0) {

            // The empty panel is driven by showEmptyPage's value through the same adapter as the
            // loading panel.
            ir.belvivia.garvino.utils.BindingAdaptersKt.setLoadingViewVisibility(this.llEmpty, androidx.databinding.ViewDataBinding.safeUnbox(viewModelShowEmptyPage));
        }
        // Uses the same mask as the read above, so the setter only runs when its value was freshly
        // read.
        if ((dirtyFlags & 0xdL) != 0) {

            ir.belvivia.garvino.utils.BindingAdaptersKt.setLoadingViewVisibility(this.llLoading, androidx.databinding.ViewDataBinding.safeUnbox(viewModelShowLoadingViewGetValue));
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.showLoadingView
        flag 1 (0x2L): viewModel.showEmptyPage
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
