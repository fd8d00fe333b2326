/*
 * Adapts a plain one-argument function into a LiveData Observer, passing each value that onChanged
 * receives straight to that function.
 */
package dev.elsazo.android.player.ui

import androidx.lifecycle.Observer
import kotlin.Function
import kotlin.jvm.internal.FunctionAdapter

// Wraps a function as a LiveData observer; equality follows the wrapped function.
class LifecycleObserverAdapter(
    val function: Function1<Any?, Unit>
) : Observer<Any?>, FunctionAdapter {
    override fun onChanged(value: Any?) {
        this.function.invoke(value)
    }

    override fun equals(other: Any?): Boolean {
        // Any observer that is also a FunctionAdapter counts as equal when both wrap an equal
        // function, and hashCode is taken from the same function.
        if ((other is Observer<*>) && (other is FunctionAdapter)) {
            return this.getFunctionDelegate() == other.getFunctionDelegate()
        }
        return false
    }

    override fun hashCode(): Int {
        return this.getFunctionDelegate().hashCode()
    }

    override fun getFunctionDelegate(): Function<*> {
        return this.function
    }
}
