/*
 * Gives a bottom-sheet dialog the same setup as the app's other screens. onCreateView inflates the
 * layout through data binding, reads the arguments, creates the view model and sets it on the
 * binding. onViewCreated then hooks the back key and calls setViewNeededData, startObserving and
 * doOtherTasks in that order, so the view model exists before any of them runs. A shared
 * ElsazoScreen helper holds the back callback and the UI-action observer.
 */
package dev.elsazo.android.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.ComponentDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import dev.elsazo.android.BR
import dev.elsazo.android.data.ElsazoUiAction
import dev.elsazo.android.viewmodel.ElsazoViewModel

/**
 * Bottom-sheet form of [ElsazoFragment]: the same binding, view model and call order, plus the
 * sheet's [behavior], which the subclass hands over from its dialog.
 */
abstract class ElsazoBottomSheetDialogFragment<A : ElsazoUiAction, T : ViewDataBinding, V : ElsazoViewModel> :
    BottomSheetDialogFragment() {

    private var _viewDataBinding: T? = null
    private var _viewModel: V? = null
    private val screen = ElsazoScreen(this)

    /**
     * It is lateinit and never assigned in this class, so reading it before the subclass sets it
     * throws.
     */
    lateinit var behavior: BottomSheetBehavior<*>

    /**
     * It is only set between onCreateView and onDestroyView; reading it outside that span throws
     * IllegalStateException.
     */
    val viewDataBinding: T
        get() = _viewDataBinding ?: throw IllegalStateException("The view of ${javaClass.simpleName} is not created")

    val viewModel: V
        get() = _viewModel ?: throw IllegalStateException("The view model of ${javaClass.simpleName} is not created")

    val appCompatActivity: AppCompatActivity
        get() = requireActivity() as AppCompatActivity

    abstract fun getLayoutResource(): Int

    abstract fun generateViewModel(): V

    open fun gatherDataFromArgument(bundle: Bundle?) {}

    abstract fun setViewNeededData()

    open fun startObserving() {
        screen.observeUiActions<A>(viewModel.uiAction) { handleUiAction(it) }
    }

    abstract fun doOtherTasks()

    open fun handleUiAction(action: A) {}

    /**
     * Lets callers check the view model before reading viewModel, which would throw while it is
     * unset.
     */
    fun isViewModelInitialized() = _viewModel != null

    open fun onArgumentsNotProvided() {
        screen.closeWithoutArguments()
    }

    /**
     * The back key, while the view model asks for it; by default the sheet is closed.
     */
    open fun onBackButtonPressed() {
        screen.defaultBack()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val binding: T = DataBindingUtil.inflate(inflater, getLayoutResource(), container, false)
        _viewDataBinding = binding
        // The arguments are read before generateViewModel, so the view model can be built from
        // them.
        gatherDataFromArgument(arguments)
        val model = generateViewModel()
        _viewModel = model
        bindViewModel(binding, model)
        // Bound LiveData follows the view's lifecycle, not the fragment's, so updates stop when
        // the view goes.
        binding.lifecycleOwner = viewLifecycleOwner
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // A ComponentDialog has its own back dispatcher, and back presses in the sheet reach it
        // rather than the activity's.
        val dispatcher = (dialog as? ComponentDialog)?.onBackPressedDispatcher
            ?: requireActivity().onBackPressedDispatcher
        screen.interceptBack(dispatcher, { viewModel.customizeBackButton }) { onBackButtonPressed() }
        setViewNeededData()
        startObserving()
        doOtherTasks()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The binding is unbound and dropped with the view, so viewDataBinding throws again from
        // here on.
        _viewDataBinding?.unbind()
        _viewDataBinding = null
    }
}
