/*
 * Abstract binding for the teaser video row layout, exposing four views as public final fields: a
 * play icon, a poster image, a CategoryHeaderTeaserPlayerView and the root constraint layout. The
 * implementation passes them to the constructor, which stores each once, and it must implement the
 * abstract setObj declared here. The static inflate methods build the binding from
 * list_row_teaser_video, and mObj and mRowClickListener hold the row's two variables.
 */
package ir.belvivia.garvino.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ir.belvivia.garvino.R;

public abstract class ListRowTeaserVideoBinding extends ViewDataBinding {

    // variables
    public ir.garvino.android.data.local.AppListRowModel.TeaserVideoList mObj;
    public ir.belvivia.garvino.adapter.AppBaseDynamicAdapter.RowClickListener mRowClickListener;

    public ListRowTeaserVideoBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.appcompat.widget.AppCompatImageView imagePlay
        , androidx.appcompat.widget.AppCompatImageView imagePoster
        , ir.belvivia.garvino.widget.CategoryHeaderTeaserPlayerView teaserPlayer
        , androidx.constraintlayout.widget.ConstraintLayout teaserRoot
    ) {
        // The views are stored only after super returns; the implementation reads these fields
        // right after this constructor, when it clears tags.
        super(_bindingComponent, _root, _localFieldCount);
        this.imagePlay = imagePlay;
        this.imagePoster = imagePoster;
        this.teaserPlayer = teaserPlayer;
        this.teaserRoot = teaserRoot;
    }
    /**
     * Declared here, unlike the listener setter, so code holding this base type can set obj
     * without going through the setVariable id.
     */
    public abstract void setObj(@Nullable ir.garvino.android.data.local.AppListRowModel.TeaserVideoList Obj);

    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView imagePlay;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView imagePoster;
    @NonNull
    public final ir.belvivia.garvino.widget.CategoryHeaderTeaserPlayerView teaserPlayer;
    /**
     * The root of the row, also slot 0 of the implementation's bindings array.
     */
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout teaserRoot;
    @NonNull
    public static ListRowTeaserVideoBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        DataBindingUtil.getDefaultComponent();
        // Forwards to the overload below with a null component.
        return inflate(inflater, root, attachToRoot, null);
    }
    @NonNull
    public static ListRowTeaserVideoBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The cast holds only while list_row_teaser_video is bound to this binding type.
        return (ListRowTeaserVideoBinding) ViewDataBinding.inflateInternal(inflater, R.layout.list_row_teaser_video, root, attachToRoot, component);
    }
}
