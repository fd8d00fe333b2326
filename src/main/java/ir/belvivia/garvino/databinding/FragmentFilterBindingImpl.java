/*
 * Binds the filter screen's views to a FilterViewModel and routes user input on those views back
 * to it. A bit mask records what has changed: 0x1 means the observed filterModel LiveData changed,
 * 0x2 means a new view model was set, and 0x4 means a full rebind. executeBindings reads and
 * clears the mask, then refreshes only the views those bits affect. Each listener object carries a
 * small source id. The _internalCallback methods switch on that id to pick which view-model call
 * to make.
 */
package ir.belvivia.garvino.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import ir.belvivia.garvino.R;

/**
 * Concrete binding that implements the three callback Listener interfaces. The shared callback
 * classes can then report every click and check change back here, tagged with the source id given
 * when the listener was built.
 */
public class FragmentFilterBindingImpl extends FragmentFilterBinding implements ir.belvivia.garvino.generated.callback.OnClickListener.Listener, ir.belvivia.garvino.generated.callback.OnCheckedChangeListener.Listener, ir.belvivia.garvino.generated.callback.OnCheckedChangeListener1.Listener {

    /**
     * Null because this layout pulls in no included layouts, so mapBindings has none to resolve.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Two views have no binding tag and are found by resource id. This table sends them to the
     * last two slots of the 16-entry bindings array.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Slots 14 and 15 hold the type and sort-by title texts, which are passed to the
        // superclass but never bound to data here.
        sViewsWithIds.put(R.id.text_title_type, 14);
        sViewsWithIds.put(R.id.text_title_sort_by, 15);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Click listener with source id 5, attached to buttonGenres; it forwards to viewModel.onClick.
     */
    @Nullable
    public final android.view.View.OnClickListener mCallback148;
    /**
     * Radio-group listener with source id 3. Its callback ignores the id and reports the new
     * checked id to onVideoTypeChanged.
     */
    @Nullable
    public final android.widget.RadioGroup.OnCheckedChangeListener mCallback146;
    /**
     * Click listener with source id 1 for actionClearFilters.
     */
    @Nullable
    public final android.view.View.OnClickListener mCallback144;
    /**
     * Compound-button listener with source id 9 for buttonSubtitle; it reports the checkbox id and
     * its new state.
     */
    @Nullable
    public final android.widget.CompoundButton.OnCheckedChangeListener mCallback152;
    /**
     * Click listener with source id 7 for buttonTerritories.
     */
    @Nullable
    public final android.view.View.OnClickListener mCallback150;
    /**
     * Click listener with source id 6 for buttonSortBy.
     */
    @Nullable
    public final android.view.View.OnClickListener mCallback149;
    /**
     * Click listener with source id 4 for buttonCategories.
     */
    @Nullable
    public final android.view.View.OnClickListener mCallback147;
    /**
     * Click listener with source id 2 for actionDone.
     */
    @Nullable
    public final android.view.View.OnClickListener mCallback145;
    /**
     * Click listener with source id 10 for imageClose, the only click that calls
     * onCloseButtonClicked instead of onClick.
     */
    @Nullable
    public final android.view.View.OnClickListener mCallback153;
    /**
     * Compound-button listener with source id 8 for buttonDubbed.
     */
    @Nullable
    public final android.widget.CompoundButton.OnCheckedChangeListener mCallback151;

