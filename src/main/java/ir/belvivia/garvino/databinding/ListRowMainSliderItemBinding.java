/*
 * Declares the views and bindable fields of a main-slider list item: the slider image, a logo, and
 * text views for the title, description, schedule and a countdown. The constructor takes each view
 * from the caller and keeps it in a final field. inflate builds the binding from
 * list_row_main_slider_item, and setRowClickListener is the only setter declared on this base
 * type.
 */
package ir.belvivia.garvino.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;

import ir.garvino.android.data.local.AppListRowModel;
import ir.belvivia.garvino.R;
import ir.belvivia.garvino.adapter.AppBaseDynamicAdapter;
import ir.belvivia.garvino.widget.MainSliderImageView;

public abstract class ListRowMainSliderItemBinding extends ViewDataBinding {
  @NonNull
  public final MainSliderImageView image;

  @NonNull
  public final AppCompatImageView imageLogo;

  @NonNull
  public final MaterialTextView textCountDownTimer;

  @NonNull
  public final MaterialTextView textDescription;

  @NonNull
  public final MaterialTextView textSchedule;

  @NonNull
  public final MaterialTextView textTitle;

  /**
   * Model for the slider entry. Unlike the click listener, it has no abstract setter on this base
   * type.
   */
  @Bindable
  public AppListRowModel.SliderList mObj;

  /**
   * Listener meant to receive row clicks, set through setRowClickListener.
   */
  @Bindable
  public AppBaseDynamicAdapter.RowClickListener mRowClickListener;

  public ListRowMainSliderItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MainSliderImageView image, AppCompatImageView imageLogo,
      MaterialTextView textCountDownTimer, MaterialTextView textDescription,
      MaterialTextView textSchedule, MaterialTextView textTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.image = image;
    this.imageLogo = imageLogo;
    this.textCountDownTimer = textCountDownTimer;
    this.textDescription = textDescription;
    this.textSchedule = textSchedule;
    this.textTitle = textTitle;
  }

  /**
   * Declared abstract so code holding the base type can set the listener without knowing the
   * concrete binding class.
   */
  public abstract void setRowClickListener(
      @Nullable AppBaseDynamicAdapter.RowClickListener rowClickListener);

  @NonNull
  public static ListRowMainSliderItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component is fetched but not used; this overload always passes null as the
    // component.
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  public static ListRowMainSliderItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ListRowMainSliderItemBinding>inflateInternal(inflater, R.layout.list_row_main_slider_item, root, attachToRoot, component);
  }
}
