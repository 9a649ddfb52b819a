package ru.telvoro.core.mvvm

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.dispatch9.CoroutinesDispatcherProvider
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import ru.telvoro.core.exception.RmException
import ru.telvoro.core.exception.UnknownApplicationException
import ru.telvoro.core.mvvm.command.CommandsQueue
import ru.telvoro.core.mvvm.command.ViewCommand
import kotlin.coroutines.cancellation.CancellationException

/**
 * What the untyped BaseViewModel and the typed ru.telvoro.core.mvvm.typed.BaseViewModel share:
 * the commands queue for the view, and coroutines in viewModelScope whose errors go to
 * exceptionConsumer.
 */
abstract class CoroutineViewModel(
    dispatcherProvider: CoroutinesDispatcherProvider? = null,
) : ViewModel() {

    /**
     * The dispatcher of launchIOCoroutine: the given provider's IO dispatcher, else Dispatchers.IO.
     */
    private val ioDispatcher = dispatcherProvider?.ioDispatcher ?: Dispatchers.IO

    /**
     * One-shot commands for the view (navigation, dialogs, messages).
     */
    val commands: CommandsQueue<ViewCommand> = CommandsQueue()

    /**
     * The state the view renders, as each base view model publishes it.
     */
    abstract fun state(): LiveData<*>

    /**
     * Consumer for the errors of launchCoroutine when the caller gives no handler of its own (see
     * handleError).
     */
    internal open val exceptionConsumer: ExceptionConsumer? = null

    /**
     * Runs block in viewModelScope; a failure other than cancellation goes to onError.
     */
    public fun launchCoroutine(
        onError: (Throwable) -> Unit = ::handleError,
        block: suspend CoroutineScope.() -> Unit
    ): Job = launchCatching(null, onError, block)

    /**
     * Runs block in viewModelScope; failures go to consumer as RmException, and those it does not
     * handle go on as with no handler given.
     */
    public fun launchCoroutine(
        consumer: ExceptionConsumer,
        block: suspend CoroutineScope.() -> Unit
    ): Job = launchCatching(null, { error ->
        if (!consumer.handle(error.toRmException())) handleError(error)
    }, block)

    /**
     * As launchCoroutine, but block runs on the IO dispatcher.
     */
    internal fun launchIOCoroutine(
        onError: (Throwable) -> Unit = ::handleError,
        block: suspend CoroutineScope.() -> Unit
    ): Job = launchCatching(ioDispatcher, onError, block)

    /**
     * Runs block in viewModelScope; a failure goes to coroutineExceptionHandler.
     */
    public fun launchCoroutine(
        coroutineExceptionHandler: CoroutineExceptionHandler,
        block: suspend CoroutineScope.() -> Unit
    ): Job = viewModelScope.launch(coroutineExceptionHandler, block = block)

    /**
     * As launchCoroutine(coroutineExceptionHandler, block), but block runs on the IO dispatcher.
     */
    internal fun launchIOCoroutine(
        coroutineExceptionHandler: CoroutineExceptionHandler,
        block: suspend CoroutineScope.() -> Unit
    ): Job = viewModelScope.launch(ioDispatcher + coroutineExceptionHandler, block = block)

    private fun launchCatching(
        dispatcher: kotlinx.coroutines.CoroutineDispatcher?,
        onError: (Throwable) -> Unit,
        block: suspend CoroutineScope.() -> Unit
    ): Job {
        val body: suspend CoroutineScope.() -> Unit = {
            try {
                block()
            } catch (cancellation: CancellationException) {
                throw cancellation
            } catch (error: Throwable) {
                onError(error)
            }
        }
        return if (dispatcher == null) viewModelScope.launch(block = body)
        else viewModelScope.launch(dispatcher, block = body)
    }

    /**
     * Default route for coroutine errors: exceptionConsumer gets them as RmException; without a
     * consumer, or when it does not handle the error, the error is rethrown to viewModelScope.
     */
    public open fun handleError(throwable: Throwable) {
        val consumer = exceptionConsumer
        if (consumer == null || !consumer.handle(throwable.toRmException())) throw throwable
    }

    private fun Throwable.toRmException(): RmException =
        this as? RmException ?: UnknownApplicationException(this)
}
