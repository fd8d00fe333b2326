/*
 * Base for bottom-sheet list dialogs that applies the app's dialog style before creation, shares
 * activity-scoped main and user view models, and stores the created sheet's behavior in the
 * inherited behavior property.
 */
package ir.belvivia.garvino.ui.base

import android.app.Dialog
import android.os.Bundle
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.activityViewModels
import com.google.android.material.bottomsheet.BottomSheetDialog
import dev.elsazo.android.ui.ElsazoBottomSheetListDialog
import ir.garvino.android.data.local.UiActions
import ir.belvivia.garvino.R
import ir.belvivia.garvino.viewmodel.BaseListViewModel
import ir.belvivia.garvino.viewmodel.MainViewModel
import ir.belvivia.garvino.viewmodel.UserViewModel

abstract class BaseBottomSheetListDialog<T : ViewDataBinding, V : BaseListViewModel> :
    ElsazoBottomSheetListDialog<UiActions, T, V>() {

    /**
     * Activity-scoped, so fragments of the same activity share these instances.
     */
    val mainViewModel: MainViewModel by activityViewModels()
    val userViewModel: UserViewModel by activityViewModels()

    override fun onCreate(bundle: Bundle?) {
        // Set before super.onCreate so the style is in place when onCreateDialog builds the
        // dialog.
        setStyle(STYLE_NORMAL, R.style.DialogStyle)
        super.onCreate(bundle)

    }

    override fun onCreateDialog(bundle: Bundle?): Dialog {
        // The cast throws ClassCastException if the superclass returns any other dialog type.
        val dialog = super.onCreateDialog(bundle) as BottomSheetDialog
        behavior = dialog.behavior
        return dialog
    }

    override fun startObserving() {
        super.startObserving()
    }

}
