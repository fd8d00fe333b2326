/*
 * Declares the base binding for a storage summary layout: a title, free, available, used and total
 * storage text views and a custom progress bar, each held as a final view reference. A subclass
 * supplies the mapped views through the constructor.
 */
package ir.belvivia.garvino.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;

import ir.belvivia.garvino.widget.progress.CustomProgressBar;

public abstract class SpaceNewDesignBinding extends ViewDataBinding {
  public final MaterialTextView availableStorageSize;

  public final MaterialTextView freeStorageText;

  public final CustomProgressBar progressBar;

  public final MaterialTextView titleTextView;

  public final MaterialTextView totalStorageText;

  public final MaterialTextView usedStorageText;

  public SpaceNewDesignBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialTextView availableStorageSize, MaterialTextView freeStorageText,
      CustomProgressBar progressBar, MaterialTextView titleTextView,
      MaterialTextView totalStorageText, MaterialTextView usedStorageText) {
    // The observed-field count goes to the base class; the six views are then stored once.
    super(_bindingComponent, _root, _localFieldCount);
    this.availableStorageSize = availableStorageSize;
    this.freeStorageText = freeStorageText;
    this.progressBar = progressBar;
    this.titleTextView = titleTextView;
    this.totalStorageText = totalStorageText;
    this.usedStorageText = usedStorageText;
  }
}
