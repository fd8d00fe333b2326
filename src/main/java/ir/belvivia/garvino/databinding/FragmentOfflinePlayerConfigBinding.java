/*
 * Holds the offline player config screen's sound and subtitle sections, their lists and the
 * subtitle config button as non-null typed fields beside a bindable OfflinePlayerConfigViewModel
 * slot. A concrete subclass supplies the views through the constructor and implements
 * setViewModel.
 */
package ir.belvivia.garvino.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class FragmentOfflinePlayerConfigBinding extends ViewDataBinding {
    @NonNull
    public final androidx.appcompat.widget.LinearLayoutCompat linearSound;
    @NonNull
    public final androidx.appcompat.widget.LinearLayoutCompat linearSubtitle;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rvSound;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rvSubtitle;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageButton subtitleConfigButton;
    /**
     * Assign through setViewModel; a direct write to this field schedules no rebind.
     */
    @Bindable
    public ir.belvivia.garvino.ui.download.config.viewmodel.OfflinePlayerConfigViewModel mViewModel;

    /**
     * Each list and container type appears twice, so pairs are easy to swap; the subclass call
     * must match this parameter order exactly.
     */
    public FragmentOfflinePlayerConfigBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.appcompat.widget.LinearLayoutCompat linearSound
        , androidx.appcompat.widget.LinearLayoutCompat linearSubtitle
        , androidx.recyclerview.widget.RecyclerView rvSound
        , androidx.recyclerview.widget.RecyclerView rvSubtitle
        , androidx.appcompat.widget.AppCompatImageButton subtitleConfigButton
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.linearSound = linearSound;
        this.linearSubtitle = linearSubtitle;
        this.rvSound = rvSound;
        this.rvSubtitle = rvSubtitle;
        this.subtitleConfigButton = subtitleConfigButton;
    }
    public abstract void setViewModel(@Nullable ir.belvivia.garvino.ui.download.config.viewmodel.OfflinePlayerConfigViewModel viewModel);
}
