/*
 * Base for the app's bottom sheet dialogs, passing UiActions, the binding type T and the view
 * model type V to the library base. It applies the DialogStyle theme, shares the activity-scoped
 * MainViewModel and UserViewModel, stores the sheet's behavior once the dialog exists, and gives a
 * close icon a default dismiss action.
 */
package ir.belvivia.garvino.ui.base

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.activityViewModels
import com.google.android.material.bottomsheet.BottomSheetDialog
import dev.elsazo.android.ui.ElsazoBottomSheetDialogFragment
import ir.garvino.android.data.local.UiActions
import ir.belvivia.garvino.R
import ir.belvivia.garvino.viewmodel.BaseViewModel
import ir.belvivia.garvino.viewmodel.MainViewModel
import ir.belvivia.garvino.viewmodel.UserViewModel

abstract class BaseBottomSheetDialogFragment<T : ViewDataBinding, V : BaseViewModel> :
    ElsazoBottomSheetDialogFragment<UiActions, T, V>() {

    /**
     * Scoped to the activity, so this instance is shared with the activity and with other
     * fragments in it.
     */
    protected val mainViewModel: MainViewModel by activityViewModels()

    protected val userViewModel: UserViewModel by activityViewModels()
    override fun onCreate(savedInstanceState: Bundle?) {
        // The style has to be set before the dialog is created, and setting it first in onCreate
        // ensures that.
        setStyle(STYLE_NORMAL, R.style.DialogStyle)
        super.onCreate(savedInstanceState)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        // Stores the sheet's behavior in the inherited property; the cast throws if the base
        // returns any other Dialog type.
        behavior = (dialog as BottomSheetDialog).behavior
        return dialog
    }

    override fun startObserving() {
        super.startObserving()
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        val view = super.onCreateView(inflater, container, savedInstanceState)
        // Default close behaviour for layouts that provide a close icon without their own handler
        view?.findViewById<View>(R.id.image_close)?.apply {
            // Checked right after super.onCreateView, so only listeners set during inflation or
            // earlier count; a listener added later, such as in onViewCreated, replaces dismiss.
            if (!hasOnClickListeners()) {
                setOnClickListener { dismiss() }
            }
        }
        return view
    }
}
