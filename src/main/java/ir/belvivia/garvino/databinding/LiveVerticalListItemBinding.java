/*
 * Abstract binding for a vertical list item. It holds final references to an image card, a
 * container with its "more" text, a divider, a guideline, two icons, and title and description
 * texts. The static inflate helpers inflate R.layout.live_vertical_list_item through
 * ViewDataBinding.inflateInternal and cast the result. The three-argument form forwards a null
 * component to the four-argument one.
 */
package ir.belvivia.garvino.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;

import ir.belvivia.garvino.R;

public abstract class LiveVerticalListItemBinding extends ViewDataBinding {
  @NonNull
  public final CardView cardImg;

  @NonNull
  public final ConstraintLayout cnMore;

  @NonNull
  public final View divider;

  @NonNull
  public final Guideline guideline3;

  @NonNull
  public final ImageView imgLive;

  @NonNull
  public final ImageView imgPlay;

  @NonNull
  public final MaterialTextView textDescription;

  @NonNull
  public final MaterialTextView textMore;

  @NonNull
  public final MaterialTextView txtTitle;

  /**
   * The nine views arrive in field-declaration order and are stored unchanged; the subclass
   * decides which inflated view fills each parameter.
   */
  public LiveVerticalListItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView cardImg, ConstraintLayout cnMore, View divider, Guideline guideline3,
      ImageView imgLive, ImageView imgPlay, MaterialTextView textDescription,
      MaterialTextView textMore, MaterialTextView txtTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardImg = cardImg;
    this.cnMore = cnMore;
    this.divider = divider;
    this.guideline3 = guideline3;
    this.imgLive = imgLive;
    this.imgPlay = imgPlay;
    this.textDescription = textDescription;
    this.textMore = textMore;
    this.txtTitle = txtTitle;
  }

  @NonNull
  public static LiveVerticalListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    DataBindingUtil.getDefaultComponent();
    // With attachToParent true, the inflated item is added to parent immediately; otherwise parent
    // only supplies layout params.
    return inflate(inflater, parent, attachToParent, null);
  }

  @NonNull
  public static LiveVerticalListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent,
      @Nullable Object component) {
    // The cast succeeds because inflateInternal returns the binding registered for this layout id.
    return (LiveVerticalListItemBinding) ViewDataBinding.inflateInternal(inflater,
        R.layout.live_vertical_list_item, parent, attachToParent, component);
  }
}
