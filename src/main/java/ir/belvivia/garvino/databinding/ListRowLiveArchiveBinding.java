/*
 * Abstract binding for the archive row layout, with final references to the card, the root
 * constraint layout, the cover image and the title text, plus a public row click listener field.
 * The static inflate helpers inflate R.layout.list_row_live_archive through
 * ViewDataBinding.inflateInternal and cast the result. Callers therefore receive whichever
 * concrete subclass the library registers for that layout.
 */
package ir.belvivia.garvino.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;

import ir.belvivia.garvino.R;
import ir.belvivia.garvino.adapter.AppBaseDynamicAdapter;

public abstract class ListRowLiveArchiveBinding extends ViewDataBinding {
  @NonNull
  public final CardView cardView;

  @NonNull
  public final ConstraintLayout clRoot;

  @NonNull
  public final AppCompatImageView imgCover;

  @NonNull
  public final MaterialTextView txtTitle;

  /**
   * Not final and not set by the constructor, so it stays null until a listener is supplied after
   * construction.
   */
  public AppBaseDynamicAdapter.RowClickListener mRowClickListener;

  public ListRowLiveArchiveBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView cardView, ConstraintLayout clRoot, AppCompatImageView imgCover,
      MaterialTextView txtTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardView = cardView;
    this.clRoot = clRoot;
    this.imgCover = imgCover;
    this.txtTitle = txtTitle;
  }

  @NonNull
  public static ListRowLiveArchiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    DataBindingUtil.getDefaultComponent();
    // Forwards with a null component, so the four-argument overload does all of the inflation.
    return inflate(inflater, parent, attachToParent, null);
  }

  @NonNull
  public static ListRowLiveArchiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent,
      @Nullable Object component) {
    // The cast holds because inflateInternal builds the binding registered for this layout id.
    // With attachToParent false, parent only supplies layout params.
    return (ListRowLiveArchiveBinding) ViewDataBinding.inflateInternal(inflater,
        R.layout.list_row_live_archive, parent, attachToParent, component);
  }
}
