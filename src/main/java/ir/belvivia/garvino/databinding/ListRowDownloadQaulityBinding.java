/*
 * Holds the five views of the download quality row, its root ConstraintLayout, two icons and two
 * text views, and inflates list_row_download_qaulity through the data binding library. No bindable
 * variables are declared, so none of these views gets its content from binding variables of this
 * class.
 */
package ir.belvivia.garvino.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;

import ir.belvivia.garvino.R;

public abstract class ListRowDownloadQaulityBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgIcon;

  @NonNull
  public final ImageView imgIconBg;

  @NonNull
  public final ConstraintLayout rootConstraint;

  @NonNull
  public final MaterialTextView textFileSize;

  @NonNull
  public final MaterialTextView textTitle;

  /**
   * The views arrive already located in the layout; each goes once into its final field and is
   * never replaced.
   */
  public ListRowDownloadQaulityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imgIcon, ImageView imgIconBg, ConstraintLayout rootConstraint,
      MaterialTextView textFileSize, MaterialTextView textTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgIcon = imgIcon;
    this.imgIconBg = imgIconBg;
    this.rootConstraint = rootConstraint;
    this.textFileSize = textFileSize;
    this.textTitle = textTitle;
  }

  @NonNull
  public static ListRowDownloadQaulityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component returned here is discarded, and null is passed on as the component.
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  public static ListRowDownloadQaulityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root may be null; attachToRoot decides whether the inflated row is added to root or only
    // supplies its layout parameters.
    return ViewDataBinding.<ListRowDownloadQaulityBinding>inflateInternal(inflater, R.layout.list_row_download_qaulity, root, attachToRoot, component);
  }
}
