/*
 * Typed holder for a gallery screen's dots indicator, ViewPager2 and toolbar, with no bindable
 * variables; it offers direct access to those views only.
 */
package ir.belvivia.garvino.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.appbar.MaterialToolbar;
import com.tbuonomo.viewpagerdotsindicator.WormDotsIndicator;

public abstract class FragmentVideoGalleryBinding extends ViewDataBinding {
    @NonNull
    public final WormDotsIndicator pagerIndicator;
    @NonNull
    public final ViewPager2 recycler;
    @NonNull
    public final MaterialToolbar toolbar;

    /**
     * Indicator and pager arrive as separate views; the subclass links them while binding.
     */
    public FragmentVideoGalleryBinding(Object _bindingComponent, View _root, int _localFieldCount, WormDotsIndicator pagerIndicator, ViewPager2 recycler, MaterialToolbar toolbar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.pagerIndicator = pagerIndicator;
        this.recycler = recycler;
        this.toolbar = toolbar;
    }

}
