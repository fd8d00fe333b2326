/*
 * Wraps the main slider row layout and exposes a ViewPager2 for pages and a worm-style dots
 * indicator. It has no bindable fields or listener setters, and nothing here links the indicator
 * to the pager, so filling the pager and pairing the two happen in the caller.
 */
package ir.belvivia.garvino.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.tbuonomo.viewpagerdotsindicator.WormDotsIndicator;

import ir.belvivia.garvino.R;

public abstract class ListRowWidgetMainSliderBinding extends ViewDataBinding {

    @NonNull
    public final WormDotsIndicator pagerIndicator;
    @NonNull
    public final ViewPager2 viewPager;

    /**
     * Both views arrive from inflation and are kept as final fields, so callers can configure the
     * pager and indicator straight from the binding.
     */
    public ListRowWidgetMainSliderBinding(Object _bindingComponent, View _root, int _localFieldCount, WormDotsIndicator pagerIndicator, ViewPager2 viewPager) {
        super(_bindingComponent, _root, _localFieldCount);
        this.pagerIndicator = pagerIndicator;
        this.viewPager = viewPager;
    }

    public static ListRowWidgetMainSliderBinding inflate(@NonNull LayoutInflater inflater,
                                                         @Nullable ViewGroup root, boolean attachToRoot) {
        // Passes null as the binding component to the four-argument overload.
        DataBindingUtil.getDefaultComponent();
        return inflate(inflater, root, attachToRoot, null);
    }

    @NonNull
    public static ListRowWidgetMainSliderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
                                                         boolean attachToRoot, @Nullable Object component) {
        // Builds the slider layout and its binding in one step, and attaches it to root only when
        // attachToRoot is true.
        return ViewDataBinding.<ListRowWidgetMainSliderBinding>inflateInternal(inflater, R.layout.list_row_widget_main_slider, root, attachToRoot, component);
    }

}
