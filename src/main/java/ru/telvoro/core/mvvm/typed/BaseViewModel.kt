package ru.telvoro.core.mvvm.typed

import android.os.Looper
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.dispatch9.CoroutinesDispatcherProvider
import ru.telvoro.core.mvvm.CoroutineViewModel
import kotlin.reflect.KFunction1

/**
 * Base view model of the MVVM screens that name their own types: S is the state the view renders,
 * E the UI event the view passes to perform. It works as the untyped
 * ru.telvoro.core.mvvm.BaseViewModel: the view observes state() and commands, the state is null
 * until the first updateState unless an initial state is given. Commands and coroutines: see
 * CoroutineViewModel.
 *
 * mutableLiveData, when given, is the LiveData the state is published in (so that the owner of the
 * view model can hold it); otherwise the view model makes its own. The configs that hand it over
 * build it untyped (MutableLiveData<Any> or <*>), each for one view model, so it is taken as the
 * LiveData of S.
 */
abstract class BaseViewModel<S, E>(
    initialState: S? = null,
    mutableLiveData: MutableLiveData<*>? = null,
    dispatcherProvider: CoroutinesDispatcherProvider? = null,
) : CoroutineViewModel(dispatcherProvider) {

    // The value constructor sets no value through setValue, so a view model may be built off the
    // main thread.
    @Suppress("UNCHECKED_CAST")
    private val stateLiveData: MutableLiveData<S> = mutableLiveData as MutableLiveData<S>?
        ?: if (initialState != null) MutableLiveData(initialState) else MutableLiveData()

    /**
     * The current state, kept apart from the LiveData so that a state set off the main thread can
     * be read back at once, before the posted value reaches the observers.
     */
    @Volatile
    internal var currentState: S? = initialState ?: stateLiveData.value

    init {
        if (mutableLiveData != null && initialState != null) updateState(initialState)
    }

    /**
     * The current state; reading it before any state was set throws.
     */
    public var stateData: S
        @JvmName("stateDataValue")
        get() = checkNotNull(currentState) { "${javaClass.simpleName}: state is not set yet" }
        @JvmName("stateDataValue")
        set(value) = updateState(value)

    abstract fun perform(viewEvent: E)

    override fun state(): LiveData<S> = stateLiveData

    public fun getStateData(): S = stateData

    public fun setStateData(state: S) = updateState(state)

    public fun updateState(newState: S) {
        currentState = newState
        if (Looper.myLooper() == Looper.getMainLooper()) {
            stateLiveData.value = newState
        } else {
            stateLiveData.postValue(newState)
        }
    }

    /**
     * Sets the state reducer makes of the current one. The current state is both the receiver and
     * the argument, so `{ copy(...) }`, `{ it.copy(...) }` and `{ old -> ... }` all read it.
     */
    public fun updateState(reducer: S.(S) -> S) {
        val current = stateData
        updateState(current.reducer(current))
    }

    /**
     * As updateState(reducer) for a reference to a function of the state, such as
     * `State::withError`.
     */
    @JvmName("updateStateBy")
    public fun updateState(reducer: KFunction1<S, S>) {
        updateState(reducer(stateData))
    }
}
