/*
 * Keeps a download-list screen's loading panel in step with a DownloadVideoListViewModel. Views
 * are found once, through the static id table and the slot array from mapBindings, and then handed
 * to the superclass fields. Setting the view model, or a change in its showLoadingView LiveData,
 * sets a bit in mDirtyFlags and asks for a rebind. executeBindings later takes and clears those
 * bits under the lock, re-registers the LiveData in local slot 0, reads its value and passes it to
 * setLoadingViewVisibility for llLoading.
 */
package ir.belvivia.garvino.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import ir.belvivia.garvino.R;

public class FragmentDownloadVideoListBindingImpl extends FragmentDownloadVideoListBinding {

    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps layout ids to indexes in the bindings array. Slots 0 and 1 are not listed here; the
     * constructor reads them as the root ConstraintLayout and the loading LinearLayout.
     */
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot 2 holds the included toolbar's root view, which the constructor wraps in its own
        // ToolbarDownloadsBinding.
        sViewsWithIds.put(R.id.include, 2);
        sViewsWithIds.put(R.id.ll_empty, 3);
        sViewsWithIds.put(R.id.rv_movies, 4);
        sViewsWithIds.put(R.id.btn_delete, 5);
        sViewsWithIds.put(R.id.pb_loading, 6);
        sViewsWithIds.put(R.id.txt_loading_title, 7);
    }
    // views
    public final ConstraintLayout mboundView0;

    public FragmentDownloadVideoListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // 8 is the length of the slot array, covering indexes 0 through 7 used by the table and
        // the constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    public FragmentDownloadVideoListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observable local fields, which matches the single LiveData slot 0
        // used in executeBindings.
        super(bindingComponent, root, 1
            , (android.widget.LinearLayout) bindings[5]
            , bindings[2] != null ? ToolbarDownloadsBinding.bind((View) bindings[2]) : null
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.ProgressBar) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            );
        // The loading panel and the root were found by tag rather than by id, so their tags are
        // cleared once they are mapped.
        this.llLoading.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks every binding dirty so that the first executeBindings reads the view model, even
        // while it is still null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. Any pending bits are replaced, but 0x4 alone still
                // passes the 0x7 checks in executeBindings, so nothing is skipped.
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
    public boolean setVariable(int variableId, Object variable)  {
        // Only id 34 is accepted. Any other id returns false and leaves the binding unchanged.
        boolean variableSet = true;
        // id of the viewModel variable
        if (34 == variableId) {
            setViewModel((ir.belvivia.garvino.viewmodel.DownloadVideoListViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(ir.belvivia.garvino.viewmodel.DownloadVideoListViewModel ViewModel) {
        // A null model is allowed: executeBindings then drops the LiveData registration and passes
        // false for the loading panel.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(34);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelShowLoadingView((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeViewModelShowLoadingView(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelShowLoadingView, int fieldId) {
        // Only fieldId 0, a change of the LiveData's value, marks flag 0x1. Other ids return
        // false, so no rebind follows.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // Taking and clearing the flags in one locked step means that a change arriving during
        // this pass sets fresh bits for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Stays false when the model, the LiveData or its value is null. safeUnbox also turns a
        // null value into false.
        java.lang.Boolean viewModelShowLoadingViewGetValue = false;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelShowLoadingView = null;
        ir.belvivia.garvino.viewmodel.DownloadVideoListViewModel viewModel = mViewModel;

        // 0x7 covers all three flags. For example, a LiveData emit sets 0x1, 0x1 & 0x7 is
        // non-zero, and the value is read again.
        if ((dirtyFlags & 0x7L) != 0) {



                if (viewModel != null) {
                    // read viewModel.showLoadingView
                    viewModelShowLoadingView = viewModel.getShowLoadingView();
                }
                // Called even with null, so that a LiveData observed for an earlier view model
                // stops triggering rebinds after the model is replaced or cleared.
                updateLiveDataRegistration(0, viewModelShowLoadingView);


                if (viewModelShowLoadingView != null) {
                    // read viewModel.showLoadingView.getValue()
                    viewModelShowLoadingViewGetValue = viewModelShowLoadingView.getValue();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x7L) != 0) {

            ir.belvivia.garvino.utils.BindingAdaptersKt.setLoadingViewVisibility(this.llLoading, androidx.databinding.ViewDataBinding.safeUnbox(viewModelShowLoadingViewGetValue));
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.showLoadingView
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
