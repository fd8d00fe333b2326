/*
 * Abstract binding for a titled vertical list, with final references to a RecyclerView, the
 * LinearLayout root and a title text. The constructor stores them as passed, and with no inflate
 * helper declared, instances come through a subclass.
 */
package ir.belvivia.garvino.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textview.MaterialTextView;

public abstract class LiveVerticalListBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView liveVerticalRecycler;

  @NonNull
  public final LinearLayout llRoot;

  @NonNull
  public final MaterialTextView txtTitle;

  /**
   * Parameter order differs from LiveHorizontalListBinding: the recycler comes first and the root
   * second.
   */
  public LiveVerticalListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView liveVerticalRecycler, LinearLayout llRoot, MaterialTextView txtTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.liveVerticalRecycler = liveVerticalRecycler;
    this.llRoot = llRoot;
    this.txtTitle = txtTitle;
  }
}
