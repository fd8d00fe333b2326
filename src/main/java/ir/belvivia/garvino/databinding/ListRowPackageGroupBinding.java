/*
 * Declares the view references and variables of an expandable package group row: a title, a
 * subtitle, an icon and a container of packages, plus the group model, an expanded flag and two
 * click listeners. Subclasses receive the variables through the abstract setters, which decide
 * what gets rebound. The getters only return the last stored values. The inflate overloads create
 * the concrete binding for the group row layout through ViewDataBinding.inflateInternal.
 */
package ir.belvivia.garvino.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;

import ir.garvino.android.data.local.AppListRowModel;
import ir.belvivia.garvino.R;
import ir.belvivia.garvino.adapter.AppBaseDynamicAdapter;

public abstract class ListRowPackageGroupBinding extends ViewDataBinding {
    @NonNull
    public final MaterialTextView groupSubTitle;

    @NonNull
    public final MaterialTextView groupTitle;

    @NonNull
    public final ImageView iconGroup;

    /**
     * The subclass shows or hides this container according to mExpanded.
     */
    @NonNull
    public final LinearLayout packageContainer;

    /**
     * Starts as false, so the row is collapsed until setExpanded is called.
     */
    public boolean mExpanded;

    public AppListRowModel.PackageGroup mGroup;

    public View.OnClickListener mGroupClickListener;

    /**
     * The subclass stores this value without binding any view to it.
     */
    public AppBaseDynamicAdapter.RowClickListener mRowClickListener;

    public ListRowPackageGroupBinding(Object _bindingComponent, View _root, int _localFieldCount,
        MaterialTextView groupSubTitle, MaterialTextView groupTitle, ImageView iconGroup,
        LinearLayout packageContainer) {
        super(_bindingComponent, _root, _localFieldCount);
        this.groupSubTitle = groupSubTitle;
        this.groupTitle = groupTitle;
        this.iconGroup = iconGroup;
        this.packageContainer = packageContainer;
    }

    public abstract void setExpanded(boolean expanded);

    public abstract void setGroup(@Nullable AppListRowModel.PackageGroup group);

    public abstract void setGroupClickListener(View.OnClickListener obj);

    public abstract void setRowClickListener(@Nullable
        AppBaseDynamicAdapter.RowClickListener rowClickListener);

    @NonNull
    public static ListRowPackageGroupBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // The component fetched here is discarded, and inflation proceeds with null.
        DataBindingUtil.getDefaultComponent();
        return inflate(inflater, root, attachToRoot, null);
    }

    @NonNull
    public static ListRowPackageGroupBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ListRowPackageGroupBinding>inflateInternal(inflater, R.layout.list_row_package_group, root, attachToRoot, component);
    }

    public boolean getExpanded() {
      return mExpanded;
    }

    public AppListRowModel.PackageGroup getGroup() {
      return mGroup;
    }

    public View.OnClickListener getGroupClickListener() {
      return mGroupClickListener;
    }

    public AppBaseDynamicAdapter.RowClickListener getRowClickListener() {
      return mRowClickListener;
    }
}
