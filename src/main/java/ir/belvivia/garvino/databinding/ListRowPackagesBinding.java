/*
 * Declares the binding for a package row. It exposes the discount badge container, the corner
 * image, the monthly-price area, the original and effective price texts, the title, view4 and the
 * VIP badge. It holds the row click listener, two Boolean flags and the Package model. These are
 * set through abstract setters implemented by the subclass, and the getters return them unchanged.
 * Inflation goes through the inflate overloads with the list_row_packages layout.
 */
package ir.belvivia.garvino.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.flexbox.FlexboxLayout;
import com.google.android.material.textview.MaterialTextView;

import ir.garvino.android.data.local.AppListRowModel;
import ir.belvivia.garvino.R;
import ir.belvivia.garvino.adapter.AppBaseDynamicAdapter;

public abstract class ListRowPackagesBinding extends ViewDataBinding {
  public final FlexboxLayout discountBadgeLayout;

  public final ImageView imgCorner;

  public final LinearLayout moreInformationLayout;

  public final MaterialTextView originalPrice;

  public final MaterialTextView textEffectivePrice;

  public final MaterialTextView textTitlePackageRow;

  public final View view4;

  public final FrameLayout vipBadge;

  /**
   * The subclass reads this at click time and hands it the model.
   */
  public AppBaseDynamicAdapter.RowClickListener mRowClickListener;

  /**
   * Boxed, so it may be null; the subclass treats null as false when it computes the prices.
   */
  public Boolean mIsDirectDebitEnable;

  /**
   * Stored and returned by the getter. The subclass's setter requests no view update for it.
   */
  public Boolean mIsBadgeVisible;

  public ListRowPackagesBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FlexboxLayout discountBadgeLayout, ImageView imgCorner, LinearLayout moreInformationLayout,
      MaterialTextView originalPrice, MaterialTextView textEffectivePrice,
      MaterialTextView textTitlePackageRow, View view4, FrameLayout vipBadge) {
    super(_bindingComponent, _root, _localFieldCount);
    this.discountBadgeLayout = discountBadgeLayout;
    this.imgCorner = imgCorner;
    this.moreInformationLayout = moreInformationLayout;
    this.originalPrice = originalPrice;
    this.textEffectivePrice = textEffectivePrice;
    this.textTitlePackageRow = textTitlePackageRow;
    this.view4 = view4;
    this.vipBadge = vipBadge;
  }

  public abstract void setRowClickListener(AppBaseDynamicAdapter.RowClickListener rowClickListener);

  public abstract void setIsDirectDebitEnable(Boolean isDirectDebitEnable);

  public abstract void setIsBadgeVisible(Boolean isBadgeVisible);

  public abstract void setObj(
      AppListRowModel.Package obj);

  /**
   * Feeds the title, badges, visibilities and prices in the subclass; a null value hides the
   * discount decorations there.
   */
  public AppListRowModel.Package mObj;

  /**
   * The result is non-null and the parent may be null. The component passed on is null.
   */
  @NonNull
  public static ListRowPackagesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  public static ListRowPackagesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ListRowPackagesBinding>inflateInternal(inflater, R.layout.list_row_packages, root, attachToRoot, component);
  }

  public AppBaseDynamicAdapter.RowClickListener getRowClickListener() {
    return mRowClickListener;
  }

  public Boolean getIsDirectDebitEnable() {
    return mIsDirectDebitEnable;
  }

  public Boolean getIsBadgeVisible() {
    return mIsBadgeVisible;
  }

  public AppListRowModel.Package getObj() {
    return mObj;
  }
}
