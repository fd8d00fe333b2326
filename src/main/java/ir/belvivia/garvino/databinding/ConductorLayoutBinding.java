/*
 * Binding for the conductor layout, which exposes only its included table layout as the child
 * binding conductorTable.
 */
package ir.belvivia.garvino.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ConductorLayoutBinding extends ViewDataBinding {
    @NonNull
    public final ir.belvivia.garvino.databinding.ConductorTableLayoutBinding conductorTable;
    /**
     * The child binding is created by the subclass and only stored here.
     */
    public ConductorLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount, ir.belvivia.garvino.databinding.ConductorTableLayoutBinding conductorTable) {
        super(_bindingComponent, _root, _localFieldCount);
        this.conductorTable = conductorTable;
    }
}
