/*
 * Common lifecycle for data-binding dialogs. onCreateView inflates the subclass's layout without
 * attaching it and creates the view model through generateViewModel. It assigns the view model to
 * the layout's viewModel variable and makes the view lifecycle the binding's owner. onViewCreated
 * then calls setViewNeededData, followed by doOtherTasks. onDestroyView unbinds and drops the
 * binding, so viewDataBinding throws IllegalStateException until the next onCreateView, while
 * viewModel stays set.
 */
package ir.belvivia.garvino.ui.base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.ViewModel
import ir.belvivia.garvino.BR

/**
 * Base of the small centred dialogs of the player settings: inflates [getLayoutResource] through
 * data binding, takes its view model from [generateViewModel], then calls [setViewNeededData] and
 * [doOtherTasks].
 */
abstract class BaseDialogFragment<T : ViewDataBinding, V : ViewModel> : DialogFragment() {

    private var _viewDataBinding: T? = null
    private var _viewModel: V? = null

    /**
     * Backed by the nullable field, so access outside the view's life fails with the class name
     * rather than with a bare NullPointerException.
     */
    val viewDataBinding: T
        get() = _viewDataBinding ?: throw IllegalStateException("The view of ${javaClass.simpleName} is not created")

    val viewModel: V
        get() = _viewModel ?: throw IllegalStateException("The view model of ${javaClass.simpleName} is not created")

    abstract fun getLayoutResource(): Int

    abstract fun generateViewModel(): V

    abstract fun setViewNeededData()

    abstract fun doOtherTasks()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val binding: T = DataBindingUtil.inflate(inflater, getLayoutResource(), container, false)
        _viewDataBinding = binding
        // generateViewModel runs on every onCreateView, so a recreated view gets whatever the
        // subclass returns at that time.
        val model = generateViewModel()
        _viewModel = model
        // setVariable returns false without an error when the layout declares no viewModel
        // variable.
        binding.setVariable(BR.viewModel, model)
        // With the view lifecycle as owner, LiveData bound in the layout stops updating once the
        // view is destroyed.
        binding.lifecycleOwner = viewLifecycleOwner
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setViewNeededData()
        doOtherTasks()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // unbind removes the binding's listeners before the reference is dropped.
        _viewDataBinding?.unbind()
        _viewDataBinding = null
    }
}