    /**
     * Walks the inflated root and collects views into 16 slots, using binding tags for indexes
     * 0–13 and sViewsWithIds for 14 and 15.
     */
    public FragmentFilterBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    /**
     * Receives the already mapped views. The order of the casts below must match the parameter
     * order of the superclass constructor, or views would land in the wrong fields.
     */
    public FragmentFilterBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observable fields this binding watches: only the filterModel
        // LiveData, at local id 0.
        super(bindingComponent, root, 1
            , (com.google.android.material.button.MaterialButton) bindings[1]
            , (com.google.android.material.button.MaterialButton) bindings[2]
            , (ir.belvivia.garvino.widget.FilterButtonView) bindings[5]
            , (androidx.appcompat.widget.AppCompatCheckBox) bindings[11]
            , (ir.belvivia.garvino.widget.FilterButtonView) bindings[7]
            , (ir.belvivia.garvino.widget.FilterButtonView) bindings[8]
            , (androidx.appcompat.widget.AppCompatCheckBox) bindings[12]
            , (ir.belvivia.garvino.widget.FilterButtonView) bindings[10]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[13]
            , (android.widget.RadioGroup) bindings[3]
            , (com.google.android.material.textview.MaterialTextView) bindings[4]
            , (com.google.android.material.textview.MaterialTextView) bindings[6]
            , (com.google.android.material.textview.MaterialTextView) bindings[15]
            , (com.google.android.material.textview.MaterialTextView) bindings[9]
            , (com.google.android.material.textview.MaterialTextView) bindings[14]
            );
        // Clears the binding tags that mapBindings relied on, so the views carry no leftover
        // markers once they have been mapped.
        this.actionClearFilters.setTag(null);
        this.actionDone.setTag(null);
        this.buttonCategories.setTag(null);
        this.buttonDubbed.setTag(null);
        this.buttonGenres.setTag(null);
        this.buttonSortBy.setTag(null);
        this.buttonSubtitle.setTag(null);
        this.buttonTerritories.setTag(null);
        this.imageClose.setTag(null);
        // The root ConstraintLayout is kept here because the superclass takes no field for it.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.movieTypeRadioGroup.setTag(null);
        this.textTitleCategories.setTag(null);
        this.textTitleGenres.setTag(null);
        this.textTitleTerritories.setTag(null);
        // Marks the root so the binding can later be found again from that view.
        setRootTag(root);
        // listeners
        mCallback148 = new ir.belvivia.garvino.generated.callback.OnClickListener(this, 5);
        // The listeners must exist before invalidateAll queues the first executeBindings, which
        // attaches them to their views.
        mCallback146 = new ir.belvivia.garvino.generated.callback.OnCheckedChangeListener(this, 3);
        mCallback144 = new ir.belvivia.garvino.generated.callback.OnClickListener(this, 1);
        mCallback152 = new ir.belvivia.garvino.generated.callback.OnCheckedChangeListener1(this, 9);
        mCallback150 = new ir.belvivia.garvino.generated.callback.OnClickListener(this, 7);
        mCallback149 = new ir.belvivia.garvino.generated.callback.OnClickListener(this, 6);
        mCallback147 = new ir.belvivia.garvino.generated.callback.OnClickListener(this, 4);
        mCallback145 = new ir.belvivia.garvino.generated.callback.OnClickListener(this, 2);
        mCallback153 = new ir.belvivia.garvino.generated.callback.OnClickListener(this, 10);
        mCallback151 = new ir.belvivia.garvino.generated.callback.OnCheckedChangeListener1(this, 8);
        // Requests a first full pass, so listeners get wired and views get filled even before any
        // view model is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
            setViewModel((ir.belvivia.garvino.viewmodel.FilterViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable ir.belvivia.garvino.viewmodel.FilterViewModel ViewModel) {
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
                return onChangeViewModelFilterModel((androidx.lifecycle.LiveData<ir.garvino.android.data.FilterModel>) object, fieldId);
        }
        return false;
    }
    /**
     * Only fieldId 0, the LiveData value itself, marks 0x1. Any other fieldId returns false and
     * leaves the views untouched.
     */
    public final boolean onChangeViewModelFilterModel(androidx.lifecycle.LiveData<ir.garvino.android.data.FilterModel> ViewModelFilterModel, int fieldId) {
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
        long dirtyFlags = 0;
        // The mask is copied and cleared under the lock. Bits set by setters or LiveData changes
        // while this pass runs therefore survive for the next pass and are not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.LiveData<ir.garvino.android.data.FilterModel> viewModelFilterModel = null;
        ir.garvino.android.data.local.SortByModel viewModelFilterModelSortBy = null;
        java.lang.String viewModelFilterModelSortByTitle = null;
        boolean viewModelFilterModelDubbed = false;
        java.lang.String viewModelFilterModelSelectedCategoriesTitles = null;
        java.lang.String viewModelFilterModelSelectedTerritoriesTitles = null;
        boolean viewModelFilterModelSubtitle = false;
        ir.garvino.android.data.FilterModel viewModelFilterModelValue = null;
        java.lang.String viewModelFilterModelSelectedGenresTitles = null;
        ir.belvivia.garvino.viewmodel.FilterViewModel viewModel = mViewModel;

        // 0x7 covers all three bits, so any change at all leads to a full re-read of the filter
        // model.
        if ((dirtyFlags & 0x7L) != 0) {



                if (viewModel != null) {
                    // read viewModel.filterModel
                    viewModelFilterModel = viewModel.getFilterModel();
                }
                // Called even when viewModelFilterModel is null. The watched LiveData in slot 0
                // then follows the current view model, and a later value change sets bit 0x1
                // through onFieldChange.
                updateLiveDataRegistration(0, viewModelFilterModel);


                if (viewModelFilterModel != null) {
                    // read viewModel.filterModel.getValue()
                    viewModelFilterModelValue = viewModelFilterModel.getValue();
                }


                // With no FilterModel value, the title strings stay null and dubbed and subtitle
                // stay false, so the buttons are cleared and the checkboxes unchecked.
                if (viewModelFilterModelValue != null) {
                    // read viewModel.filterModel.getValue().sortBy
                    viewModelFilterModelSortBy = viewModelFilterModelValue.getSortBy();
                    // read viewModel.filterModel.getValue().selectedCategoriesTitles
                    viewModelFilterModelSelectedCategoriesTitles = viewModelFilterModelValue.getSelectedCategoriesTitles();
                    // read viewModel.filterModel.getValue().selectedTerritoriesTitles
                    viewModelFilterModelSelectedTerritoriesTitles = viewModelFilterModelValue.getSelectedTerritoriesTitles();
                    // read viewModel.filterModel.getValue().selectedGenresTitles
                    viewModelFilterModelSelectedGenresTitles = viewModelFilterModelValue.getSelectedGenresTitles();
                    // read viewModel.filterModel.getValue().subtitle
                    viewModelFilterModelSubtitle = viewModelFilterModelValue.getSubtitle();
                    // read viewModel.filterModel.getValue().dubbed
                    viewModelFilterModelDubbed = viewModelFilterModelValue.getDubbed();
                }


                if (viewModelFilterModelSortBy != null) {
                    // read viewModel.filterModel.getValue().sortBy.getTitle()
                    viewModelFilterModelSortByTitle = viewModelFilterModelSortBy.getTitle();
                }
        }
        // Listener wiring happens only on a full rebind (0x4). Filter-model updates never
        // re-attach the listeners.
        if ((dirtyFlags & 0x4L) != 0) {

            this.actionClearFilters.setOnClickListener(mCallback144);
            this.actionDone.setOnClickListener(mCallback145);
            this.buttonCategories.setOnClickListener(mCallback147);
            // The null second argument attaches no inverse-binding listener, so a checked-state
            // change only reaches the view model through mCallback151.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.buttonDubbed, mCallback151, null);
            this.buttonGenres.setOnClickListener(mCallback148);
            this.buttonSortBy.setOnClickListener(mCallback149);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.buttonSubtitle, mCallback152, null);
            this.buttonTerritories.setOnClickListener(mCallback150);
            this.imageClose.setOnClickListener(mCallback153);
            androidx.databinding.adapters.RadioGroupBindingAdapter.setListeners(this.movieTypeRadioGroup, mCallback146, null);
        }
        // The whole FilterModel value is also passed to the project's adapters. They decide from
        // it which picker buttons and titles to show and which video-type radio button is checked.
        if ((dirtyFlags & 0x7L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.buttonCategories, viewModelFilterModelSelectedCategoriesTitles);
            ir.belvivia.garvino.utils.BindingAdaptersKt.setShowCategoryPickerOption(this.buttonCategories, viewModelFilterModelValue);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.buttonDubbed, viewModelFilterModelDubbed);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.buttonGenres, viewModelFilterModelSelectedGenresTitles);
            ir.belvivia.garvino.utils.BindingAdaptersKt.setShowGenresPickerOption(this.buttonGenres, viewModelFilterModelValue);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.buttonSortBy, viewModelFilterModelSortByTitle);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.buttonSubtitle, viewModelFilterModelSubtitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.buttonTerritories, viewModelFilterModelSelectedTerritoriesTitles);
            ir.belvivia.garvino.utils.BindingAdaptersKt.setShowTerritoriesPickerOption(this.buttonTerritories, viewModelFilterModelValue);
            ir.belvivia.garvino.utils.BindingAdaptersKt.setCheckedVideoType(this.movieTypeRadioGroup, viewModelFilterModelValue);
            ir.belvivia.garvino.utils.BindingAdaptersKt.setShowCategoryPickerOption(this.textTitleCategories, viewModelFilterModelValue);
            ir.belvivia.garvino.utils.BindingAdaptersKt.setShowGenresPickerOption(this.textTitleGenres, viewModelFilterModelValue);
            ir.belvivia.garvino.utils.BindingAdaptersKt.setShowTerritoriesPickerOption(this.textTitleTerritories, viewModelFilterModelValue);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // viewModel
        ir.belvivia.garvino.viewmodel.FilterViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        // Uses the source id given to each OnClickListener to tell the clickable views apart. Id 3
        // belongs to the radio group and ids 8 and 9 to the checkboxes, so none of those appear
        // here.
        switch(sourceId) {
            case 1: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                // Passes the clicked view's id, so a single viewModel.onClick can tell the six
                // buttons apart. It does nothing while no view model is set or the view is null.
                if (viewModelJavaLangObjectNull && callbackArg_0 != null) {
                    viewModel.onClick(callbackArg_0.getId());
                }
                break;
            }
            case 2: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull && callbackArg_0 != null) {
                    viewModel.onClick(callbackArg_0.getId());
                }
                break;
            }
            case 4: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull && callbackArg_0 != null) {
                    viewModel.onClick(callbackArg_0.getId());
                }
                break;
            }
            case 5: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull && callbackArg_0 != null) {
                    viewModel.onClick(callbackArg_0.getId());
                }
                break;
            }
            case 6: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull && callbackArg_0 != null) {
                    viewModel.onClick(callbackArg_0.getId());
                }
                break;
            }
            case 7: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull && callbackArg_0 != null) {
                    viewModel.onClick(callbackArg_0.getId());
                }
                break;
            }
            // The close image does not need its view id, so only the view model is checked for
            // null.
            case 10: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.onCloseButtonClicked();
                }
                break;
            }
        }
    }
    @Override
    public final void _internalCallbackOnCheckedChanged(int sourceId , android.widget.RadioGroup callbackArg_0, int callbackArg_1) {
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        ir.belvivia.garvino.viewmodel.FilterViewModel viewModel = mViewModel;



        // viewModel != null
        viewModelJavaLangObjectNull = (viewModel) != (null);
        // Checked changes made before a view model is set are dropped and not queued.
        if (viewModelJavaLangObjectNull) {


            viewModel.onVideoTypeChanged(callbackArg_1);
        }
    }
    @Override
    public final void _internalCallbackOnCheckedChanged1(int sourceId , android.widget.CompoundButton callbackArg_0, boolean callbackArg_1) {
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        ir.belvivia.garvino.viewmodel.FilterViewModel viewModel = mViewModel;



        // Any other source id falls through the switch and does nothing.
        switch(sourceId) {
            case 8: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull && callbackArg_0 != null) {
                    viewModel.onCheckedChanged(callbackArg_0.getId(), callbackArg_1);
                }
                break;
            }
            case 9: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull && callbackArg_0 != null) {
                    viewModel.onCheckedChanged(callbackArg_0.getId(), callbackArg_1);
                }
                break;
            }
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
