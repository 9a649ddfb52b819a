package ru.telvoro.core.mvvm

import android.os.Looper
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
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
 * Base view model of the MVVM screens. The view observes state() and commands and passes every
 * UI event to perform. The state is null until the first updateState unless an initial state is
 * given.
 */
abstract class BaseViewModel(initialState: CoreViewState? = null) : ViewModel() {

    /**
     * The current state, kept apart from the LiveData so that a state set off the main thread can
     * be read back at once, before the posted value reaches the observers.
     */
    @Volatile
    private var currentState: CoreViewState? = initialState

    // The value constructor sets no value through setValue, so a view model may be built off the
    // main thread.
    private val stateLiveData =
        if (initialState != null) MutableLiveData(initialState) else MutableLiveData<CoreViewState>()

    /**
     * One-shot commands for the view (navigation, dialogs, messages).
     */
    val commands: CommandsQueue<ViewCommand> = CommandsQueue()

    /**
     * Consumer for the errors of launchCoroutine when the caller gives no handler of its own (see
     * handleError).
     */
    protected open val exceptionConsumer: ExceptionConsumer? = null

    /**
     * The current state; reading it before any state was set throws.
     */
    protected var stateData: CoreViewState
        @JvmName("stateDataValue")
        get() = checkNotNull(currentState) { "${javaClass.simpleName}: state is not set yet" }
        @JvmName("stateDataValue")
        set(value) = updateState(value)

    abstract fun perform(event: CoreViewEvent)

    fun state(): LiveData<CoreViewState> = stateLiveData

    protected fun getStateData(): CoreViewState = stateData

    protected fun setStateData(state: CoreViewState) = updateState(state)

    protected fun updateState(state: CoreViewState) {
        currentState = state
        if (Looper.myLooper() == Looper.getMainLooper()) {
            stateLiveData.value = state
        } else {
            stateLiveData.postValue(state)
        }
    }

    protected fun updateState(reducer: (CoreViewState) -> CoreViewState) {
        updateState(reducer(stateData))
    }

    /**
     * Runs block in viewModelScope; a failure other than cancellation goes to onError.
     */
    protected fun launchCoroutine(
        onError: (Throwable) -> Unit = ::handleError,
        block: suspend CoroutineScope.() -> Unit
    ): Job = launchCatching(null, onError, block)

    /**
     * Runs block in viewModelScope; failures go to consumer as RmException, and those it does not
     * handle go on as with no handler given.
     */
    protected fun launchCoroutine(
        consumer: ExceptionConsumer,
        block: suspend CoroutineScope.() -> Unit
    ): Job = launchCatching(null, { error ->
        if (!consumer.handle(error.toRmException())) handleError(error)
    }, block)

    /**
     * As launchCoroutine, but block runs on the IO dispatcher.
     */
    protected fun launchIOCoroutine(
        onError: (Throwable) -> Unit = ::handleError,
        block: suspend CoroutineScope.() -> Unit
    ): Job = launchCatching(Dispatchers.IO, onError, block)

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
    protected open fun handleError(throwable: Throwable) {
        val consumer = exceptionConsumer
        if (consumer == null || !consumer.handle(throwable.toRmException())) throw throwable
    }

    private fun Throwable.toRmException(): RmException =
        this as? RmException ?: UnknownApplicationException(this)
}
