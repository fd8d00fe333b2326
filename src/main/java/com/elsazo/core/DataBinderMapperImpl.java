/*
 * Picks the binding class for an inflated view of one of two layouts by matching both the layout
 * id and the view's root tag. Anything else gets null, so the app's merged mapper can ask its
 * other mappers; the array, tag-lookup and id-name methods report nothing for this package.
 */
package com.elsazo.core;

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
    Object tag = view.getTag();
    // Both checks must pass: the right layout id on a view tagged for another layout, or with no
    // tag, falls through to null.
    if (layoutId == R.layout.include_live_age_restriction_overlay && "layout/include_live_age_restriction_overlay_0".equals(tag)) {
      return new com.elsazo.core.databinding.IncludeLiveAgeRestrictionOverlayBindingImpl(component, view);
    }
    if (layoutId == R.layout.include_live_schedule_badge && "layout/include_live_schedule_badge_0".equals(tag)) {
      return new com.elsazo.core.databinding.IncludeLiveScheduleBadgeBindingImpl(component, view);
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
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
