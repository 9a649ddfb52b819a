/*
 * Coroutine exception handler that maps each uncaught Throwable to an RmException, offers it to an
 * ExceptionConsumer, and routes the outcome through reportException to the global recorder or
 * handler in ExceptionMapping.
 */
package app.error2

import address.details.handler.MapErrorFilter
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler
import ru.telvoro.core.exception.RmException
import ru.telvoro.core.mvvm.ExceptionConsumer

class RmExceptionHandler(
    val handleAction: ExceptionConsumer = MapErrorFilter(8)
) : AbstractCoroutineContextElement(CoroutineExceptionHandler), CoroutineExceptionHandler {

    /** The [action] handles the exception itself; it then counts as processed (recorded only). */
    constructor(action: (RmException) -> Unit) : this(object : ExceptionConsumer {
        override fun handle(rmException: RmException): Boolean {
            action(rmException)
            return true
        }
    })

    override fun handleException(context: CoroutineContext, exception: Throwable) {
        val rmException = ExceptionMapping.toRmException(exception)
        // A consumer that throws has its own exception sent to the handler, and a non-RmException
        // thrown there is rethrown; on success the returned Boolean picks the route: true records,
        // false forwards to the handler.
        runCatching { handleAction.handle(rmException) }
            .let {
                it.exceptionOrNull()?.reportException(false)
                if (it.isSuccess) {
                    rmException.reportException(it.getOrThrow())
                }
            }
    }

    companion object {
        // Non-RmExceptions are rethrown; otherwise the exception is recorded (notify) or passed to the handler.
        fun Throwable.reportException(notify: Boolean) {
            if (this !is RmException) throw this
            if (notify) {
                // Exact class match: a subclass of a listed type is still recorded.
                if (javaClass !in ExceptionMapping.notRecordedExceptions) {
                    ExceptionMapping.exceptionRecorder.invoke(this)
                }
            } else {
                ExceptionMapping.exceptionHandler(this)
            }
        }
    }
}
