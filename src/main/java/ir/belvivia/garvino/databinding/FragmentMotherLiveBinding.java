/*
 * Binding for the mother live fragment layout. It exposes four included child bindings (the
 * conductor, the archive list, the live list and the hottest widget), plus a back image and a
 * nested scroll view. It also holds the MotherLiveViewModel that drives the layout's expressions.
 * Callers hand the view model over through setViewModel, which the subclass implements.
 */
package ir.belvivia.garvino.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public abstract class FragmentMotherLiveBinding extends ViewDataBinding {
    @NonNull
    public final ir.belvivia.garvino.databinding.ConductorLayoutBinding conductor;
    @NonNull
    public final android.widget.ImageView imgBack;
    @NonNull
    public final ir.belvivia.garvino.databinding.LiveHorizontalListBinding liveArchiveList;
    @NonNull
    public final ir.belvivia.garvino.databinding.LiveVerticalListBinding liveList;
    @NonNull
    public final androidx.core.widget.NestedScrollView svRoot;
    @NonNull
    public final ir.belvivia.garvino.databinding.ListRowLiveContentBinding widgetHottest;
    /**
     * Holds the last view model passed to setViewModel; it may be null.
     */
    public ir.belvivia.garvino.viewmodel.MotherLiveViewModel mViewModel;
    public FragmentMotherLiveBinding(Object _bindingComponent, View _root, int _localFieldCount, ir.belvivia.garvino.databinding.ConductorLayoutBinding conductor, android.widget.ImageView imgBack, ir.belvivia.garvino.databinding.LiveHorizontalListBinding liveArchiveList, ir.belvivia.garvino.databinding.LiveVerticalListBinding liveList, androidx.core.widget.NestedScrollView svRoot, ir.belvivia.garvino.databinding.ListRowLiveContentBinding widgetHottest) {
        super(_bindingComponent, _root, _localFieldCount);
        this.conductor = conductor;
        this.imgBack = imgBack;
        this.liveArchiveList = liveArchiveList;
        this.liveList = liveList;
        this.svRoot = svRoot;
        this.widgetHottest = widgetHottest;
    }
    /**
     * Implementations store the view model and schedule a rebind that re-reads its values.
     */
    public abstract void setViewModel(@Nullable ir.belvivia.garvino.viewmodel.MotherLiveViewModel viewModel);
}
