/*
 * Binding for a promoted-video row that exposes a PromotedVideoImageView poster and the binding of
 * an included live-schedule badge layout, tied to a WidgetPromotedVideo model and a click listener
 * from the dynamic adapter. Callers inflate list_row_promoted_videos and then set the model and
 * the listener.
 */
package ir.belvivia.garvino.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.elsazo.core.databinding.IncludeLiveScheduleBadgeBinding;

import ir.garvino.android.data.local.AppListRowModel;
import ir.belvivia.garvino.R;
import ir.belvivia.garvino.adapter.AppBaseDynamicAdapter;
import ir.belvivia.garvino.widget.PromotedVideoImageView;

public abstract class ListRowPromotedVideosBinding extends ViewDataBinding {

    @NonNull
    public final PromotedVideoImageView imagePoster;

    /**
     * The badge is another binding object rather than a view, so its own views and variables are
     * reached through it.
     */
    @NonNull
    public final IncludeLiveScheduleBadgeBinding txtLiveBadge;

    /**
     * Model held for this row's binding; null until set.
     */
    @Bindable
    public AppListRowModel.WidgetPromotedVideo mObj;

    @Bindable
    public AppBaseDynamicAdapter.RowClickListener mRowClickListener;

    public ListRowPromotedVideosBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                           PromotedVideoImageView imagePoster, IncludeLiveScheduleBadgeBinding txtLiveBadge) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imagePoster = imagePoster;
        this.txtLiveBadge = txtLiveBadge;
    }

    /**
     * Declared abstract so holders typed as this base class can set the listener.
     */
    public abstract void setRowClickListener(@Nullable AppBaseDynamicAdapter.RowClickListener rowClickListener);

    @NonNull
    public static ListRowPromotedVideosBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
                                                       boolean attachToRoot) {
        DataBindingUtil.getDefaultComponent();
        // Passes null as the component; both overloads end in inflateInternal with the same layout
        // id.
        return inflate(inflater, root, attachToRoot, null);
    }

    @NonNull
    public static ListRowPromotedVideosBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
                                                       boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates the layout under root, attaching it only when attachToRoot is
        // true, and returns the binding cast to this type.
        return ViewDataBinding.<ListRowPromotedVideosBinding>inflateInternal(inflater, R.layout.list_row_promoted_videos, root, attachToRoot, component);
    }
}
