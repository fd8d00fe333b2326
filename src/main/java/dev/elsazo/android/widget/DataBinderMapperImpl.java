package dev.elsazo.android.widget;

import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Maps this package's layouts to their bindings; the app's mapper collects it.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // view_message is a merge layout: its root views come as an array, the first tagged _0.
    if (views != null && views.length > 0 && layoutId == R.layout.view_message
        && "layout/view_message_0".equals(views[0].getTag())) {
      return new dev.elsazo.android.widget.databinding.ViewMessageBindingImpl(component, views);
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    return 0;
  }

  @Override
  public String convertBrIdToString(int id) {
    return null;
  }
}
