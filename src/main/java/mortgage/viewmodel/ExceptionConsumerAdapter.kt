/*
 * Wraps a Kotlin function as an ExceptionConsumer: handle passes each RmException to the function
 * and returns its Boolean, and getFunctionDelegate exposes the function so adapters can be
 * compared by what they wrap.
 */
package mortgage.viewmodel

import kotlin.jvm.internal.FunctionAdapter
import ru.telvoro.core.exception.RmException
import ru.telvoro.core.mvvm.ExceptionConsumer

class ExceptionConsumerAdapter(val onError: (RmException) -> Boolean) : ExceptionConsumer, FunctionAdapter {
    override fun handle(e: RmException): Boolean = onError(e)

    override fun getFunctionDelegate(): Function<*> = onError

    // Two adapters are equal when they wrap the same function
    override fun equals(other: Any?): Boolean =
        if (other is ExceptionConsumer && other is FunctionAdapter) {
            getFunctionDelegate() == other.getFunctionDelegate()
        } else {
            false
        }

    /**
     * Hashes the wrapped function, in line with equals, so equal adapters give the same hash code.
     */
    override fun hashCode(): Int = getFunctionDelegate().hashCode()
}
