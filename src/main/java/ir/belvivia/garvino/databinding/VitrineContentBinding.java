/*
 * Declares the vitrine card binding: the card view as a final field plus two bindable values. One
 * is a row model whose data drives the subclass's title, image and badges; the other is an adapter
 * action listener.
 */
package ir.belvivia.garvino.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;

import ir.garvino.android.data.local.AppListRowModel;

public abstract class VitrineContentBinding extends ViewDataBinding {

  @NonNull
  public final MaterialCardView viewCard;

  @Bindable
  public AppListRowModel.VitrineList mVideoRowModel;

  @Bindable
  public ir.belvivia.garvino.adapter.AppBaseDynamicAdapter.ActionListener mActionListener;

  public VitrineContentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialCardView viewCard) {
    super(_bindingComponent, _root, _localFieldCount);
    this.viewCard = viewCard;
  }

  /**
   * Row model setter; the subclass schedules a rebind on each call.
   */
  public abstract void setVideoRowModel(@Nullable AppListRowModel.VitrineList videoRowModel);
}
