/*
 * Binds a package group model, an expanded flag and a group click listener onto a collapsible
 * group row. Each of those setters stores its value, sets its own dirty bit (group 0x1, click
 * listener 0x2, expanded 0x4) and requests a rebind, while invalidateAll sets 0x10 to mean
 * everything. executeBindings copies and clears the bits, works out subtitle visibility and the
 * arrow drawable from the current values, then updates only the views whose masks overlap the
 * dirty bits. The row click listener is only stored and never drives a view.
 */
package ir.belvivia.garvino.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import ir.belvivia.garvino.R;
import ir.belvivia.garvino.R;

public class ListRowPackageGroupBindingImpl extends ListRowPackageGroupBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // The icon has an id but no expression, so it is mapped to slot 5 only to get a reference
        // to it.
        sViewsWithIds.put(R.id.icon_group, 5);
    }
    // views
    @NonNull
    public final android.widget.LinearLayout mboundView0;
    @NonNull
    public final android.widget.ImageView mboundView2;
    public long mDirtyFlags = -1L;

    public ListRowPackageGroupBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: the root at 0, the bound views at 1 to 4, found by their binding tags, and
        // the icon at 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    public ListRowPackageGroupBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.google.android.material.textview.MaterialTextView) bindings[3]
            , (com.google.android.material.textview.MaterialTextView) bindings[1]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.LinearLayout) bindings[4]
            );
        this.groupSubTitle.setTag(null);
        this.groupTitle.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // The arrow image in slot 2 has no id, so this field is the only way to reach it; the base
        // class has no reference to it.
        this.mboundView2 = (android.widget.ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.packageContainer.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 lies outside the three variable bits and is included in masks 0x11, 0x12
                // and 0x14, so a full invalidation reruns every block of executeBindings.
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 14, 15, 11 and 25 are the same ids the setters pass to notifyPropertyChanged. Unknown
        // ids return false.
        if (14 == variableId) {
            setGroup((ir.garvino.android.data.local.AppListRowModel.PackageGroup) variable);
        }
        else if (15 == variableId) {
            setGroupClickListener((android.view.View.OnClickListener) variable);
        }
        else if (11 == variableId) {
            // The value must be a non-null Boolean, because this cast unboxes it.
            setExpanded((boolean) variable);
        }
        else if (25 == variableId) {
            setRowClickListener((ir.belvivia.garvino.adapter.AppBaseDynamicAdapter.RowClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setGroup(@Nullable ir.garvino.android.data.local.AppListRowModel.PackageGroup Group) {
        this.mGroup = Group;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(14);
        super.requestRebind();
    }
    @Override
    public void setGroupClickListener(@Nullable android.view.View.OnClickListener GroupClickListener) {
        this.mGroupClickListener = GroupClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(15);
        super.requestRebind();
    }
    @Override
    public void setExpanded(boolean Expanded) {
        this.mExpanded = Expanded;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }
    @Override
    public void setRowClickListener(@Nullable ir.belvivia.garvino.adapter.AppBaseDynamicAdapter.RowClickListener RowClickListener) {
        // Unlike the other setters, this sets no dirty bit and requests no rebind; no view in
        // executeBindings reads it.
        this.mRowClickListener = RowClickListener;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and cleared under the lock, so a setter racing with this pass
            // marks its bits for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ir.garvino.android.data.local.AppListRowModel.PackageGroup group = mGroup;
        android.view.View.OnClickListener groupClickListener = mGroupClickListener;
        boolean groupSubTitleCountIntGt0 = false;
        java.lang.String groupSubTitleGetSubtitle = null;
        java.lang.String groupTitleGetTitle = null;
        int groupSubTitleCount = 0;
        int groupSubTitleVISIBLEGroupSubTitleGeGONE = 0;
        android.graphics.drawable.Drawable androidxAppcompatContentResResourcesGetDrawableMboundView2ContextIrBelviviaGarvinoRDrawableIc_arrow_upGroupSubTitleVISIBLEMboundView2ContextIrBelviviaGarvinoRDrawableIc_arrow_down = null;
        int expandedViewVISIBLEExpandedViewGONE = 0;
        boolean expanded = mExpanded;

        // Runs when the group changed or on a full invalidation. A null group leaves the title and
        // subtitle null. For example, subtitle "" gives length 0 and the subtitle is GONE, while
        // "New" gives 3 > 0 and it is VISIBLE.
        if ((dirtyFlags & 0x11L) != 0) {
            if(group != null) {
                // read group.subtitle
                groupSubTitleGetSubtitle = group.getSubtitle();
                // read group.title
                groupTitleGetTitle = group.getTitle();
            }


            // read (group.subtitle).length(), a missing subtitle counts as empty
            groupSubTitleCount = (groupSubTitleGetSubtitle != null) ? (groupSubTitleGetSubtitle).length() : 0;
            // read (group.subtitle.length()) > (0)
            groupSubTitleCountIntGt0 = (groupSubTitleCount) > (0);
            if((dirtyFlags & 0x11L) != 0) {
                if(groupSubTitleCountIntGt0) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }

            // read group.subtitle.length() > 0 ? View.VISIBLE : View.GONE
            groupSubTitleVISIBLEGroupSubTitleGeGONE = ((groupSubTitleCountIntGt0) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // Runs when expanded changed (0x4) or on a full invalidation (0x10). For example, after
        // setExpanded(true) alone dirtyFlags is 0x4, 0x4 & 0x11 is zero, so only the arrow and the
        // container update.
        if ((dirtyFlags & 0x14L) != 0) {
            if ((dirtyFlags & 0x14L) != 0) {
                if (expanded) {
                        dirtyFlags |= 0x100L;
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x80L;
                        dirtyFlags |= 0x200L;
                }
            }

                // read expanded ? View.VISIBLE : View.GONE
                expandedViewVISIBLEExpandedViewGONE = ((expanded) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read expanded ? ic_arrow_up : ic_arrow_down
                androidxAppcompatContentResResourcesGetDrawableMboundView2ContextIrBelviviaGarvinoRDrawableIc_arrow_upGroupSubTitleVISIBLEMboundView2ContextIrBelviviaGarvinoRDrawableIc_arrow_down = ((expanded) ? (androidx.appcompat.content.res.AppCompatResources.getDrawable(mboundView2.getContext(), R.drawable.ic_arrow_up)) : (androidx.appcompat.content.res.AppCompatResources.getDrawable(mboundView2.getContext(), R.drawable.ic_arrow_down)));
        }

        // Visibility is set before the text, and both come from values computed above. The title
        // and subtitle are only touched when the group changed or on a full invalidation.
        if ((dirtyFlags & 0x11L) != 0) {

            this.groupSubTitle.setVisibility(groupSubTitleVISIBLEGroupSubTitleGeGONE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.groupSubTitle, groupSubTitleGetSubtitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.groupTitle, groupTitleGetTitle);
        }
        // Runs only when the listener changed or on a full invalidation. A null listener clears
        // the handler on the row root.
        if ((dirtyFlags & 0x12L) != 0) {

            this.mboundView0.setOnClickListener(groupClickListener);
        }
        // When expanded, the arrow points up and the container is VISIBLE; when collapsed, the
        // arrow points down and the container is GONE. The drawable is resolved from the arrow
        // view's own context.
        if ((dirtyFlags & 0x14L) != 0) {

            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.mboundView2, androidxAppcompatContentResResourcesGetDrawableMboundView2ContextIrBelviviaGarvinoRDrawableIc_arrow_upGroupSubTitleVISIBLEMboundView2ContextIrBelviviaGarvinoRDrawableIc_arrow_down);
            this.packageContainer.setVisibility(expandedViewVISIBLEExpandedViewGONE);
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
