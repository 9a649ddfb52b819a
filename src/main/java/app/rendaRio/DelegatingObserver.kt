/*
 * Observer that forwards each value to a wrapped function reference and compares equal to any
 * FunctionAdapter observer with an equal delegate, so observers built from the same reference
 * match.
 */
package app.rendaRio

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter
import kotlin.jvm.internal.FunctionReferenceImpl

internal class DelegatingObserver<T>(index: Int, function: (T?) -> Unit) : Observer<T>, FunctionAdapter {
    /**
     * Throws ClassCastException unless given a function reference.
     */
    val function: FunctionReferenceImpl = function as FunctionReferenceImpl

    override fun onChanged(newValue: T) {
        (function as Function1<T?, *>).invoke(newValue)
    }

    override fun getFunctionDelegate(): Function<*> = function

    override fun equals(other: Any?): Boolean =
        if (other is Observer<*> && other is FunctionAdapter) getFunctionDelegate() == other.getFunctionDelegate()
        else false

    override fun hashCode(): Int = getFunctionDelegate().hashCode()
}
