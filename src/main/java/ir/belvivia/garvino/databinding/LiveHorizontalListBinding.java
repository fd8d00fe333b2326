/*
 * Abstract binding for a titled list section whose root is a LinearLayout holding a RecyclerView
 * and a title text. The constructor only stores the three view references, and no inflate helper
 * is declared here, so instances come from a subclass.
 */
package ir.belvivia.garvino.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textview.MaterialTextView;

public abstract class LiveHorizontalListBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout clRoot;

  @NonNull
  public final RecyclerView liveVerticalRecycler;

  @NonNull
  public final MaterialTextView txtTitle;

  /**
   * Views are stored exactly as passed, and _localFieldCount goes to ViewDataBinding unchanged.
   */
  public LiveHorizontalListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout clRoot, RecyclerView liveVerticalRecycler, MaterialTextView txtTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clRoot = clRoot;
    this.liveVerticalRecycler = liveVerticalRecycler;
    this.txtTitle = txtTitle;
  }
}
