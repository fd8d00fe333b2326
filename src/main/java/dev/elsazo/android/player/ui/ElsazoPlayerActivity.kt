package dev.elsazo.android.player.ui

import android.os.Bundle

import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding

import dev.elsazo.android.data.ElsazoUiAction
import dev.elsazo.android.ui.ElsazoFragment
import dev.elsazo.android.viewmodel.ElsazoViewModel

import ir.garvino.android.data.local.UiActions

/**
 * Base of an activity that hosts screens and the player: binds [layoutResource], builds the view
 * model, and runs the subclass's steps in order: [gatherDataFromIntent], [setViewNeededData],
 * [startObserving] in onCreate, then [doOtherTasks] once the activity has started, when the
 * fragments of the layout have their views (a navigation host is reachable only from then on).
 */
abstract class ElsazoPlayerActivity : AppCompatActivity() {

    private lateinit var viewDataBinding: ViewDataBinding

    private lateinit var elsazoViewModel: ElsazoViewModel

    abstract val layoutResource: Int

    /** The toolbar set as the action bar, or null for none. */
    abstract val toolbar: Toolbar?

    abstract fun generateViewModel(): ElsazoViewModel

    /** Whether the player's full-screen button is shown by this activity. */
    abstract fun hasToggleFullScreenButton(): Boolean

    /** The screen shown now, or null. */
    abstract fun currentFragment(): ElsazoFragment<*, *, *>?

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        gatherDataFromIntent(intent?.extras)
        viewDataBinding = DataBindingUtil.setContentView(this, layoutResource)
        viewDataBinding.lifecycleOwner = this
        elsazoViewModel = generateViewModel()
        toolbar?.let { setSupportActionBar(it) }
        setViewNeededData()
        startObserving()
    }

    override fun onPostCreate(savedInstanceState: Bundle?) {
        super.onPostCreate(savedInstanceState)
        doOtherTasks()
    }

    @Suppress("UNCHECKED_CAST")
    fun <T : ViewDataBinding> getViewDataBinding(): T = viewDataBinding as T

    @Suppress("UNCHECKED_CAST")
    fun <T : ElsazoViewModel> getViewModel(): T = elsazoViewModel as T

    /** Reads what the launching intent carries; called before the layout is set. */
    open fun gatherDataFromIntent(bundle: Bundle?) {}

    /** Hands the view model to the binding. */
    open fun setViewNeededData() {}

    /** Observes the view model's actions; subclasses add their own observers after super. */
    open fun startObserving() {
        elsazoViewModel.uiAction.observe(this) { action -> action?.let { handleUiAction(it) } }
    }

    /** The work that needs the whole view hierarchy, fragments included. */
    open fun doOtherTasks() {}

    open fun handleUiAction(action: ElsazoUiAction) {
        if (action is UiActions) handleUiAction(action)
    }

    /** Actions no subclass handled end here. */
    open fun handleUiAction(uiAction: UiActions) {}
}
