/*
 * Adapts a lambda into a LiveData Observer that compares and hashes by the wrapped function, so
 * two wrappers of one function match.
 */
package ir.belvivia.garvino.ui.download.player

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

class OfflineVideoPlayerObserver(val function:(Any?)->Unit) : Observer<Any?>, FunctionAdapter {
    override fun getFunctionDelegate(): Function<*> = function

    override fun onChanged(t :Any?) {
       return  function(t)
    }

    // Two adapters are equal when they wrap the same function
    override fun equals(other: Any?): Boolean {
        // The other object must be both an Observer and a FunctionAdapter; anything else is
        // unequal.
        return if (other is Observer<*> && other is FunctionAdapter) functionDelegate == other.functionDelegate else false
    }

    override fun hashCode(): Int {
        return functionDelegate.hashCode()
    }
}
