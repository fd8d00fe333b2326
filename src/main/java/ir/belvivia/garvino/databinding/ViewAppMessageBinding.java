/*
 * Abstract base for a message view binding that holds a button and a text view. The implementation
 * supplies both from its mapped slots, and they are stored here as final fields.
 */
package ir.belvivia.garvino.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class ViewAppMessageBinding extends ViewDataBinding {
  public final com.google.android.material.button.MaterialButton button;
  public final com.google.android.material.textview.MaterialTextView textMessage;

  public ViewAppMessageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.google.android.material.button.MaterialButton button,
      com.google.android.material.textview.MaterialTextView textMessage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.button = button;
    this.textMessage = textMessage;
  }
}
