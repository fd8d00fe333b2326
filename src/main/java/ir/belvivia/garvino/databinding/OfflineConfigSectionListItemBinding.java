/*
 * Holds the two views of one settings section item, a TextView for its title and a RecyclerView
 * for its options, as final fields, and inflates the offline_config_section_list_item layout
 * through ViewDataBinding.inflateInternal. The layout declares no variables, so code must fill
 * both views itself after inflating.
 */
package ir.belvivia.garvino.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ir.belvivia.garvino.R;

/**
 * Binding of a section of the offline player's settings: its title and its options list.
 */
public abstract class OfflineConfigSectionListItemBinding extends ViewDataBinding {
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView recycler;

  @NonNull
  public final android.widget.TextView textTitle;

  /**
   * The subclass passes each view already cast from its mapped bindings array; both fields are set
   * once here and never reassigned.
   */
  public OfflineConfigSectionListItemBinding(Object _bindingComponent, View _root, int _localFieldCount, androidx.recyclerview.widget.RecyclerView recycler, android.widget.TextView textTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recycler = recycler;
    this.textTitle = textTitle;
  }

  @NonNull
  public static OfflineConfigSectionListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies DataBindingUtil's default component to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static OfflineConfigSectionListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<OfflineConfigSectionListItemBinding>inflateInternal(inflater, R.layout.offline_config_section_list_item, root, attachToRoot, component);
  }
}
