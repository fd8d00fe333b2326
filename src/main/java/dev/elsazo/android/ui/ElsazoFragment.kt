package dev.elsazo.android.ui

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.activity.OnBackPressedDispatcher
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import androidx.lifecycle.LiveData
import dev.elsazo.android.BR
import dev.elsazo.android.data.ElsazoUiAction
import dev.elsazo.android.viewmodel.ElsazoViewModel

/**
 * Base of every screen: inflates [getLayoutResource] through data binding, creates the view
 * model ([generateViewModel]) and sets it on the binding, then calls [gatherDataFromArgument],
 * [setViewNeededData], [startObserving] and [doOtherTasks] in this order; the view model's UI
 * actions go to [handleUiAction].
 */
abstract class ElsazoFragment<A : ElsazoUiAction, out T : ViewDataBinding, out V : ElsazoViewModel> :
    Fragment() {

    private var _viewDataBinding: T? = null
    private var _viewModel: V? = null
    private val screen = ElsazoScreen(this)

    val viewDataBinding: T
        get() = _viewDataBinding ?: throw IllegalStateException("The view of ${javaClass.simpleName} is not created")

    val viewModel: V
        get() = _viewModel ?: throw IllegalStateException("The view model of ${javaClass.simpleName} is not created")

    val appCompatActivity: AppCompatActivity
        get() = requireActivity() as AppCompatActivity

    /** Set by screens that are shown only to a signed-in user. */
    open val needAuthorization: Boolean = false

    abstract fun getLayoutResource(): Int

    abstract fun generateViewModel(): V

    open fun gatherDataFromArgument(bundle: Bundle?) {}

    abstract fun setViewNeededData()

    open fun startObserving() {
        screen.observeUiActions<A>(viewModel.uiAction) { handleUiAction(it) }
    }

    abstract fun doOtherTasks()

    open fun handleUiAction(action: A) {}

    fun isViewModelInitialized() = _viewModel != null

    /**
     * For a screen opened without the arguments it needs: it is closed.
     */
    open fun onArgumentsNotProvided() {
        screen.closeWithoutArguments()
    }

    /**
     * The back key, while the view model asks for it; by default the screen is left.
     */
    open fun onBackButtonPressed() {
        screen.defaultBack()
    }

    /**
     * The toolbar's up button, offered to the screen first (the activity navigates up when this
     * returns false): while the view model asks for it, it acts as the back key.
     */
    open fun customizeNavigateUpPressed(): Boolean {
        if (!viewModel.customizeNavigateUpButton) return false
        onBackButtonPressed()
        return true
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val binding: T = DataBindingUtil.inflate(inflater, getLayoutResource(), container, false)
        _viewDataBinding = binding
        gatherDataFromArgument(arguments)
        val model = generateViewModel()
        _viewModel = model
        bindViewModel(binding, model)
        binding.lifecycleOwner = viewLifecycleOwner
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        screen.interceptBack(requireActivity().onBackPressedDispatcher, { viewModel.customizeBackButton }) { onBackButtonPressed() }
        setViewNeededData()
        startObserving()
        doOtherTasks()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _viewDataBinding?.unbind()
        _viewDataBinding = null
    }
}

/**
 * Sets [model] as the layout's `viewModel` variable where that variable is of its type; some
 * layouts bind a shared view model under that name, which their screens set themselves.
 */
internal fun bindViewModel(binding: ViewDataBinding, model: Any) {
    val setter = binding.javaClass.methods.firstOrNull { it.name == "setViewModel" && it.parameterTypes.size == 1 }
    if (setter == null || setter.parameterTypes[0].isInstance(model)) binding.setVariable(BR.viewModel, model)
}

/**
 * What the framework's fragments and dialogs share: the UI-action observer and the back key.
 */
internal class ElsazoScreen(private val fragment: Fragment) {

    private var backCallback: OnBackPressedCallback? = null
    private var backDispatcher: OnBackPressedDispatcher? = null

    @Suppress("UNCHECKED_CAST")
    fun <A : ElsazoUiAction> observeUiActions(uiAction: LiveData<out ElsazoUiAction>, handle: (A) -> Unit) {
        (uiAction as LiveData<ElsazoUiAction?>).observe(fragment.viewLifecycleOwner) { action ->
            action?.let { handle(it as A) }
        }
    }

    /**
     * Routes the back key of [dispatcher] (the activity's, or a dialog's own) to [onBack] while
     * [isCustomized] says so.
     */
    fun interceptBack(dispatcher: OnBackPressedDispatcher, isCustomized: () -> Boolean, onBack: () -> Unit) {
        val callback = object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                if (isCustomized()) onBack() else defaultBack()
            }
        }
        backCallback = callback
        backDispatcher = dispatcher
        dispatcher.addCallback(fragment.viewLifecycleOwner, callback)
    }

    fun defaultBack() {
        val dispatcher = backDispatcher ?: fragment.activity?.onBackPressedDispatcher ?: return
        backCallback?.isEnabled = false
        dispatcher.onBackPressed()
        backCallback?.isEnabled = true
    }

    fun closeWithoutArguments() {
        Log.e("ElsazoFragment", "${fragment.javaClass.simpleName} was opened without its arguments")
        Handler(Looper.getMainLooper()).post { defaultBack() }
    }
}
