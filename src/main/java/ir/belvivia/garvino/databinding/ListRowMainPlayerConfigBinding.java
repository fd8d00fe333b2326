/*
 * Base binding for the main-player config row layout; its constructor only forwards the component,
 * root view and local field count to ViewDataBinding.
 */
package ir.belvivia.garvino.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ListRowMainPlayerConfigBinding extends ViewDataBinding {
  public ListRowMainPlayerConfigBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView recycler) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
