/*
 * Concrete binding for the mother live fragment. It maps the nine-slot view tree, registers four
 * included bindings as children and observes two LiveData values from the view model. Each source
 * has its own dirty bit, and executeBindings copies and clears the flags under a lock. It then
 * re-reads only the view-model values that the set bits touch, updates the root view visibility
 * and the message view, and finally runs the children's bindings.
 */
package ir.belvivia.garvino.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import ir.belvivia.garvino.BR;
import ir.belvivia.garvino.R;

public class FragmentMotherLiveBindingImpl extends FragmentMotherLiveBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Array size 9: the root, the inner layout, the message view, four included bindings, the
        // back image and the scroll view.
        sIncludes = new ViewDataBinding.IncludedLayouts(9);
        // The view in slot 1 includes four layouts, whose bindings land in slots 3 to 6 in the
        // listed order.
        sIncludes.setIncludes(1, 
            new String[] {"list_row_live_content", "live_vertical_list", "live_horizontal_list", "conductor_layout"},
            new int[] {3, 4, 5, 6},
            new int[] {R.layout.list_row_live_content, R.layout.live_vertical_list, R.layout.live_horizontal_list, R.layout.conductor_layout});
        sViewsWithIds = new android.util.SparseIntArray();
        // The back image takes slot 7 and the scroll view slot 8. Slot 2, the message view, has no
        // entry here.
        sViewsWithIds.put(R.id.img_back, 7);
        sViewsWithIds.put(R.id.sv_root, 8);
    }
    // views
    @NonNull
    public final android.widget.LinearLayout mboundView0;
    @NonNull
    public final android.widget.LinearLayout mboundView1;
    @NonNull
    public final dev.elsazo.android.widget.MessageView mboundView2;

    public FragmentMotherLiveBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    public FragmentMotherLiveBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Six local fields are observed: four included bindings and two LiveData values, numbered
        // as in onFieldChange.
        super(bindingComponent, root, 6
            , (ir.belvivia.garvino.databinding.ConductorLayoutBinding) bindings[6]
            , (android.widget.ImageView) bindings[7]
            , (ir.belvivia.garvino.databinding.LiveHorizontalListBinding) bindings[5]
            , (ir.belvivia.garvino.databinding.LiveVerticalListBinding) bindings[4]
            , (androidx.core.widget.NestedScrollView) bindings[8]
            , (ir.belvivia.garvino.databinding.ListRowLiveContentBinding) bindings[3]
            );
        // Each setContainedBinding makes that child's changes reach onFieldChange under its own
        // local id.
        setContainedBinding(this.conductor);

        setContainedBinding(this.liveArchiveList);

        setContainedBinding(this.liveList);

        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (dev.elsazo.android.widget.MessageView) bindings[2];
        this.mboundView2.setTag(null);
        setContainedBinding(this.widgetHottest);

        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x80 is the full-rebind bit. Every mask in executeBindings includes it, so
                // all three view-model reads run.
                mDirtyFlags = 0x80L;
        }
        // Children are invalidated as well, so a full rebind also refreshes every included layout.
        widgetHottest.invalidateAll();
        liveList.invalidateAll();
        liveArchiveList.invalidateAll();
        conductor.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Checks each child in turn, and any child with pending work makes the whole binding
        // pending.
        if (widgetHottest.hasPendingBindings()) {
            return true;
        }
        if (liveList.hasPendingBindings()) {
            return true;
        }
        if (liveArchiveList.hasPendingBindings()) {
            return true;
        }
        if (conductor.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the viewModel id is accepted; any other id returns false.
        if (BR.viewModel == variableId) {
            setViewModel((ir.belvivia.garvino.viewmodel.MotherLiveViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable ir.belvivia.garvino.viewmodel.MotherLiveViewModel ViewModel) {
        // Stored before the flag is set, so the rebind that follows reads the new model.
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x40 is part of all three read masks, so a new view model re-reads the callback,
            // the message model and the root visibility.
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // The owner goes to every child too; LiveData in this binding and in its children is
        // observed through it.
        super.setLifecycleOwner(lifecycleOwner);
        widgetHottest.setLifecycleOwner(lifecycleOwner);
        liveList.setLifecycleOwner(lifecycleOwner);
        liveArchiveList.setLifecycleOwner(lifecycleOwner);
        conductor.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Each local id matches the bit it sets: id 0 sets 0x1, id 1 sets 0x2, id 2 sets 0x4, id 3
        // sets 0x8, id 4 sets 0x10 and id 5 sets 0x20.
        switch (localFieldId) {
            case 0 :
                return onChangeLiveArchiveList((ir.belvivia.garvino.databinding.LiveHorizontalListBinding) object, fieldId);
            case 1 :
                return onChangeWidgetHottest((ir.belvivia.garvino.databinding.ListRowLiveContentBinding) object, fieldId);
            case 2 :
                return onChangeViewModelShowRootView((androidx.lifecycle.LiveData) object, fieldId);
            case 3 :
                return onChangeLiveList((ir.belvivia.garvino.databinding.LiveVerticalListBinding) object, fieldId);
            case 4 :
                return onChangeViewModelMessageModel((androidx.lifecycle.LiveData) object, fieldId);
            case 5 :
                return onChangeConductor((ir.belvivia.garvino.databinding.ConductorLayoutBinding) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeLiveArchiveList(ir.belvivia.garvino.databinding.LiveHorizontalListBinding LiveArchiveList, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeWidgetHottest(ir.belvivia.garvino.databinding.ListRowLiveContentBinding WidgetHottest, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelShowRootView(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelShowRootView, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // Marks showRootView as changed; mask 0xc4 then re-reads it and updates the
                    // root visibility.
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeLiveList(ir.belvivia.garvino.databinding.LiveVerticalListBinding LiveList, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelMessageModel(androidx.lifecycle.LiveData<dev.elsazo.android.widget.data.MessageModel> ViewModelMessageModel, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // Marks messageModel as changed. For example, with flags 0x10, 0x10 & 0xd0 is
                    // non-zero while 0x10 & 0xc0 and 0x10 & 0xc4 are zero, so only the message
                    // value is re-read and only updateState runs.
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeConductor(ir.belvivia.garvino.databinding.ConductorLayoutBinding Conductor, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // Child bits 0x1, 0x2, 0x8 and 0x20 match none of the masks below; such
                    // changes are handled only by the executeBindingsOn calls at the end.
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // Snapshots and clears the flags under the lock. A change that arrives while the views are
        // being updated sets fresh bits and leads to another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean viewModelShowRootViewGet = null;
        ir.belvivia.garvino.viewmodel.MotherLiveViewModel viewModel = mViewModel;
        dev.elsazo.android.widget.data.MessageModel viewModelMessageModelGet = null;
        androidx.lifecycle.LiveData<dev.elsazo.android.widget.data.MessageModel> viewModelMessageModel = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelShowRootView = null;
        dev.elsazo.android.widget.MessageView.SimpleCallbacks androidxDatabindingViewDataBindingSafeUnboxViewModelMessageViewCallback = null;

        // 0xd4 combines the full-rebind, view-model, messageModel and showRootView bits; only the
        // first two of these lead to reading the callback.
        if ((dirtyFlags & 0xd4L) != 0) {



                if ((dirtyFlags & 0xc0L) != 0 && viewModel != null) {
                    // read viewModel.messageViewCallback
                    androidxDatabindingViewDataBindingSafeUnboxViewModelMessageViewCallback = viewModel.getMessageViewCallback();
                }
        }
        if ((dirtyFlags & 0xd0L) != 0) {

                if (viewModel != null) {
                    // read viewModel.messageModel
                    viewModelMessageModel = viewModel.getMessageModel();
                }
                // Observes the current LiveData as local field 4, so a later value change sets bit
                // 0x10. If the view model or its LiveData is null, null is passed.
                updateLiveDataRegistration(4, viewModelMessageModel);


                if (viewModelMessageModel != null) {
                    // read viewModel.messageModel.getValue()
                    viewModelMessageModelGet = viewModelMessageModel.getValue();
                }
        }
        if ((dirtyFlags & 0xc4L) != 0) {



                if (viewModel != null) {
                    // read viewModel.showRootView
                    viewModelShowRootView = viewModel.getShowRootView();
                }
                // Likewise observes showRootView as local field 2, which feeds bit 0x4.
                updateLiveDataRegistration(2, viewModelShowRootView);


                if (viewModelShowRootView != null) {
                    // read viewModel.showRootView.getValue()
                    viewModelShowRootViewGet = viewModelShowRootView.getValue();
                }
        }
        if ((dirtyFlags & 0xc4L) != 0) {

            // Runs for bits 0x80, 0x40 or 0x4 and passes the unwrapped Boolean, which is null when
            // the view model or its LiveData is null.
            ir.belvivia.garvino.utils.BindingAdaptersKt.setRootViewVisibility(this.mboundView1, viewModelShowRootViewGet);
        }
        if ((dirtyFlags & 0xc0L) != 0) {

            // Reapplied only when the view model itself changes or on a full rebind, since a
            // LiveData change does not affect the callback.
            dev.elsazo.android.widget.utils.BindingAdaptersKt.setClickCallbacks(this.mboundView2, androidxDatabindingViewDataBindingSafeUnboxViewModelMessageViewCallback);
        }
        if ((dirtyFlags & 0xd0L) != 0) {

            // Pushes the current message value, or null, into the message view whenever the model,
            // the view model or a full rebind is flagged.
            this.mboundView2.updateState(viewModelMessageModelGet);
        }
        // Children run their own pending bindings after this binding's views are updated.
        executeBindingsOn(widgetHottest);
        executeBindingsOn(liveList);
        executeBindingsOn(liveArchiveList);
        executeBindingsOn(conductor);
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): liveArchiveList
        flag 1 (0x2L): widgetHottest
        flag 2 (0x4L): viewModel.showRootView
        flag 3 (0x8L): liveList
        flag 4 (0x10L): viewModel.messageModel
        flag 5 (0x20L): conductor
        flag 6 (0x40L): viewModel
        flag 7 (0x80L): null
        flag mapping end*/
}
