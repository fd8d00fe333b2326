/*
 * Base for fragments in the sign-in flow: each gets a sign-in view model shared across the host
 * activity, and all declare that they show no toolbar.
 */
package ir.belvivia.garvino.ui.user

import androidx.databinding.ViewDataBinding
import androidx.fragment.app.activityViewModels
import com.google.android.material.appbar.MaterialToolbar
import ir.belvivia.garvino.ui.base.BaseFragment
import ir.belvivia.garvino.viewmodel.BaseViewModel
import ir.belvivia.garvino.viewmodel.SignInFlowViewModel

abstract class SignInFlowFragment <T:ViewDataBinding,V :BaseViewModel > : BaseFragment<T, V>() {

    val loginViewModel : SignInFlowViewModel by activityViewModels()

    override fun getToolbar(): MaterialToolbar? {
        return null
    }
}
